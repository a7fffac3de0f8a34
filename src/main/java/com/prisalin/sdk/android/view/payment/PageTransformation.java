/*
 * A ViewPager page transformer that scales and fades each page by its distance from the centre,
 * counting at most one page away.
 */
package com.prisalin.sdk.android.view.payment;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades the cards beside the selected one.
 */
public final class PageTransformation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // Position 0.5 gives scale 0.95 and alpha 0.8; at 1 or beyond, the page sits at 0.9 and
        // 0.6.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
