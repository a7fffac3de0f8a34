/*
 * Gson model carrying two text values read from the MainCategory and SizeDisplayTitle keys; either
 * is null when its key is absent, and neither accessor alters the value.
 */
package com.draberix.cart.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class ItemMetaData {

    @SerializedName("MainCategory")
    private String mMainCategory;
    @SerializedName("SizeDisplayTitle")
    private String mSizeDisplayTitle;

    public String getMainCategory() {
        return mMainCategory;
    }

    public void setMainCategory(String mainCategory) {
        mMainCategory = mainCategory;
    }

    public String getSizeDisplayTitle() {
        return mSizeDisplayTitle;
    }

    public void setSizeDisplayTitle(String sizeDisplayTitle) {
        mSizeDisplayTitle = sizeDisplayTitle;
    }
}
