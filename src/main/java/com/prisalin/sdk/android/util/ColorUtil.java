package com.prisalin.sdk.android.util;

public final class ColorUtil {
    /**
     * Server colors come as 24-bit RGB (banks) or as ARGB ints (cards); either becomes an opaque
     * color int.
     */
    public static int intToColor(int color) {
        return 0xFF000000 | color;
    }
}
