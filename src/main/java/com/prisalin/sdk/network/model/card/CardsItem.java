/*
 * Gson-mapped description of one card from the cards response, with display details such as
 * holder, bank name, image id and a list of color integers. The prefix, postfix, expiry date and
 * card index can be overwritten after parsing through setters, while the other fields are
 * read-only. toString prints every field.
 */
package com.prisalin.sdk.network.model.card;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardsItem {
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("postfix")
    private String postfix;
    @SerializedName("expireDate")
    private String expireDate;
    @SerializedName("cardIndex")
    private String cardIndex;
    @SerializedName("cardHolder")
    private String cardHolder;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("imageId")
    private String imageId;
    @SerializedName("colorRange")
    private List<Integer> colorRange;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getPostfix() {
        return postfix;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public String getCardIndex() {
        return cardIndex;
    }

    public void setCardIndex(String cardIndex) {
        this.cardIndex = cardIndex;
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

    @Override
    public String toString() {
        return "CardsItem{" +
                "prefix='" + prefix + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", postfix='" + postfix + '\'' +
                ", cardIndex='" + cardIndex + '\'' +
                ", cardHolder='" + cardHolder + '\'' +
                ", bankName='" + bankName + '\'' +
                ", imageId='" + imageId + '\'' +
                ", colorRange=" + colorRange +
                '}';
    }
}
