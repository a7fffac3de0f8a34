/*
 * A Gson reply model with the result block and a boxed verified flag.
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseSendSms {
    @SerializedName("result")
    private Result result;
    @SerializedName("verified")
    private Boolean verified;
}
