package com.draberix.common.datamodels.server;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of a ListBreadCrumb list; nothing reads its fields.
 */
public class ListBreadCrumb {

    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Url")
    private String mUrl;
}
