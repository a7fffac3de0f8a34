package com.prisalin.sdk.android.view.tac;

import com.prisalin.sdk.android.view.ViewState;

public final class UpdateTacLoading implements ViewState<TacState> {
    private boolean showLoading;

    public UpdateTacLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Only the loading flag changes; the error and loaded flags stay as they were.
     */
    @Override
    public TacState reduce(TacState initialState) {
        return new TacState(initialState.getError(),initialState.isShouldAcceptTac(),initialState.isTacLoaded(),showLoading,initialState.getTacUrl(),initialState.getMetaDataDomain());
    }
}
