package com.draberix.pdp.observableScrollView;

/**
 * Color helpers for scroll-driven effects.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * Returns baseColor with its alpha replaced by alpha (0..1, clamped).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
