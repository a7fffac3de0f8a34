package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one technical specification row: a title and its value.
 */
public class TechSpec {

    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Value")
    private String mValue;

    public String getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }
}
