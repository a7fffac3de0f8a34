/*
 * Card data without a full number or a card type: the number's prefix and postfix, expiry, index,
 * holder, bank, image id and colours. getPan rebuilds a masked number from the two ends.
 */
package com.prisalin.sdk.android.domain.model.card;

import java.util.List;

public class CardItemDomain {

    private String prefix;
    private String expireDate;
    private String postfix;
    private String cardIndex;
    private String cardHolder;
    private String bankName;
    private String imageId;
    private List<Integer> colorRange;

    public CardItemDomain(String prefix, String expireDate, String postfix, String cardIndex, String cardHolder, String bankName, String imageId, List<Integer> colorRange) {
        this.prefix = prefix;
        this.expireDate = expireDate;
        this.postfix = postfix;
        this.cardIndex = cardIndex;
        this.cardHolder = cardHolder;
        this.bankName = bankName;
        this.imageId = imageId;
        this.colorRange = colorRange;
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

    public String getCardIndex() {
        return cardIndex;
    }

    public String getPan() {
        // Six 'x' characters fill the hidden middle, so prefix "603799" and postfix "1234" give
        // "603799xxxxxx1234"; a null part shows as "null" through string concatenation.
        return getPrefix() + "xxxxxx" + getPostfix();
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getBankName() {
        return bankName;
    }

    public String getImageId() {
        return imageId;
    }

    public List<Integer> getColorRange() {
        return colorRange;
    }
}
