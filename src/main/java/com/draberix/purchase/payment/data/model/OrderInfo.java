/*
 * Gson binds a JSON object onto these fields, and the getters and setters pass values through
 * without computing or checking anything. Discount, Payable, SubmitCost and TotalProductSalePrice
 * are Strings, so they keep the text the JSON sent. The three Show flags are boxed Booleans that
 * stay null when their key is absent, so unboxing them needs a null check.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {

    @SerializedName("Discount")
    private String mDiscount;
    /**
     * The JSON key ends in MobileApp while the field and accessors drop that suffix; the field can
     * be renamed freely, but the SerializedName value must keep matching the key exactly, since
     * Gson compares it case-sensitively.
     */
    @SerializedName("OrderShippingInfoMobileApp")
    private String mOrderShippingInfo;
    @SerializedName("Payable")
    private String mPayable;
    /**
     * Same pattern as the shipping info above: only the annotation value ties this field to its
     * JSON key.
     */
    @SerializedName("ShippingCostInfoMobileApp")
    private String mShippingCostInfo;
    @SerializedName("ShowFactor")
    private Boolean mShowFactor;
    @SerializedName("ShowGift")
    private Boolean mShowGift;
    @SerializedName("ShowNightCall")
    private Boolean mShowNightCall;
    @SerializedName("SubmitCost")
    private String mSubmitCost;
    @SerializedName("TotalProductSalePrice")
    private String mTotalProductSalePrice;

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String discount) {
        this.mDiscount = discount;
    }

    public String getOrderShippingInfo() {
        return mOrderShippingInfo;
    }

    public void setOrderShippingInfo(String orderShippingInfo) {
        this.mOrderShippingInfo = orderShippingInfo;
    }

    public String getPayable() {
        return mPayable;
    }

    public void setPayable(String payable) {
        this.mPayable = payable;
    }

    public String getShippingCostInfo() {
        return mShippingCostInfo;
    }

    public void setShippingCostInfo(String shippingCostInfo) {
        this.mShippingCostInfo = shippingCostInfo;
    }

    public Boolean getShowFactor() {
        return mShowFactor;
    }

    public void setShowFactor(Boolean showFactor) {
        this.mShowFactor = showFactor;
    }

    public Boolean getShowGift() {
        return mShowGift;
    }

    public void setShowGift(Boolean showGift) {
        this.mShowGift = showGift;
    }

    public Boolean getShowNightCall() {
        return mShowNightCall;
    }

    public void setShowNightCall(Boolean showNightCall) {
        this.mShowNightCall = showNightCall;
    }

    public String getSubmitCost() {
        return mSubmitCost;
    }

    public void setSubmitCost(String submitCost) {
        this.mSubmitCost = submitCost;
    }

    public String getTotalProductSalePrice() {
        return mTotalProductSalePrice;
    }

    public void setTotalProductSalePrice(String totalProductSalePrice) {
        this.mTotalProductSalePrice = totalProductSalePrice;
    }

}
