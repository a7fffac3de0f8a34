/*
 * Holds response metadata: two URLs and an integer gateway list. All three are set once in the
 * constructor and exposed only through getters, and the list is kept as passed in.
 */
package com.prisalin.sdk.android.domain.model;

import java.util.List;

public class ResponseMetaDataDomain {

    private String infoUrl;
    private String payUrl;
    private List<Integer> gateways;

    public ResponseMetaDataDomain(String infoUrl, String payUrl, List<Integer> gateways) {
        this.infoUrl = infoUrl;
        this.payUrl = payUrl;
        this.gateways = gateways;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public List<Integer> getGateways() {
        return gateways;
    }
}
