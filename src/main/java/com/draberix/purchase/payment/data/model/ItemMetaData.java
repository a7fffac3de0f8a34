/*
 * Gson maps the MainCategory and SizeDisplayTitle keys of a JSON object onto these two fields,
 * which the accessors read and replace unchanged.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

public class ItemMetaData {

    @SerializedName("MainCategory")
    private String mMainCategory;
    /**
     * Typed as Object, so its runtime class follows the JSON shape, or it is null.
     */
    @SerializedName("SizeDisplayTitle")
    private Object mSizeDisplayTitle;

    public String getMainCategory() {
        return mMainCategory;
    }

    public void setMainCategory(String mainCategory) {
        this.mMainCategory = mainCategory;
    }

    public Object getSizeDisplayTitle() {
        return mSizeDisplayTitle;
    }

    public void setSizeDisplayTitle(Object sizeDisplayTitle) {
        this.mSizeDisplayTitle = sizeDisplayTitle;
    }

}
