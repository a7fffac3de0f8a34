/*
 * Returns the app-wide default SharedPreferences from PreferenceManager, so every caller, the
 * saved language lookup included, reads and writes the same file.
 */
package com.draberix.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences file.
 */
public class SharedPreferencesHelper {

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
