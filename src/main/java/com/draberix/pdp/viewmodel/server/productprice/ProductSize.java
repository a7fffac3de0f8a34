package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one size in Config's "ProductSizes": id, title and whether it can be bought.
 */
public class ProductSize {

    @SerializedName("Enabled")
    private Boolean mEnabled;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("Title")
    private String mTitle;

    /**
     * Boxed Boolean, so unboxing a missing value throws a NullPointerException.
     */
    public Boolean getEnabled() {
        return mEnabled;
    }

    public Long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
