/*
 * Holds one color entry as Gson reads it from a server response, mapping the JSON keys Id,
 * LabelDataColor and Title onto fields through SerializedName.
 */
package com.draberix.common.datamodels.server;

import com.google.gson.annotations.SerializedName;

public class AllProductColor {

    /**
     * Boxed Long, so a missing or null Id stays null rather than 0, and unboxing it without a
     * check throws.
     */
    @SerializedName("Id")
    private Long mId;
    @SerializedName("LabelDataColor")
    private String mLabelDataColor;
    @SerializedName("Title")
    private String mTitle;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getLabelDataColor() {
        return mLabelDataColor;
    }

    public void setLabelDataColor(String labelDataColor) {
        mLabelDataColor = labelDataColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
