package com.draberix.common.datamodels.server;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of an AllProductSizes list; nothing reads its fields.
 */
public class AllProductSize {

    @SerializedName("Id")
    private Long mId;
    @SerializedName("Title")
    private String mTitle;
}
