/*
 * A Gson body part naming the card a payment draws on: prefix, expiry date, postfix, an integer
 * type and a card index. RequestPay carries it under "source".
 */
package com.prisalin.sdk.network.model.pay;

import com.google.gson.annotations.SerializedName;

public class Source {
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("expireDate")
    private String expireDate;
    @SerializedName("postfix")
    private String postfix;
    @SerializedName("type")
    private int type;
    @SerializedName("cardIndex")
    private String cardIndex;

    public Source(String prefix, String expireDate, String postfix, int type, String cardIndex) {
        this.prefix = prefix;
        this.expireDate = expireDate;
        this.postfix = postfix;
        this.type = type;
        this.cardIndex = cardIndex;
    }
}
