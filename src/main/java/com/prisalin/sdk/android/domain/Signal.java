package com.prisalin.sdk.android.domain;

/**
 * A request ready to run; enqueue sends it and reports to the callback once.
 */
public interface Signal<T> {
    void enqueue(Callback<T> callback);
}
