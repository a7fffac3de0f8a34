/*
 * Holds the ticket and payInfo strings read back from the payment screen's result; either is null
 * when the result intent lacked it.
 */
package com.prisalin.sdk.android;

import org.jetbrains.annotations.Nullable;

public final class PaymentResult {
    private String ticket, payInfo;

    public PaymentResult(@Nullable String ticket, String payInfo){
        this.ticket = ticket;
        this.payInfo = payInfo;
    }

    public String getTicket() {
        return ticket;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
