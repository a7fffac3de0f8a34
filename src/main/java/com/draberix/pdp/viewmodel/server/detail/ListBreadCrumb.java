package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one category step above the product: its title and site url (starting with '/').
 */
public class ListBreadCrumb {

    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Url")
    private String mUrl;

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }
}
