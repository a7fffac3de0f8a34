package com.prisalin.sdk.android.view;

/**
 * One change to a screen state: builds the next state from the previous one.
 */
public interface ViewState<P> {
    P reduce(P previousState);
}
