package com.draberix.account;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.helper.webservice.response.AbstractAccountInfo;

/**
 * Signs the user in and out through WebApiHelper and keeps the account in
 * AccountSharedPrefManager. Every result goes back through the given callback.
 */
public class AccountHelper {

    /**
     * Told when the account is dropped because its token could not be refreshed.
     */
    private static OnLogOutCallback onLogOutCallback;

    private AccountSharedPrefManager accountSharedPrefManager;

    public AccountHelper(AccountSharedPrefManager accountSharedPrefManager) {
        this.accountSharedPrefManager = accountSharedPrefManager;
    }

    public static void setOnLogOutCallback(OnLogOutCallback callback) {
        onLogOutCallback = callback;
    }

    /**
     * The user name is an email or a phone number.
     */
    public void login(String userName, String password, final AccountApiResult accountApiResult) {
        WebApiHelper.getToken(null, userName, password, new WebApiListener<AccountInfo>() {
            @Override
            public void onResponse(AccountInfo accountInfo) {
                saveAccount(accountInfo, false);
                accountApiResult.onAccountApiResultReceived(true, null);
            }

            @Override
            public void onErrorResponse(String message) {
                accountApiResult.onAccountApiResultReceived(false, message);
            }
        }).send();
    }

    public void loginInWithGoogle(String email, String serverAuthCode, final AccountApiResult accountApiResult) {
        WebApiHelper.getTokenFromGoogle(null, email, serverAuthCode, new WebApiListener<AccountInfo>() {
            @Override
            public void onResponse(AccountInfo accountInfo) {
                saveAccount(accountInfo, true);
                accountApiResult.onAccountApiResultReceived(true, null);
            }

            @Override
            public void onErrorResponse(String message) {
                accountApiResult.onAccountApiResultReceived(false, message);
            }
        }).send();
    }

    /**
     * Registers by email, then signs in with the same email and password.
     */
    public void register(final String email, final String password, boolean acceptPolicy,
                         final AccountApiResult accountApiResult, boolean enableNewsLetter) {
        WebApiHelper.registerByEmail(null, new WebApiListener<AbstractAccountInfo>() {
            @Override
            public void onResponse(AbstractAccountInfo response) {
                login(email, password, accountApiResult);
            }

            @Override
            public void onErrorResponse(String message) {
                accountApiResult.onAccountApiResultReceived(false, message);
            }
        }, email, password, password, acceptPolicy, enableNewsLetter);
    }

    /**
     * Asks the server to send an SMS code to the phone; the listener gets the code's lifetime in
     * milliseconds.
     */
    public void getVerificationCode(String phone, WebApiListener<GetPhoneVerificationCodeResponse> webApiListener) {
        WebApiHelper.getVerificationCode(phone, webApiListener);
    }

    /**
     * Registers with the SMS code, then signs in with the phone number and password.
     */
    public void registerByPhone(final String phone, final String password, String verificationCode, boolean acceptPolicy,
                                boolean enableNewsLetter, final AccountApiResult accountApiResult) {
        WebApiHelper.registerByPhone(phone, password, verificationCode, acceptPolicy, enableNewsLetter,
                new WebApiListener<AbstractAccountInfo>() {
                    @Override
                    public void onResponse(AbstractAccountInfo response) {
                        login(phone, password, accountApiResult);
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        accountApiResult.onAccountApiResultReceived(false, message);
                    }
                });
    }

    public void changePassword(String oldPassword, String newPassword, String confirmNewPassword,
                               final AccountApiResult accountApiResult) {
        WebApiHelper.changePassword(oldPassword, newPassword, confirmNewPassword, new WebApiListener<AbstractAccountInfo>() {
            @Override
            public void onResponse(AbstractAccountInfo response) {
                accountApiResult.onAccountApiResultReceived(true, null);
            }

            @Override
            public void onErrorResponse(String message) {
                accountApiResult.onAccountApiResultReceived(false, message);
            }
        });
    }

    /**
     * The server keeps no session, so signing out drops the stored account.
     */
    public void logout(SignOutCallBack signOutCallBack) {
        accountSharedPrefManager.clear();
        signOutCallBack.onSignOut(true);
    }

    /**
     * Trades the stored refresh token for new tokens. If the server refuses it, the account is
     * dropped and OnLogOutCallback is told.
     */
    public void refreshToken() {
        String refreshToken = accountSharedPrefManager.getRefreshToken();
        if (refreshToken == null) {
            return;
        }
        WebApiHelper.refreshToken(refreshToken, new WebApiListener<AccountInfo>() {
            @Override
            public void onResponse(AccountInfo accountInfo) {
                accountSharedPrefManager.saveTokens(accountInfo.getAccessToken(), accountInfo.getRefreshToken());
            }

            @Override
            public void onErrorResponse(String message) {
                accountSharedPrefManager.clear();
                if (onLogOutCallback != null) {
                    onLogOutCallback.onLogout();
                }
            }
        });
    }

    private void saveAccount(AccountInfo accountInfo, boolean isGoogleSignIn) {
        accountSharedPrefManager.saveAccount(accountInfo.getAccessToken(), accountInfo.getRefreshToken(),
                accountInfo.getUserName(), accountInfo.getRegisterationType(), isGoogleSignIn);
    }

    public interface AccountApiResult {
        void onAccountApiResultReceived(boolean isSuccessful, String errorMessage);
    }

    public interface SignOutCallBack {
        void onSignOut(boolean isSuccess);
    }

    public interface OnLogOutCallback {
        void onLogout();
    }
}
