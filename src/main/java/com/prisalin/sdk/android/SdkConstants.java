/*
 * Shared constants: a header name, a base URL, an API version string, and integer codes 0 to 3
 * named IPG, DPG, USSD and WALLET.
 */
package com.prisalin.sdk.android;

public final class SdkConstants {
    public final static String DIGIPAY_VERSION = "Digipay-Version";
    public final static String BaseUrl = "https://api.example/payments/";
    public final static String ApiVersion = "2019-02-17";
    public final static int IPG = 0;
    public final static int DPG = 1;
    public final static int USSD = 2;
    public final static int WALLET = 3;
}
