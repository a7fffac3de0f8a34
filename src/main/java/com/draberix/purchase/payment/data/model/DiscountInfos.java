/*
 * Gson fills this holder from a JSON object of flags and numbers, matching each key named in
 * SerializedName to one field, and the getters and setters only read and replace them. Unlike
 * CartItemList, the three numeric fields are Long rather than String. Every field is a boxed type
 * or Object, so each key the JSON lacks reads back as null instead of false or 0.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

public class DiscountInfos {

    @SerializedName("CashPaymentMethodAvailableOnly")
    private Boolean mCashPaymentMethodAvailableOnly;
    /**
     * Both OSM fields take whole numbers only; a fractional JSON value cannot be read into Long
     * and makes Gson fail the whole parse.
     */
    @SerializedName("OSMUserCharge")
    private Long mOSMUserCharge;
    @SerializedName("OSMUserUsedCharge")
    private Long mOSMUserUsedCharge;
    @SerializedName("PayableAmount")
    private Long mPayableAmount;
    /**
     * Declared as Object, so Gson stores whatever JSON it receives here in its generic map, list
     * or primitive form.
     */
    @SerializedName("PrepayedViewList")
    private Object mPrepayedViewList;
    @SerializedName("ShowDeleteVoucher")
    private Boolean mShowDeleteVoucher;
    @SerializedName("ShowGiftCard")
    private Boolean mShowGiftCard;
    @SerializedName("ShowVoucher")
    private Boolean mShowVoucher;
    @SerializedName("UseOSM")
    private Boolean mUseOSM;

    /**
     * Returns the wrapper, which is null when the key was missing; unboxing it straight into a
     * boolean would then throw.
     */
    public Boolean getCashPaymentMethodAvailableOnly() {
        return mCashPaymentMethodAvailableOnly;
    }

    public void setCashPaymentMethodAvailableOnly(Boolean cashPaymentMethodAvailableOnly) {
        this.mCashPaymentMethodAvailableOnly = cashPaymentMethodAvailableOnly;
    }

    public Long getOSMUserCharge() {
        return mOSMUserCharge;
    }

    public void setOSMUserCharge(Long oSMUserCharge) {
        this.mOSMUserCharge = oSMUserCharge;
    }

    public Long getOSMUserUsedCharge() {
        return mOSMUserUsedCharge;
    }

    public void setOSMUserUsedCharge(Long oSMUserUsedCharge) {
        this.mOSMUserUsedCharge = oSMUserUsedCharge;
    }

    public Long getPayableAmount() {
        return mPayableAmount;
    }

    public void setPayableAmount(Long payableAmount) {
        this.mPayableAmount = payableAmount;
    }

    public Object getPrepayedViewList() {
        return mPrepayedViewList;
    }

    public void setPrepayedViewList(Object prepayedViewList) {
        this.mPrepayedViewList = prepayedViewList;
    }

    public Boolean getShowDeleteVoucher() {
        return mShowDeleteVoucher;
    }

    public void setShowDeleteVoucher(Boolean showDeleteVoucher) {
        this.mShowDeleteVoucher = showDeleteVoucher;
    }

    public Boolean getShowGiftCard() {
        return mShowGiftCard;
    }

    public void setShowGiftCard(Boolean showGiftCard) {
        this.mShowGiftCard = showGiftCard;
    }

    public Boolean getShowVoucher() {
        return mShowVoucher;
    }

    public void setShowVoucher(Boolean showVoucher) {
        this.mShowVoucher = showVoucher;
    }

    public Boolean getUseOSM() {
        return mUseOSM;
    }

    public void setUseOSM(Boolean useOSM) {
        this.mUseOSM = useOSM;
    }

}
