/*
 * Gson-mapped record of one order as the server sends it: payment flags, status text, a trackbar
 * step, the recipient, the delivery time scope and the item list. Each @SerializedName key must
 * match the JSON key exactly. Keys missing from the JSON keep Java defaults: false for the
 * booleans, 0 for the int and null for the rest. The getters and setters only read and write the
 * fields.
 */
package com.draberix.profile.orderhistory.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order
{
    @SerializedName("PaymentComplete")
    private boolean mPaymentComplete;
    /**
     * The key spells "Paymentbutton" with a lower-case b, and Gson matches keys case-sensitively,
     * so this spelling must match the server's.
     */
    @SerializedName("ShowPaymentbutton")
    private boolean showPaymentButton;
    @SerializedName("ProductIdMobileApp")
    private String mProductIdMobileApp;
    @SerializedName("CartId")
    private String mCartId;
    @SerializedName("Id")
    private String mId;
    @SerializedName("TrackStatusMessageMobileApp")
    private String trackStatusMessageMobileApp;
    @SerializedName("Status")
    private String mStatus;
    @SerializedName("OrderTrackbarStatus")
    private int mOrderTrackbarStatus;
    /**
     * Gson builds these nested objects with the Recipient and TimeScope mappings.
     */
    @SerializedName("Recipient")
    private Recipient mRecipient;
    @SerializedName("TimeScope")
    private TimeScope mTimeScope;

    public boolean isPaymentComplete()
    {
        return mPaymentComplete;
    }

    public void setPaymentComplete(final boolean paymentComplete)
    {
        mPaymentComplete = paymentComplete;
    }

    public boolean isShowPaymentButton()
    {
        return showPaymentButton;
    }

    public void setShowPaymentButton(final boolean showPaymentButton)
    {
        this.showPaymentButton = showPaymentButton;
    }

    public String getProductIdMobileApp()
    {
        return mProductIdMobileApp;
    }

    public void setProductIdMobileApp(final String productIdMobileApp)
    {
        mProductIdMobileApp = productIdMobileApp;
    }

    public String getId()
    {
        return mId;
    }

    public void setId(final String id)
    {
        mId = id;
    }

    public String getPayable()
    {
        return mPayable;
    }

    public void setPayable(final String payable)
    {
        mPayable = payable;
    }

    /**
     * Although this field is declared after the methods, Gson reads it like the others because it
     * maps fields by reflection whatever their position. The amount stays text.
     */
    @SerializedName("Payable")
    private String mPayable;
    /**
     * This is null, not empty, when the response has no OrderItems key, and getOrderItems then
     * returns that null.
     */
    @SerializedName("OrderItems")
    private List<OrderItem> mOrderItems;

    public String getCartId()
    {
        return mCartId;
    }

    public void setCartId(final String cartId)
    {
        mCartId = cartId;
    }

    public String getTrackStatusMessageMobileApp()
    {
        return trackStatusMessageMobileApp;
    }

    public void setTrackStatusMessageMobileApp(final String trackStatusMessageMobileApp)
    {
        this.trackStatusMessageMobileApp = trackStatusMessageMobileApp;
    }

    public String getStatus()
    {
        return mStatus;
    }

    public void setStatus(final String status)
    {
        mStatus = status;
    }

    public int getOrderTrackbarStatus()
    {
        return mOrderTrackbarStatus;
    }

    public void setOrderTrackbarStatus(final int orderTrackbarStatus)
    {
        mOrderTrackbarStatus = orderTrackbarStatus;
    }

    public Recipient getRecipient()
    {
        return mRecipient;
    }

    public void setRecipient(final Recipient recipient)
    {
        mRecipient = recipient;
    }

    public TimeScope getTimeScope()
    {
        return mTimeScope;
    }

    public void setTimeScope(final TimeScope timeScope)
    {
        mTimeScope = timeScope;
    }

    public List<OrderItem> getOrderItems()
    {
        return mOrderItems;
    }

    public void setOrderItems(final List<OrderItem> orderItems)
    {
        mOrderItems = orderItems;
    }

}
