/*
 * Turns raw touch and scroll events into listener calls. A touch down, caught in
 * onInterceptTouchEvent, sets firstScroll and dragging. Each onScrollChanged compares the new
 * position with prevScrollY to record a direction and reports the position. A touch up or cancel
 * in onTouchEvent reports that direction and resets the state. Every event goes to the main
 * listener first, then to each added listener in the order it was added. While there is no
 * listener, none of this state is updated.
 */
package com.draberix.pdp.observableScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollView that reports its scroll position and touch state to ObservableScrollViewCallbacks.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * The main listener; setScrollViewCallbacks replaces it, and null removes it.
     */
    private ObservableScrollViewCallbacks callbacks;

    /**
     * Created on the first add and null until then. The same listener added twice is called twice.
     */
    private List<ObservableScrollViewCallbacks> callbackCollection;

    /**
     * Last scrollY seen. Updated only while listeners exist, so the first change after one is
     * added compares against a stale or zero value.
     */
    private int prevScrollY;

    private boolean firstScroll;

    private boolean dragging;

    /**
     * Null means no direction has been seen since the last touch ended; it is reported as STOP.
     */
    private ScrollState scrollState;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the single main listener; listeners added with addScrollViewCallbacks stay.
     */
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks = listener;
    }

    public void addScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        if (callbackCollection == null) {
            callbackCollection = new ArrayList<>();
        }
        callbackCollection.add(listener);
    }

    public void scrollVerticallyTo(int y) {
        scrollTo(0, y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!hasCallbacks()) {
            return;
        }
        // Example: prevScrollY 100 and t 150 gives UP, and t 80 gives DOWN. An equal t keeps the
        // earlier direction.
        if (t > prevScrollY) {
            scrollState = ScrollState.UP;
        } else if (t < prevScrollY) {
            scrollState = ScrollState.DOWN;
        }
        prevScrollY = t;
        dispatchOnScrollChanged(t, firstScroll, dragging);
        // Cleared after dispatch, so listeners see firstScroll true only on the first scroll
        // change after a down.
        if (firstScroll) {
            firstScroll = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The intercept hook also sees downs that land on child views, which onTouchEvent might
        // never receive.
        if (hasCallbacks() && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = dragging = true;
            dispatchOnDownMotionEvent();
        }
        // Defers to ScrollView, so reporting the down does not change whether the touch is
        // intercepted.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (hasCallbacks()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    firstScroll = false;
                    // Mapping null to STOP means listeners never receive a null state.
                    dispatchOnUpOrCancelMotionEvent(scrollState == null ? ScrollState.STOP : scrollState);
                    // Reset so the next gesture starts with no direction.
                    scrollState = null;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void dispatchOnDownMotionEvent() {
        if (callbacks != null) {
            callbacks.onDownMotionEvent();
        }
        if (callbackCollection != null) {
            for (ObservableScrollViewCallbacks callback : callbackCollection) {
                callback.onDownMotionEvent();
            }
        }
    }

    private void dispatchOnScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (callbacks != null) {
            callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }
        if (callbackCollection != null) {
            for (ObservableScrollViewCallbacks callback : callbackCollection) {
                callback.onScrollChanged(scrollY, firstScroll, dragging);
            }
        }
    }

    private void dispatchOnUpOrCancelMotionEvent(ScrollState scrollState) {
        if (callbacks != null) {
            callbacks.onUpOrCancelMotionEvent(scrollState);
        }
        if (callbackCollection != null) {
            for (ObservableScrollViewCallbacks callback : callbackCollection) {
                callback.onUpOrCancelMotionEvent(scrollState);
            }
        }
    }

    private boolean hasCallbacks() {
        // True with a main listener or with at least one added listener. An empty added list alone
        // does not count.
        return callbacks != null || (callbackCollection != null && !callbackCollection.isEmpty());
    }
}
