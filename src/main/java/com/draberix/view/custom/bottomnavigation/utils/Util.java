/*
 * Converts dp to whole pixels using the system display density.
 */
package com.draberix.view.custom.bottomnavigation.utils;

import android.content.res.Resources;

public class Util {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
