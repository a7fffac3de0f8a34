package com.prisalin.sdk.network.model.pay;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a purchase. source is null for a wallet payment, and Gson then leaves it out.
 */
public class RequestPay {
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("certFileName")
    private String certFileName;
    @SerializedName("source")
    private Source source;
    @SerializedName("encPinCvv")
    private String encPinCvv;
    @SerializedName("payType")
    private String payType;

    public RequestPay(String ticket, String certFileName, Source source, String encPinCvv, String payType) {
        this.ticket = ticket;
        this.certFileName = certFileName;
        this.source = source;
        this.encPinCvv = encPinCvv;
        this.payType = payType;
    }
}
