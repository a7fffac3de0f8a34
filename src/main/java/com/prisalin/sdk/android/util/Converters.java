/*
 * Converts dp to pixels with the given Context's display metrics; the result is a float and any
 * rounding is left to callers.
 */
package com.prisalin.sdk.android.util;

import android.content.Context;
import android.util.TypedValue;

public final class Converters {
    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
