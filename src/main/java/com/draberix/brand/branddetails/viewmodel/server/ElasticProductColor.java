/*
 * Holds one product colour as Gson reads it from a JSON object, with each field bound to the key
 * named in its SerializedName annotation; the getters and setters only read and write those
 * fields.
 */
package com.draberix.brand.branddetails.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class ElasticProductColor {

    @SerializedName("ColorCode")
    private String mColorCode;
    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives, such as a String for
     * text, or null when the key is absent or null.
     */
    @SerializedName("ColorHex")
    private Object mColorHex;
    @SerializedName("ColorId")
    private Long mColorId;
    @SerializedName("ColorTitle")
    private String mColorTitle;
    @SerializedName("ProductId")
    private Long mProductId;

    public String getColorCode() {
        return mColorCode;
    }

    public void setColorCode(String ColorCode) {
        this.mColorCode = ColorCode;
    }

    public Object getColorHex() {
        return mColorHex;
    }

    public void setColorHex(Object ColorHex) {
        this.mColorHex = ColorHex;
    }

    public Long getColorId() {
        return mColorId;
    }

    public void setColorId(Long ColorId) {
        this.mColorId = ColorId;
    }

    public String getColorTitle() {
        return mColorTitle;
    }

    public void setColorTitle(String ColorTitle) {
        this.mColorTitle = ColorTitle;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long ProductId) {
        this.mProductId = ProductId;
    }

}
