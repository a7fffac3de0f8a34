/*
 * Holds what PresenterTac.render reads: the error of the last failed request, whether the Tac must
 * be accepted, whether the status has loaded, a loading flag, the Tac URL and the response
 * metadata with info URL, pay URL and gateways. It has no setters; each update class builds a
 * fresh instance through the constructor.
 */
package com.prisalin.sdk.android.view.tac;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.ResponseMetaDataDomain;

import org.jetbrains.annotations.Nullable;

public final class TacState {
    /**
     * Null means no failure; render treats null as the normal path.
     */
    private  SdkErrorModel error;
    private  final boolean shouldAcceptTac;
    private boolean tacLoaded;
    private boolean isLoading;
    private String tacUrl;
    private ResponseMetaDataDomain metaDataDomain;

    public  SdkErrorModel getError() {
        return error;
    }

    public boolean isShouldAcceptTac() {
        return shouldAcceptTac;
    }

    public boolean isTacLoaded() {
        return tacLoaded;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public TacState(@Nullable SdkErrorModel error, boolean shouldAcceptTac, boolean tacLoaded, boolean isLoading,String tacUrl,ResponseMetaDataDomain metaDataDomain) {
        this.error = error;
        this.shouldAcceptTac = shouldAcceptTac;
        this.tacLoaded = tacLoaded;
        this.isLoading = isLoading;
        this.tacUrl = tacUrl;
        this.metaDataDomain = metaDataDomain;
    }

    public String getTacUrl() {
        return tacUrl;
    }

    public ResponseMetaDataDomain getMetaDataDomain() {
        return metaDataDomain;
    }
}
