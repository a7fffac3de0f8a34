/*
 * Pairs an Id with a nested PriceInfo object, as read from the BundlePriceInfo key of
 * CollectionStyle JSON.
 */
package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

public class BundlePriceInfo {

    @SerializedName("Id")
    private Long mId;
    /**
     * Null when the PriceInfo key is missing.
     */
    @SerializedName("PriceInfo")
    private PriceInfo mPriceInfo;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public PriceInfo getPriceInfo() {
        return mPriceInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        mPriceInfo = priceInfo;
    }

}
