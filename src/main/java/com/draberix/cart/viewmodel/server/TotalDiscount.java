package com.draberix.cart.viewmodel.server;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one discount applied to a cart item: its title and amount in tomans.
 */
public class TotalDiscount {

    @SerializedName("DiscountTitle")
    private String mDiscountTitle;
    @SerializedName("DiscountAmount")
    private Long mDiscountAmount;

    public String getDiscountTitle() {
        return mDiscountTitle;
    }

    public Long getDiscountAmount() {
        return mDiscountAmount;
    }
}
