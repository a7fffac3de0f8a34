package com.draberix.helper.analytics.emarsys.predict;

import android.support.annotation.NonNull;

/**
 * Told, on the main thread, when a transaction could not be sent or answered.
 */
public interface ErrorHandler {

    void onError(@NonNull Error error);
}
