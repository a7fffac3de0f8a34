package com.draberix.helper;

import android.content.Context;
import android.util.TypedValue;

/**
 * Helpers used by views.
 */
public class HelperFunctions {

    private static final String KEY_LANGUAGE = "language";
    private static final String DEFAULT_LANGUAGE = "fa-IR";

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The language tag saved in the default preferences, Persian ("fa-IR") when none is saved.
     */
    public static String getLanguageFromSharedPreference(Context context) {
        return SharedPreferencesHelper.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }
}
