package com.prisalin.sdk.android.domain;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;

/**
 * Receives the outcome of a Signal on the main thread: the mapped result or the error.
 */
public interface Callback<T> {
    void onResult(T result);

    void onFailure(SdkErrorModel sdkErrorModel);
}
