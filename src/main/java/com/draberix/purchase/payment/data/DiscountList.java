/*
 * Gson shape of the server's discount block. It holds the payable amount, the OSM charge figures,
 * visibility flags for vouchers and gift cards, the voucher amount as text, and a list of
 * PrepayedViewList rows. Boxed types keep any field that is absent from the JSON as null rather
 * than zero or false. GiftCardResponseMapper reads only the row list and matches each row key
 * against the ROW_KEY constants.
 */
package com.draberix.purchase.payment.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountList {
    @SerializedName("PayableAmount")
    private Long mPayableAmount;

    @SerializedName("CashPaymentMethodAvailableOnly")
    private Boolean mCashPaymentMethodAvailableOnly;

    @SerializedName("OSMUserCharge")
    private Long mOSMUserCharge;

    @SerializedName("OSMUserUsedCharge")
    private Long mOSMUserUsedCharge;

    /**
     * The mapper compares each row's getRowKey against the constants below and takes the amount
     * from getAmountString. Rows with any other key are ignored.
     */
    @SerializedName("PrepayedViewList")
    private List<PrepayedViewList> mPrepayedViewList;

    @SerializedName("ShowDeleteVoucher")
    private Boolean mShowDeleteVoucher;

    @SerializedName("ShowGiftCard")
    private Boolean mShowGiftCard;

    @SerializedName("ShowVoucher")
    private Boolean mShowVoucher;

    @SerializedName("UseOSM")
    private Boolean mUseOSM;

    /**
     * The field name differs from its serialized name: JSON "VoucherAmount" lands here and is kept
     * as text, not as a number.
     */
    @SerializedName("VoucherAmount")
    private String voucherDiscountValue;

    /**
     * These row keys are matched in GiftCardResponseMapper.transform. Total amount, shipping cost
     * and payable set the matching totals. The gift card key also marks a gift card as registered,
     * and the discounts-sum key marks the cart as discounted.
     */
    public static final String ROW_KEY_SHIPPING_COST = "dk-post";
    public static final String ROW_KEY_PAYABLE = "DkCartRemaining";
    public static final String ROW_KEY_DISCOUNTS_SUM = "DkVoucherPrepayed";
    public static final String ROW_KEY_TOTAL_AMOUNT = "DkCartAmount";
    public static final String ROW_KEY_GIFT_CARD = "DkGiftCardPrepayed";

    public Boolean getCashPaymentMethodAvailableOnly() {
        return mCashPaymentMethodAvailableOnly;
    }

    public void setCashPaymentMethodAvailableOnly(Boolean cashPaymentMethodAvailableOnly) {
        mCashPaymentMethodAvailableOnly = cashPaymentMethodAvailableOnly;
    }

    public Long getOSMUserCharge() {
        return mOSMUserCharge;
    }

    public void setOSMUserCharge(Long OSMUserCharge) {
        mOSMUserCharge = OSMUserCharge;
    }

    public Long getOSMUserUsedCharge() {
        return mOSMUserUsedCharge;
    }

    public void setOSMUserUsedCharge(Long OSMUserUsedCharge) {
        mOSMUserUsedCharge = OSMUserUsedCharge;
    }

    public Long getPayableAmount() {
        return mPayableAmount;
    }

    public void setPayableAmount(Long payableAmount) {
        mPayableAmount = payableAmount;
    }

    public List<PrepayedViewList> getPrepayedViewList() {
        return mPrepayedViewList;
    }

    public void setPrepayedViewList(List<PrepayedViewList> prepayedViewList) {
        mPrepayedViewList = prepayedViewList;
    }

    public Boolean getShowDeleteVoucher() {
        return mShowDeleteVoucher;
    }

    public void setShowDeleteVoucher(Boolean showDeleteVoucher) {
        mShowDeleteVoucher = showDeleteVoucher;
    }

    public Boolean getShowGiftCard() {
        return mShowGiftCard;
    }

    public void setShowGiftCard(Boolean showGiftCard) {
        mShowGiftCard = showGiftCard;
    }

    public Boolean getShowVoucher() {
        return mShowVoucher;
    }

    public void setShowVoucher(Boolean showVoucher) {
        mShowVoucher = showVoucher;
    }

    public Boolean getUseOSM() {
        return mUseOSM;
    }

    public void setUseOSM(Boolean useOSM) {
        mUseOSM = useOSM;
    }

    public String getVoucherDiscountValue() {
        return voucherDiscountValue;
    }

    public void setVoucherDiscountValue(String voucherDiscountValue) {
        this.voucherDiscountValue = voucherDiscountValue;
    }
}
