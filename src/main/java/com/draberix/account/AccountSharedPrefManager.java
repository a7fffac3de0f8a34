package com.draberix.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.draberix.App;

/**
 * Keeps the signed-in account (tokens and user) in SharedPreferences, so it survives restarts.
 * A null token means no one is signed in.
 */
public class AccountSharedPrefManager {

    private static final String PREFERENCES_NAME = "account";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_FULL_NAME = "full_name";
    private static final String KEY_REGISTRATION_TYPE = "registration_type";
    private static final String KEY_GOOGLE_SIGN_IN = "google_sign_in";

    private SharedPreferences sharedPreferences;

    public AccountSharedPrefManager() {
        sharedPreferences = App.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a new sign-in. The previous user's full name is dropped; saveFullName stores the new
     * one once the user info is read.
     */
    public void saveAccount(String token, String refreshToken, String userName, int registrationType, boolean isGoogleSignIn) {
        sharedPreferences.edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_REFRESH_TOKEN, refreshToken)
                .putString(KEY_USER_NAME, userName)
                .remove(KEY_FULL_NAME)
                .putInt(KEY_REGISTRATION_TYPE, registrationType)
                .putBoolean(KEY_GOOGLE_SIGN_IN, isGoogleSignIn)
                .apply();
    }

    /**
     * Replaces the tokens after a refresh; the user stays the same.
     */
    public void saveTokens(String token, String refreshToken) {
        sharedPreferences.edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_REFRESH_TOKEN, refreshToken)
                .apply();
    }

    public void saveFullName(String fullName) {
        sharedPreferences.edit().putString(KEY_FULL_NAME, fullName).apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    public String getToken() {
        return sharedPreferences.getString(KEY_TOKEN, null);
    }

    public String getRefreshToken() {
        return sharedPreferences.getString(KEY_REFRESH_TOKEN, null);
    }

    public String getUserName() {
        return sharedPreferences.getString(KEY_USER_NAME, null);
    }

    public String getFullName() {
        return sharedPreferences.getString(KEY_FULL_NAME, null);
    }

    public int getRegistrationType() {
        return sharedPreferences.getInt(KEY_REGISTRATION_TYPE, 0);
    }

    public boolean isGoogleSignIn() {
        return sharedPreferences.getBoolean(KEY_GOOGLE_SIGN_IN, false);
    }
}
