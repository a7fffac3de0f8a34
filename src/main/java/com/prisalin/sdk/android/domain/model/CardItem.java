/*
 * A display card entry extending Card, holding parts of the card number, holder, bank, image and
 * colour data, plus the full pan. newCard builds a NEW-type placeholder from a CardInfo.
 * getFormattedPan groups the pan into blocks of four, and getColorRangeArray turns the colour list
 * into a primitive int array.
 */
package com.prisalin.sdk.android.domain.model;

import com.prisalin.sdk.android.view.payment.state.CardInfo;

import java.util.List;

public final class CardItem extends Card {

    private String prefix;
    private String expireDate;
    private String postfix;
    private String cardIndex;
    private String cardHolder;
    private String bankName;
    private String imageId;
    private List<Integer> colorRange;
    private final String pan;

    public CardItem(String prefix, String expireDate, String postfix, String cardIndex, String cardHolder, String bankName, String imageId, List<Integer> colorRange, CardType cardType, String pan) {
        this.prefix = prefix;
        this.expireDate = expireDate;
        this.postfix = postfix;
        this.cardIndex = cardIndex;
        this.cardHolder = cardHolder;
        this.bankName = bankName;
        this.imageId = imageId;
        this.colorRange = colorRange;
        this.type = cardType;
        this.pan = pan;
    }

    /**
     * Only the bank name and colours come from cardInfo; every text field, pan included, is an
     * empty string.
     */
    public static CardItem newCard(CardInfo cardInfo) {
        return new CardItem("",
                "",
                "",
                "",
                "",
                cardInfo.getBankName(),
                "",
                cardInfo.getColors(),
                CardType.NEW, "");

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
        return pan;
    }

    /**
     * Walks the mask, copying one pan character per '#' and the separator characters otherwise,
     * and stops right after the last pan character so no trailing separator is added.
     * "1234567812345678" gives "1234 - 5678 - 1234 - 5678", and "123456" gives "1234 - 56".
     * Characters past the sixteenth are dropped, and pan must be non-empty because the first '#'
     * reads panArr[0].
     */
    public String getFormattedPan() {
        char[] panArr = pan.toCharArray();
        char[] mask = "#### - #### - #### - ####".toCharArray();
        StringBuilder formatted = new StringBuilder();

        int j = 0;
        for (char anAMask : mask) {
            if (anAMask == '#') {
                formatted.append(panArr[j]);
                j++;
                if (j == panArr.length) {
                    break;
                }
                continue;
            }

            formatted.append(anAMask);
        }

        return formatted.toString();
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

    public int[] getColorRangeArray() {
        // Each Integer is unboxed, so colorRange and every element in it must be non-null.
        int[] colors = new int[colorRange.size()];
        for (int i = 0; i < colorRange.size(); i++) {
            colors[i] = colorRange.get(i);
        }

        return colors;
    }
}
