/*
 * Holds a ResultDomain, a boxed shouldAcceptTac flag, an int mode, a tac URL and the response
 * metadata, all set once in the constructor and read through getters.
 */
package com.prisalin.sdk.android.domain.model;

public class ResponseTacDomain {

    private ResultDomain resultDomain;
    /**
     * This is a boxed Boolean, so it may be null, and unboxing a null value in a condition throws
     * NullPointerException.
     */
    private Boolean shouldAcceptTac;
    private int mode;
    private String tacUrl;
    private ResponseMetaDataDomain metaDataDomain;

    public ResponseTacDomain(ResultDomain resultDomain, Boolean shouldAcceptTac, int mode, String tacUrl, ResponseMetaDataDomain metaDataDomain) {
        this.resultDomain = resultDomain;
        this.shouldAcceptTac = shouldAcceptTac;
        this.mode = mode;
        this.tacUrl = tacUrl;
        this.metaDataDomain = metaDataDomain;
    }

    public ResultDomain getResultDomain() {
        return resultDomain;
    }

    public Boolean getShouldAcceptTac() {
        return shouldAcceptTac;
    }

    public int getMode() {
        return mode;
    }

    public String getTacUrl() {
        return tacUrl;
    }

    public ResponseMetaDataDomain getMetaDataDomain() {
        return metaDataDomain;
    }
}
