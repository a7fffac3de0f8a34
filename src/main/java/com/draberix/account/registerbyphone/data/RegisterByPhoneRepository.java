package com.draberix.account.registerbyphone.data;

/**
 * Register-by-phone operations: asking a code for a number and registering with that code.
 */
public abstract class RegisterByPhoneRepository {

    public abstract void requestForRegisterByPhone(String phoneNumber, ChangePhoneNumberCallback callback);

    public abstract void registerUser(String phoneNumber, String verificationCode, String password, ResponseCallBack callback);

    public interface ChangePhoneNumberCallback {
    }

    public interface ResponseCallBack {
    }
}
