/*
 * Holds one order line as Gson reads it from the lowercase keys item, price and quantity. The
 * fields are a String and two boxed Longs, so absent keys leave null.
 */
package com.draberix.purchase.checkout.data.model.server;

import com.google.gson.annotations.SerializedName;

public class EmarsysOrderItem {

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
