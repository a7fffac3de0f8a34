package com.draberix.helper.analytics.emarsys.shopitems;

import com.google.gson.annotations.SerializedName;

/**
 * A cart item as the server lists it for the recommender: {"item", "price", "quantity"}.
 */
public class EmarsysCartItem {

    @SerializedName("item")
    private String item;

    @SerializedName("price")
    private float price;

    @SerializedName("quantity")
    private int quantity;
}
