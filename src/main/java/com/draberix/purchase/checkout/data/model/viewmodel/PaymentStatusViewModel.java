/*
 * Carries the outcome of a purchase for display: success and online-verification flags, messages
 * for the payment and the order, the total, the invoice number and tracking text, integer codes
 * for order status and payment type, and a numeric price for analytics. It is a plain bean with no
 * checks. Until they are set, the flags read false, the int and long fields read 0 and the strings
 * read null.
 */
package com.draberix.purchase.checkout.data.model.viewmodel;

/**
 * Holds the information of the payment section
 */

public class PaymentStatusViewModel {
    private boolean isPurchaseSuccessful;
    private boolean isOnlinePaymentVerified;
    private String paymentStatusMessage;
    /**
     * The total is kept as a String, while the numeric figure is held apart in analyticsPrice.
     */
    private String totalPrice;
    private String invoiceNumber;
    private int orderStatus;
    private String orderStatusMessage;
    private String trackStatus;
    /**
     * This integer code has its values defined outside this class, and it reads 0 until
     * setPaymentType is called.
     */
    private int paymentType;
    private long analyticsPrice;

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public boolean isPurchaseSuccessful() {
        return isPurchaseSuccessful;
    }

    public void setPurchaseSuccessful(boolean purchaseSuccessful) {
        isPurchaseSuccessful = purchaseSuccessful;
    }

    public boolean isOnlinePaymentVerified() {
        return isOnlinePaymentVerified;
    }

    /**
     * The parameter is named for success, but it sets the verified flag that
     * isOnlinePaymentVerified reads.
     */
    public void setOnlinePaymentVerified(boolean onlinePaymentSucceeded) {
        isOnlinePaymentVerified = onlinePaymentSucceeded;
    }

    public String getPaymentStatusMessage() {
        return paymentStatusMessage;
    }

    public void setPaymentStatusMessage(String paymentStatusMessage) {
        this.paymentStatusMessage = paymentStatusMessage;
    }

    public String getTrackStatus() {
        return trackStatus;
    }

    public void setTrackStatus(String trackStatus) {
        this.trackStatus = trackStatus;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusMessage() {
        return orderStatusMessage;
    }

    public void setOrderStatusMessage(String orderStatusMessage) {
        this.orderStatusMessage = orderStatusMessage;
    }

    public long getAnalyticsPrice() {
        return analyticsPrice;
    }

    public void setAnalyticsPrice(long analyticsPrice) {
        this.analyticsPrice = analyticsPrice;
    }
}
