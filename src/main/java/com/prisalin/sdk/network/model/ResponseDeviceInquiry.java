/*
 * A Gson reply model holding the result block and a boxed shouldVerify flag, which stays null when
 * the key is absent.
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseDeviceInquiry {
    @SerializedName("result")
    private Result result;
    @SerializedName("shouldVerify")
    private Boolean shouldVerify;
}
