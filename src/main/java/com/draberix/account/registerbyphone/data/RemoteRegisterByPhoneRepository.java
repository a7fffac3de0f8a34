/*
 * Remote subclass of RegisterByPhoneRepository that overrides both registration steps: requesting
 * registration for a phone number, and registering a user with a number, verification code and
 * password.
 */
package com.draberix.account.registerbyphone.data;

public class RemoteRegisterByPhoneRepository extends RegisterByPhoneRepository {

    @Override
    public void requestForRegisterByPhone(String phoneNumber,
                                          ChangePhoneNumberCallback callback) {
    }


    @Override
    public void registerUser(String phoneNumber,
                             String verificationCode,
                             String password,
                             ResponseCallBack callback) {
    }
}
