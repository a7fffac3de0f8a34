/*
 * A Gson reply model that carries only the result block under "result".
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseVerifyDevice {
    @SerializedName("result")
    private Result result;
}
