package com.prisalin.sdk.android.view.tac;

import com.prisalin.sdk.android.view.ViewState;

public final class UpdateTacLoading implements ViewState<TacState> {
    private boolean showLoading;

    public UpdateTacLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * The loading flag changes, and starting to load clears the error of an earlier try; the
     * loaded flag stays as it was.
     */
    @Override
    public TacState reduce(TacState initialState) {
        return new TacState(showLoading ? null : initialState.getError(),initialState.isShouldAcceptTac(),initialState.isTacLoaded(),showLoading,initialState.getTacUrl(),initialState.getMetaDataDomain());
    }
}
