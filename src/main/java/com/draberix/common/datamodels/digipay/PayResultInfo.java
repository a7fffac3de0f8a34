package com.draberix.common.datamodels.digipay;

import com.google.gson.annotations.SerializedName;

/**
 * The pay info JSON the payment SDK returns after a successful payment; sent on for verification.
 */
public class PayResultInfo {

    @SerializedName("providerId")
    private String providerId;

    @SerializedName("amount")
    private long amount;

    @SerializedName("trackingCode")
    private String trackingCode;

    @SerializedName("rrn")
    private String rrn;

    public String getProviderId() {
        return providerId;
    }

    public long getAmount() {
        return amount;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getRrn() {
        return rrn;
    }
}
