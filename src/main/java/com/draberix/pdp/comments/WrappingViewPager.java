package com.draberix.pdp.comments;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager whose height wraps the page on screen. The adapter reports that page through
 * onPageChanged, and the pager measures itself to it.
 */
public class WrappingViewPager extends ViewPager {

    private View currentView;

    public WrappingViewPager(Context context) {
        super(context);
    }

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentView != null) {
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = Math.max(0, currentView.getMeasuredHeight());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Wraps the pager to the given page's content height.
     */
    public void onPageChanged(View page) {
        currentView = page;
        requestLayout();
    }
}
