/*
 * Holds a stock-status value with a CSS class and a title, read by Gson as the ExistStatus object
 * nested inside Config.
 */
package com.draberix.common.datamodels.server;

import com.google.gson.annotations.SerializedName;

public class ExistStatus {

    @SerializedName("CSSClass")
    private String mCSSClass;
    /**
     * Object, so the title may arrive as a string, a map or null.
     */
    @SerializedName("Title")
    private Object mTitle;
    /**
     * Primitive int, so an absent Value key leaves 0, which cannot be told apart from a real 0
     * sent by the server.
     */
    @SerializedName("Value")
    private int mValue;

    public String getCSSClass() {
        return mCSSClass;
    }

    public void setCSSClass(String cSSClass) {
        mCSSClass = cSSClass;
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        mTitle = title;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }

}
