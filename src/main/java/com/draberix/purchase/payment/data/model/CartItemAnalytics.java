/*
 * Gson binds a JSON object with the keys Address, Item, OnlinePaymentVerified, Payable, Status,
 * SubmitCost and TotalPrice onto these fields through the SerializedName annotations, and the
 * getters and setters only read and replace them. Nothing is checked or converted: a key the JSON
 * lacks leaves its field null, and the three String fields keep the exact text the JSON carried.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartItemAnalytics {

    /**
     * Declared as Object, so Gson fills it with its generic tree form (a map, list, string, number
     * or boolean) depending on the JSON shape, and callers must inspect the runtime type.
     */
    @SerializedName("Address")
    private Object mAddress;
    @SerializedName("Item")
    private ArrayList<Item> mItems;
    @SerializedName("OnlinePaymentVerified")
    private Boolean mOnlinePaymentVerified;
    @SerializedName("Payable")
    private String mPayable;
    @SerializedName("Status")
    private Object mStatus;
    @SerializedName("SubmitCost")
    private String mSubmitCost;
    @SerializedName("TotalPrice")
    private String mTotalPrice;

    public Object getAddress() {
        return mAddress;
    }

    public void setAddress(Object address) {
        this.mAddress = address;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<Item> getItems() {
        return mItems;
    }

    public void setItem(ArrayList<Item> items) {
        this.mItems = items;
    }

    public Boolean getOnlinePaymentVerified() {
        return mOnlinePaymentVerified;
    }

    public void setOnlinePaymentVerified(Boolean onlinePaymentVerified) {
        this.mOnlinePaymentVerified = onlinePaymentVerified;
    }

    public String getPayable() {
        return mPayable;
    }

    public void setPayable(String payable) {
        this.mPayable = payable;
    }

    public Object getStatus() {
        return mStatus;
    }

    public void setStatus(Object status) {
        this.mStatus = status;
    }

    public String getSubmitCost() {
        return mSubmitCost;
    }

    public void setSubmitCost(String submitCost) {
        this.mSubmitCost = submitCost;
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.mTotalPrice = totalPrice;
    }

}
