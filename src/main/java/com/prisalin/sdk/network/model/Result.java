package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The result block every reply carries; status 0 is success.
 */
public class Result {
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
