/*
 * Gson-mapped holder for two URLs and a list of gateway numbers read from a metaData object; any
 * key absent from the JSON leaves its field null.
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMetaData {
    @SerializedName("infoUrl")
    private String infoUrl;
    @SerializedName("payUrl")
    private String payUrl;
    @SerializedName("gateways")
    private List<Integer> gateways;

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
