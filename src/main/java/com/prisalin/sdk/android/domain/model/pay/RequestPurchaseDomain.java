/*
 * Everything UseCasePayImpl needs for one payment: payUrl picks the endpoint, the ticket is sent
 * both as a call argument and inside the body, and the remaining fields fill the RequestPay body.
 */
package com.prisalin.sdk.android.domain.model.pay;

/**
 * A purchase: source is null for a wallet payment.
 */
public final class RequestPurchaseDomain {
    private final String ticket;
    private final String certFileName;
    /**
     * UseCasePayImpl.toRequestPay converts this to the network Source; when it is null, the body
     * is built with a null source.
     */
    private final SourceDomain source;
    private final String encPinCvv;
    private final String payType;
    private final String payUrl;

    public RequestPurchaseDomain(String ticket, String certFileName, SourceDomain source, String encPinCvv, String payType, String payUrl) {
        this.ticket = ticket;
        this.certFileName = certFileName;
        this.source = source;
        this.encPinCvv = encPinCvv;
        this.payType = payType;
        this.payUrl = payUrl;
    }

    public String getTicket() {
        return ticket;
    }

    public String getCertFileName() {
        return certFileName;
    }

    public SourceDomain getSource() {
        return source;
    }

    public String getEncPinCvv() {
        return encPinCvv;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
