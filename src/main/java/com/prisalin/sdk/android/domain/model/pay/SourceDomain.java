/*
 * Card details for a purchase. UseCasePayImpl.toRequestPay copies them field by field into the
 * network Source in constructor order.
 */
package com.prisalin.sdk.android.domain.model.pay;

/**
 * The card paid with: type 1 a new card (cardIndex is the encrypted pan), 2 a saved card.
 */
public final class SourceDomain {
    private final String prefix;
    private final String expireDate;
    private final String postfix;
    /**
     * Decides how cardIndex is read, as the class comment describes; the value is passed on
     * unchecked.
     */
    private final int type;
    private final String cardIndex;

    public SourceDomain(String prefix, String expireDate, String postfix, int type, String cardIndex) {
        this.prefix = prefix;
        this.expireDate = expireDate;
        this.postfix = postfix;
        this.type = type;
        this.cardIndex = cardIndex;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getPostfix() {
        return postfix;
    }

    public int getType() {
        return type;
    }

    public String getCardIndex() {
        return cardIndex;
    }
}
