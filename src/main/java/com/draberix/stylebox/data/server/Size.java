package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

/**
 * One size of a style box product, from its "Sizes" array: id, title and whether it can be bought.
 */
public class Size {

    /**
     * Primitive, so a missing key reads as false (not available).
     */
    @SerializedName("Enabled")
    private boolean mEnabled;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("Title")
    private String mTitle;

    public boolean getEnabled() {
        return mEnabled;
    }

    public Long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
