/*
 * Gson-mapped reply to the tac call, read through getters only.
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseTac {
    @SerializedName("shouldAcceptTac")
    private Boolean shouldAcceptTac;
    @SerializedName("result")
    private Result result;
    @SerializedName("mode")
    private int mode;
    @SerializedName("tacUrl")
    private String tacUrl;
    @SerializedName("metaData")
    private ResponseMetaData metaData;

    public Result getResult() {
        return result;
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

    public ResponseMetaData getMetaData() {
        return metaData;
    }
}
