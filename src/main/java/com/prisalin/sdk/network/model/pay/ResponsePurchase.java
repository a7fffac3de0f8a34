package com.prisalin.sdk.network.model.pay;

/**
 * The purchase reply as the mock data parses it; it has the shape of ResponsePay.
 */
public class ResponsePurchase extends ResponsePay {
}
