/*
 * Holds one color option of a product as read from JSON by Gson, which fills the private fields
 * through their @SerializedName keys rather than through the setters; the getters and setters only
 * read and write those fields.
 */
package com.draberix.home.viewmodel.server.index;

import com.google.gson.annotations.SerializedName;

public class ProductColorList {

    @SerializedName("ColorCode")
    private String mColorCode;
    @SerializedName("ColorHex")
    private String mColorHex;
    @SerializedName("ColorId")
    private Long mColorId;
    @SerializedName("ColorTitle")
    private String mColorTitle;
    @SerializedName("ProductId")
    private Long mProductId;

    public String getColorCode() {
        return mColorCode;
    }

    public void setColorCode(String colorCode) {
        mColorCode = colorCode;
    }

    public String getColorHex() {
        return mColorHex;
    }

    public void setColorHex(String colorHex) {
        mColorHex = colorHex;
    }

    public Long getColorId() {
        return mColorId;
    }

    public void setColorId(Long colorId) {
        mColorId = colorId;
    }

    public String getColorTitle() {
        return mColorTitle;
    }

    public void setColorTitle(String colorTitle) {
        mColorTitle = colorTitle;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long productId) {
        mProductId = productId;
    }

}
