package com.ortiz.touch;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager whose zoomed TouchImageView pages keep a horizontal drag for panning until the image's
 * edge is reached; only then does the drag turn the page.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // a finger moving right (dx > 0) asks whether the image can show more of its left side
            return v.canScrollHorizontally(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
