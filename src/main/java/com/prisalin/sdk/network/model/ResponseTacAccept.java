/*
 * A Gson reply to accepting the terms: the result block and a metaData object, each read through a
 * getter and null when the reply leaves it out.
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseTacAccept {
    @SerializedName("result")
    private Result result;
    @SerializedName("metaData")
    private ResponseMetaData metaData;

    public Result getResult() {
        return result;
    }

    public ResponseMetaData getMetaData() {
        return metaData;
    }
}
