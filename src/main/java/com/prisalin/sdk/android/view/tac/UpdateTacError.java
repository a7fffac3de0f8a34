/*
 * Turns a failed status request into a TacState: the error is stored, loaded and loading are
 * cleared, and the earlier accept flag, Tac URL and metadata carry over.
 */
package com.prisalin.sdk.android.view.tac;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdateTacError implements ViewState<TacState> {
    private SdkErrorModel error;

    public UpdateTacError(SdkErrorModel error) {
        this.error = error;
    }

    @Override
    public TacState reduce(TacState initialState) {
        return new TacState(error,initialState.isShouldAcceptTac(),false,false,initialState.getTacUrl(),initialState.getMetaDataDomain());
    }
}
