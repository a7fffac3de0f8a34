/*
 * Holds one product entry as Gson reads it from JSON. Each field is filled from the key in its
 * SerializedName annotation, matched case-sensitively, and stays null when that key is missing,
 * because every field is a boxed type or a String.
 */
package com.draberix.purchase.shipping.data.models.server;

import com.google.gson.annotations.SerializedName;

public class Item
{

    @SerializedName("Color")
    private String mColor;
    /**
     * Check Count and Price for null before unboxing: an absent key leaves them null, and
     * auto-unboxing a null Long throws NullPointerException.
     */
    @SerializedName("Count")
    private Long mCount;
    @SerializedName("Price")
    private Long mPrice;
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("ProductName")
    private String mProductName;

    public String getColor()
    {
        return mColor;
    }

    public void setColor(String color)
    {
        mColor = color;
    }

    public Long getCount()
    {
        return mCount;
    }

    public void setCount(Long count)
    {
        mCount = count;
    }

    public Long getPrice()
    {
        return mPrice;
    }

    public void setPrice(Long price)
    {
        mPrice = price;
    }

    public String getProductId()
    {
        return mProductId;
    }

    public void setProductId(String productId)
    {
        mProductId = productId;
    }

    public String getProductName()
    {
        return mProductName;
    }

    public void setProductName(String productName)
    {
        mProductName = productName;
    }

}
