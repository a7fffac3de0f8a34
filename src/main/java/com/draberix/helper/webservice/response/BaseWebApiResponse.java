package com.draberix.helper.webservice.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope: {"Status": ..., "Message": ..., "Data": ...}. Subclasses map "Data" to their own
 * type and override getData; here it is null.
 */
public class BaseWebApiResponse<T> {

    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String message;

    public T getData() {
        return null;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
