/*
 * A ViewPager that ignores touch while disabled: both touch hooks return false before any
 * ViewPager handling, so no swipe is intercepted or scrolled.
 */
package com.prisalin.sdk.android.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Card pager that cannot be swiped while disabled (during a payment).
 */
public class SdkPager extends ViewPager {
    public SdkPager(Context context) {
        super(context);
    }

    public SdkPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the pager is disabled, the && skips the super call entirely, so ViewPager never
        // starts tracking a drag.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onTouchEvent(ev);
    }
}
