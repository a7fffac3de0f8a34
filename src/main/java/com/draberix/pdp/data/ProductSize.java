package com.draberix.pdp.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one size in the configs response: the size id and its price detail.
 */
public class ProductSize {

    @SerializedName("Id")
    private Long mId;
    @SerializedName("Detail")
    private Detail mDetail;

    public Long getId() {
        return mId;
    }

    public Detail getDetail() {
        return mDetail;
    }
}
