/*
 * Gson model for one entry with the lowercase keys item, price and quantity. Price and quantity
 * are boxed Longs, so missing keys read as null. MainCartMapper does not read this class.
 */
package com.draberix.cart.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class EmarsysItem {

    @SerializedName("item")
    private String mItem;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("quantity")
    private Long mQuantity;

    public String getItem() {
        return mItem;
    }

    public void setItem(String item) {
        mItem = item;
    }

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

}
