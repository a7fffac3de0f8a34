/*
 * Cart-level view state, filled either by Gson straight from the JSON keys named in
 * @SerializedName or by MainCartMapper from a ServerCartViewModelResponse. It carries the cart
 * message, item-count text, payable total, item list, empty-cart flag and a digits-only analytics
 * price.
 */
package com.draberix.cart.viewmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartViewModel {
    @SerializedName("CartChangedErrorMessage")
    private String message;
    @SerializedName("CartItemsCount")
    private String cartItemsCount;
    @SerializedName("TotalProductSalePrice")
    private String totalProductSalePrice;
    @SerializedName("CartItem")
    private ArrayList<CartItemViewModel> itemViewModels;
    @SerializedName("EmptyCart")
    private Boolean IsEmptyCart;
    /**
     * Has no annotation, so Gson would use the field name as its key. MainCartMapper sets it to
     * the total sale price with commas removed and a trailing zero added.
     */
    private String analyticPrice;

    public String getTotalProductSalePrice() {
        return totalProductSalePrice;
    }

    public void setTotalProductSalePrice(String totalProductSalePrice) {
        this.totalProductSalePrice = totalProductSalePrice;
    }

    /**
     * Never returns null: a missing count is replaced by a fixed one-character string.
     * MainCartMapper does not set this field.
     */
    public String getCartItemsCount() {
        if (cartItemsCount == null)
            return "۰";
        else
            return cartItemsCount;
    }

    public void setCartItemsCount(String cartItemsCount) {
        this.cartItemsCount = cartItemsCount;
    }

    public ArrayList<CartItemViewModel> getItemViewModels() {
        return itemViewModels;
    }

    public void setItemViewModels(ArrayList<CartItemViewModel> itemViewModels) {
        this.itemViewModels = itemViewModels;
    }

    public Boolean getEmptyCart() {
        return IsEmptyCart;
    }

    public void setEmptyCart(Boolean emptyCart) {
        IsEmptyCart = emptyCart;
    }

    public String getAnalyticPrice() {
        return analyticPrice;
    }

    public void setAnalyticPrice(String analyticPrice) {
        this.analyticPrice = analyticPrice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
