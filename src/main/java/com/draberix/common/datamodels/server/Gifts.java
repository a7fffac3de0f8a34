package com.draberix.common.datamodels.server;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one gift of a product config; its title is shown on the product page.
 */
public class Gifts {

    @SerializedName("Title")
    private String mTitle;

    public String getTitle() {
        return mTitle;
    }
}
