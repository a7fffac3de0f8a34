/*
 * Gson maps a JSON object onto these fields by the keys named in SerializedName; the accessors
 * just read or replace them, with no checks or derived values. The Discount, Payable and
 * TotalProductSalePrice values are Strings, so no arithmetic happens here, and any key the JSON
 * omits leaves its field null.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItemList {

    @SerializedName("CartHasError")
    private Boolean mCartHasError;
    /**
     * Boxed Long, so an absent CartId gives null rather than 0; a JSON number with a fraction
     * cannot be read into a Long and makes Gson fail the parse.
     */
    @SerializedName("CartId")
    private Long mCartId;
    @SerializedName("CartItems")
    private List<CartItem> mCartItems;
    @SerializedName("Discount")
    private String mDiscount;
    /**
     * Object-typed, so its runtime class follows the JSON shape (map, list, string, number or
     * boolean), or it is null.
     */
    @SerializedName("MaxSellersLeadMessage")
    private Object mMaxSellersLeadMessage;
    @SerializedName("Payable")
    private String mPayable;
    @SerializedName("TotalProductSalePrice")
    private String mTotalProductSalePrice;

    public Boolean getCartHasError() {
        return mCartHasError;
    }

    public void setCartHasError(Boolean cartHasError) {
        this.mCartHasError = cartHasError;
    }

    public Long getCartId() {
        return mCartId;
    }

    public void setCartId(Long cartId) {
        this.mCartId = cartId;
    }

    public List<CartItem> getCartItems() {
        return mCartItems;
    }

    public void setCartItems(List<CartItem> cartItems) {
        this.mCartItems = cartItems;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String discount) {
        this.mDiscount = discount;
    }

    public Object getMaxSellersLeadMessage() {
        return mMaxSellersLeadMessage;
    }

    public void setMaxSellersLeadMessage(Object maxSellersLeadMessage) {
        this.mMaxSellersLeadMessage = maxSellersLeadMessage;
    }

    public String getPayable() {
        return mPayable;
    }

    public void setPayable(String payable) {
        this.mPayable = payable;
    }

    public String getTotalProductSalePrice() {
        return mTotalProductSalePrice;
    }

    public void setTotalProductSalePrice(String totalProductSalePrice) {
        this.mTotalProductSalePrice = totalProductSalePrice;
    }


}
