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
     * Marks the status loaded and stops loading. The error from the previous state is cleared,
     * so render does not read a stale error after routing.
     */
    @Override
    public TacState reduce(TacState initialState) {
        return new TacState(null, shouldAcceptTac, true, false,tacUrl,metaDataDomain);
    }
}
