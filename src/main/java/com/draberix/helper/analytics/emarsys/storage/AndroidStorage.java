/*
 * Implements the Storage key-value interface on the app's default SharedPreferences, saving with
 * apply and reading values back as strings.
 */
package com.draberix.helper.analytics.emarsys.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.draberix.helper.analytics.emarsys.predict.Storage;

public class AndroidStorage implements Storage {

    private SharedPreferences sharedPref;

    public AndroidStorage(Context context) {
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        // Only String values are stored. For any other type the editor is applied with no change,
        // so the key keeps its previous value.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    @Override
    public Object get(String key) {
        // Returns null when the key was never stored.
        return sharedPref.getString(key, null);
    }
}
