/*
 * Top-level Gson envelope of the add-address call: a Status string, the Data payload with the
 * recipient and its flags, and Message and AdditionalInfo.
 */
package com.draberix.addaddress.data.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class serverAddAddressResponse {

    @SerializedName("AdditionalInfo")
    private Object mAdditionalInfo;
    @SerializedName("Data")
    private Data mData;
    /**
     * Message and AdditionalInfo are Object, so they hold whatever JSON shape arrives (String,
     * Double, map, list or null) and need a type check before use.
     */
    @SerializedName("Message")
    private Object mMessage;
    @SerializedName("Status")
    private String mStatus;

    public Object getAdditionalInfo() {
        return mAdditionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        mAdditionalInfo = additionalInfo;
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

    public Object getMessage() {
        return mMessage;
    }

    public void setMessage(Object message) {
        mMessage = message;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
