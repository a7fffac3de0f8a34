/*
 * Pairs a ResultDomain with a ResponseMetaDataDomain; both are set in the constructor and read
 * through getters.
 */
package com.prisalin.sdk.android.domain.model;

public class ResponseTacAcceptDomain {

    private ResultDomain resultDomain;
    private ResponseMetaDataDomain metaDataDomain;

    public ResponseTacAcceptDomain(ResultDomain resultDomain, ResponseMetaDataDomain metaDataDomain) {
        this.resultDomain = resultDomain;
        this.metaDataDomain = metaDataDomain;
    }

    public ResultDomain getResultDomain() {
        return resultDomain;
    }

    public ResponseMetaDataDomain getMetaDataDomain() {
        return metaDataDomain;
    }

    @Override
    public String toString() {
        // The output relies on each part's own toString; ResponseMetaDataDomain defines none, so
        // it prints in Object's class-and-hash form.
        return "ResponseTacAcceptDomain{" +
                "resultDomain=" + resultDomain +
                ", metaDataDomain=" + metaDataDomain +
                '}';
    }
}
