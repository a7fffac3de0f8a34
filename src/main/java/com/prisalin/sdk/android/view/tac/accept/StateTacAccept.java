/*
 * The immutable outcome of accepting the terms: a success flag and an error model, which
 * UpdateTacAcceptFailed fills in with success set to false.
 */
package com.prisalin.sdk.android.view.tac.accept;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;

public final class StateTacAccept {
    private final boolean success;
    private final SdkErrorModel errorModel;

    public StateTacAccept(boolean success, SdkErrorModel errorModel) {
        this.success = success;
        this.errorModel = errorModel;
    }

    public boolean isSuccess() {
        return success;
    }

    public SdkErrorModel getErrorModel() {
        return errorModel;
    }
}
