/*
 * Stores the expiry value of a verification code as a long in the application's default
 * SharedPreferences under one fixed key, and reads it back.
 */
package com.draberix.account.registerbyphone;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class VerificationCodeManager {

    private static final String VERIFICATION_CODE_EXPIRE_DATE = "expire_date";
    private SharedPreferences sharedPreferences;

    public VerificationCodeManager(Context context) {
        // Using the application context keeps this manager from holding on to an Activity.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public void saveVerificationCodeExpireDate(long expireDate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(VERIFICATION_CODE_EXPIRE_DATE, expireDate);
        // apply() writes to disk in the background, but later reads in this process already see
        // the new value.
        editor.apply();
    }

    public long getVerificationCodeExpireDate() {
        // Returns 0 when no expiry has been saved yet.
        return sharedPreferences.getLong(VERIFICATION_CODE_EXPIRE_DATE, 0);
    }

}
