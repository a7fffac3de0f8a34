package com.prisalin.sdk.android.view.tac;

import com.prisalin.sdk.android.domain.model.ResponseMetaDataDomain;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdateTacResponse implements ViewState<TacState> {
    private boolean shouldAcceptTac;
    private String tacUrl;
    private ResponseMetaDataDomain metaDataDomain;

    public UpdateTacResponse(boolean shouldAcceptTac, String tacUrl, ResponseMetaDataDomain metaDataDomain) {
        this.shouldAcceptTac = shouldAcceptTac;
        this.tacUrl = tacUrl;
        this.metaDataDomain = metaDataDomain;
    }

    /**
     * Marks the status loaded and stops loading. The error from the previous state is carried
     * over, not cleared, and render reads it after routing.
     */
    @Override
    public TacState reduce(TacState initialState) {
        return new TacState(initialState.getError(), shouldAcceptTac, true, false,tacUrl,metaDataDomain);
    }
}
