/*
 * Horizontal RecyclerView that, on drag, finds the nearest enclosing ViewPager and asks it not to
 * steal the gesture. The touch listener only observes move events and always returns false, so the
 * RecyclerView still scrolls normally. The ViewPager found is cached; if none exists the search is
 * switched off for good.
 */
package com.draberix.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public class DsHorizontalRecyclerView extends RecyclerView {

    /**
     * Nearest ViewPager ancestor, found on the first move event and reused afterwards.
     */
    private ViewPager parentViewPager;
    /**
     * Cleared once a search finds no ViewPager, so later moves skip the walk up the hierarchy.
     */
    private boolean mustSearchForViewPager = true;

    public DsHorizontalRecyclerView(Context context) {
        super(context);

        init();
    }

    public DsHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DsHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        setScrollingTouchSlop(10);

        //Keep the enclosing ViewPager from intercepting drag gestures on this list
        addOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {

                // Only move events matter; a ViewGroup clears the disallow flag when a gesture
                // ends, which is why it is set again on every move.
                if (mustSearchForViewPager && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                    if (parentViewPager == null) {

                        ViewParent viewParent = getParent();

                        // Walks up one parent at a time and stops at the first ViewPager, the
                        // innermost one when pagers are nested.
                        while (viewParent != null) { //Need it to find right ViewPager

                            if (viewParent instanceof ViewPager) {

                                parentViewPager = (ViewPager) viewParent;
                                // Also passes up to the pager's own ancestors, so none of them
                                // intercept this gesture.
                                parentViewPager.requestDisallowInterceptTouchEvent(true);
                                return false;
                            }

                            viewParent = viewParent.getParent();
                        }

                        // The search is never retried, so a list moved into a ViewPager after its
                        // first drag is not handled.
                        if (parentViewPager == null)
                            mustSearchForViewPager = false;
                    }
                    else
                        parentViewPager.requestDisallowInterceptTouchEvent(true);
                }
                // Never claims the event, so the RecyclerView's own scrolling continues.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }
}
