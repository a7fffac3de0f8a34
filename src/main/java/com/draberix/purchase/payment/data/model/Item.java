/*
 * Gson fills one entry of a JSON list from the keys Color, Count, Price, ProductId and
 * ProductName; CartItemAnalytics holds a list of these, and the accessors only read and replace
 * the fields.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("Color")
    private String mColor;
    /**
     * Count and Price are boxed Long, so they are null when absent, and no total of Count times
     * Price is computed here.
     */
    @SerializedName("Count")
    private Long mCount;
    @SerializedName("Price")
    private Long mPrice;
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("ProductName")
    private String mProductName;

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        this.mColor = color;
    }

    public Long getCount() {
        return mCount;
    }

    public void setCount(Long count) {
        this.mCount = count;
    }

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        this.mPrice = price;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        this.mProductName = productName;
    }


}
