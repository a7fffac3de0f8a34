package com.draberix.common;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the server data models carried in a reply's "Data". The error code (401 = expired
 * token) is read when the reply status is "Error".
 */
public class BaseViewModel {

    @SerializedName("ErrorCode")
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
