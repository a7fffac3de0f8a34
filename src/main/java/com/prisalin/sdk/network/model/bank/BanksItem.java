/*
 * A Gson model of one bank entry in ResponseBanks, read through getters. Each field stays null
 * when the reply omits its key, the lists included.
 */
package com.prisalin.sdk.network.model.bank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BanksItem {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("cardPrefixes")
    private List<String> cardPrefixes;
    @SerializedName("uid")
    private String uid;
    @SerializedName("imageId")
    private String imageId;
    /**
     * xferCert and profileCert are filled from the reply, but this class has no getter for either
     * of them.
     */
    @SerializedName("xferCert")
    private String xferCert;
    @SerializedName("profileCert")
    private String profileCert;
    @SerializedName("colorRange")
    private List<Integer> colorRange;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<String> getCardPrefixes() {
        return cardPrefixes;
    }

    public String getUid() {
        return uid;
    }

    public String getImageId() {
        return imageId;
    }

    public List<Integer> getColorRange() {
        return colorRange;
    }
}
