/*
 * A ViewState reducer for a failed accept: reduce ignores the previous state and returns a new
 * failure StateTacAccept carrying the error model given at construction.
 */
package com.prisalin.sdk.android.view.tac.accept;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.view.ViewState;

/**
 * Accepting failed: not successful, with the error.
 */
class UpdateTacAcceptFailed implements ViewState<StateTacAccept> {
    private final SdkErrorModel errorModel;

    UpdateTacAcceptFailed(SdkErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    @Override
    public StateTacAccept reduce(StateTacAccept previousState) {
        return new StateTacAccept(false, errorModel);
    }
}
