package com.draberix.pdp.observableScrollView;

/**
 * Listener of an ObservableScrollView: scroll position changes and touch down / up.
 */
public interface ObservableScrollViewCallbacks {

    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
