/*
 * Gson model for the CartItemList object inside the server cart response, mapping its JSON keys
 * onto prefixed fields with plain accessors. MainCartMapper reads the items, Payable,
 * TotalProductSalePrice and CartChangedErrorMessage from it. The other values pass through without
 * being read by that mapper.
 */
package com.draberix.cart.viewmodel.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItemList {

    /**
     * Boxed, so a key missing from the JSON leaves null here rather than false.
     */
    @SerializedName("CartHasError")
    private Boolean mCartHasError;
    @SerializedName("CartId")
    private Long mCartId;
    @SerializedName("CartItems")
    private List<CartItem> mCartItems;
    @SerializedName("Discount")
    private String mDiscount;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, such as a string, number, map
     * or list, with no fixed shape.
     */
    @SerializedName("MaxSellersLeadMessage")
    private Object mMaxSellersLeadMessage;
    /**
     * Kept as text and copied unchanged into CartViewModel's total sale price.
     */
    @SerializedName("Payable")
    private String mPayable;
    /**
     * Formatted text rather than a number; MainCartMapper strips its commas and appends a zero to
     * build the analytics price.
     */
    @SerializedName("TotalProductSalePrice")
    private String mTotalProductSalePrice;
    /**
     * Copied into CartViewModel's message only when it is non-null.
     */
    @SerializedName("CartChangedErrorMessage")
    private String mCartChangedErrorMessage;

    public Boolean getCartHasError() {
        return mCartHasError;
    }

    public void setCartHasError(Boolean cartHasError) {
        mCartHasError = cartHasError;
    }

    public Long getCartId() {
        return mCartId;
    }

    public void setCartId(Long cartId) {
        mCartId = cartId;
    }

    public List<CartItem> getCartItems() {
        return mCartItems;
    }

    public void setCartItems(List<CartItem> cartItems) {
        mCartItems = cartItems;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    public Object getMaxSellersLeadMessage() {
        return mMaxSellersLeadMessage;
    }

    public void setMaxSellersLeadMessage(Object maxSellersLeadMessage) {
        mMaxSellersLeadMessage = maxSellersLeadMessage;
    }

    public String getPayable() {
        return mPayable;
    }

    public void setPayable(String payable) {
        mPayable = payable;
    }

    public String getTotalProductSalePrice() {
        return mTotalProductSalePrice;
    }

    public void setTotalProductSalePrice(String totalProductSalePrice) {
        mTotalProductSalePrice = totalProductSalePrice;
    }

    public String getmCartChangedErrorMessage() {
        return mCartChangedErrorMessage;
    }

    public void setmCartChangedErrorMessage(String mCartChangedErrorMessage) {
        this.mCartChangedErrorMessage = mCartChangedErrorMessage;
    }
}
