package com.draberix.account;

/**
 * Read access to the signed-in account for the whole app. Values are read from
 * AccountSharedPrefManager on each call, so what AccountHelper or saveFullName stores is seen at
 * once.
 */
public class AccountInfoContainer {

    private static AccountInfoContainer instance;

    private AccountInfoContainer() {
    }

    public static synchronized AccountInfoContainer getInstance() {
        if (instance == null) {
            instance = new AccountInfoContainer();
        }
        return instance;
    }

    /**
     * Null while no one is signed in.
     */
    public String getToken() {
        return new AccountSharedPrefManager().getToken();
    }

    public String getUserName() {
        return new AccountSharedPrefManager().getUserName();
    }

    public String getFullName() {
        return new AccountSharedPrefManager().getFullName();
    }

    /**
     * How the user signed in: 1 email, 2 phone, 3 Google; 0 when signed out.
     */
    public int getRegisterationType() {
        return new AccountSharedPrefManager().getRegistrationType();
    }

    public boolean isGoogleSignIn() {
        return new AccountSharedPrefManager().isGoogleSignIn();
    }
}
