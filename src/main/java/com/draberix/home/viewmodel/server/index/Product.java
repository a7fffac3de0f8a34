/*
 * Holds one product entry that Gson parses from JSON; Child keeps a list of these under its
 * Products key. ProductId is typed String, while the other identifiers in these models are Long.
 * Description and Title are Object, so they carry whatever Gson's generic mapping produces. Fields
 * are filled reflectively, and the setters serve only later edits.
 */
package com.draberix.home.viewmodel.server.index;

import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("FullName")
    private String mFullName;
    @SerializedName("ImagePath")
    private String mImagePath;
    /**
     * MinPrice is a Long, so a price with a fractional part in the JSON makes parsing fail instead
     * of being rounded.
     */
    @SerializedName("MinPrice")
    private Long mMinPrice;
    @SerializedName("ProductEnTitle")
    private String mProductEnTitle;
    @SerializedName("ProductFaTitle")
    private String mProductFaTitle;
    /**
     * As a String, a numeric JSON value here is taken as its text, so comparisons are textual:
     * "10" sorts before "9".
     */
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("Title")
    private Object mTitle;

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(final Object description) {
        mDescription = description;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(final String fullName) {
        mFullName = fullName;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(final String imagePath) {
        mImagePath = imagePath;
    }

    public Long getMinPrice() {
        return mMinPrice;
    }

    public void setMinPrice(final Long minPrice) {
        mMinPrice = minPrice;
    }

    public String getProductEnTitle() {
        return mProductEnTitle;
    }

    public void setProductEnTitle(final String productEnTitle) {
        mProductEnTitle = productEnTitle;
    }

    public String getProductFaTitle() {
        return mProductFaTitle;
    }

    public void setProductFaTitle(final String productFaTitle) {
        mProductFaTitle = productFaTitle;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(final String productId) {
        mProductId = productId;
    }

    /**
     * Returns Object, so code that needs text must check instanceof String before casting.
     */
    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(final Object title) {
        mTitle = title;
    }

}
