/*
 * Holds the discount and gift-card section of a server response, filled by Gson from the JSON keys
 * named in each @SerializedName annotation and read back through plain getters and setters. Every
 * field is a boxed type or a reference, so a key missing from the JSON leaves that field null, and
 * callers must check for null before unboxing. Amounts come in two shapes: the gift-card,
 * remaining and voucher amounts are kept as text exactly as sent, while the two charge fields and
 * the payable amount are parsed as Long numbers. No method here combines, checks or derives any of
 * the values.
 */
package com.draberix.purchase.payment.data.model.giftcard;

import com.draberix.purchase.payment.data.PrepayedViewList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountList {

    /**
     * A Boolean rather than a boolean, so null means the key was absent, which is different from
     * an explicit false.
     */
    @SerializedName("CashPaymentMethodAvailableOnly")
    private Boolean mCashPaymentMethodAvailableOnly;

    /**
     * Kept as a String, so Gson stores whatever text the server sends without parsing it as a
     * number, and any formatting is left to the reader.
     */
    @SerializedName("GiftCardAmount")
    private String mGiftCardAmount;

    @SerializedName("GiftCardMessage")
    private String mGiftCardMessage;

    @SerializedName("GiftCardRemainingAmount")
    private String mGiftCardRemainingAmount;

    @SerializedName("GiftCardSerial")
    private String mGiftCardSerial;

    /**
     * Because this is a Long, Gson parses the JSON value as a number, and a non-numeric value here
     * makes deserialization fail instead of being stored as text.
     */
    @SerializedName("OSMUserCharge")
    private Long mOSMUserCharge;

    @SerializedName("OSMUserUsedCharge")
    private Long mOSMUserUsedCharge;

    @SerializedName("PayableAmount")
    private Long mPayableAmount;

    /**
     * Gson builds this list from a JSON array using the declared generic type. When the key is
     * absent the field stays null rather than becoming an empty list.
     */
    @SerializedName("PrepayedViewList")
    private List<PrepayedViewList> mPrepayedViewList;

    /**
     * The field is filled only when the JSON key matches this exact spelling, so the annotation
     * string must keep the server's spelling even if the Java name changes.
     */
    @SerializedName("SellingGiftCart")
    private Boolean mSellingGiftCart;

    @SerializedName("ShowDeleteGiftCard")
    private Boolean mShowDeleteGiftCard;

    @SerializedName("ShowDeleteVoucher")
    private Boolean mShowDeleteVoucher;

    /**
     * The Show flags are independent Booleans. Nothing in this class keeps them consistent with
     * each other or with the amounts.
     */
    @SerializedName("ShowGiftCard")
    private Boolean mShowGiftCard;

    @SerializedName("ShowGiftCardInfo")
    private Boolean mShowGiftCardInfo;

    @SerializedName("ShowValidateGiftCard")
    private Boolean mShowValidateGiftCard;

    @SerializedName("ShowVoucher")
    private Boolean mShowVoucher;

    @SerializedName("UseOSM")
    private Boolean mUseOSM;

    @SerializedName("VoucherAmount")
    private String mVoucherAmount;

    /**
     * Returns the stored Boolean as is, which may be null. Using it directly in a condition
     * unboxes it and needs a null check first.
     */
    public Boolean getCashPaymentMethodAvailableOnly() {
        return mCashPaymentMethodAvailableOnly;
    }

    public void setCashPaymentMethodAvailableOnly(Boolean cashPaymentMethodAvailableOnly) {
        mCashPaymentMethodAvailableOnly = cashPaymentMethodAvailableOnly;
    }

    public String getGiftCardAmount() {
        return mGiftCardAmount;
    }

    public void setGiftCardAmount(String giftCardAmount) {
        mGiftCardAmount = giftCardAmount;
    }

    public String getGiftCardMessage() {
        return mGiftCardMessage;
    }

    public void setGiftCardMessage(String giftCardMessage) {
        mGiftCardMessage = giftCardMessage;
    }

    public String getGiftCardRemainingAmount() {
        return mGiftCardRemainingAmount;
    }

    public void setGiftCardRemainingAmount(String giftCardRemainingAmount) {
        mGiftCardRemainingAmount = giftCardRemainingAmount;
    }

    public String getGiftCardSerial() {
        return mGiftCardSerial;
    }

    public void setGiftCardSerial(String giftCardSerial) {
        mGiftCardSerial = giftCardSerial;
    }

    public Long getOSMUserCharge() {
        return mOSMUserCharge;
    }

    public void setOSMUserCharge(Long oSMUserCharge) {
        mOSMUserCharge = oSMUserCharge;
    }

    public Long getOSMUserUsedCharge() {
        return mOSMUserUsedCharge;
    }

    public void setOSMUserUsedCharge(Long oSMUserUsedCharge) {
        mOSMUserUsedCharge = oSMUserUsedCharge;
    }

    /**
     * A numeric amount, unlike the text amounts above, and null when the server left it out.
     */
    public Long getPayableAmount() {
        return mPayableAmount;
    }

    public void setPayableAmount(Long payableAmount) {
        mPayableAmount = payableAmount;
    }

    /**
     * Returns the same list instance that Gson created, so a change made through this reference is
     * seen by every other holder of this object.
     */
    public List<PrepayedViewList> getPrepayedViewList() {
        return mPrepayedViewList;
    }

    public void setPrepayedViewList(List<PrepayedViewList> prepayedViewList) {
        mPrepayedViewList = prepayedViewList;
    }

    public Boolean getSellingGiftCart() {
        return mSellingGiftCart;
    }

    public void setSellingGiftCart(Boolean sellingGiftCart) {
        mSellingGiftCart = sellingGiftCart;
    }

    public Boolean getShowDeleteGiftCard() {
        return mShowDeleteGiftCard;
    }

    public void setShowDeleteGiftCard(Boolean showDeleteGiftCard) {
        mShowDeleteGiftCard = showDeleteGiftCard;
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

    public Boolean getShowGiftCardInfo() {
        return mShowGiftCardInfo;
    }

    public void setShowGiftCardInfo(Boolean showGiftCardInfo) {
        mShowGiftCardInfo = showGiftCardInfo;
    }

    public Boolean getShowValidateGiftCard() {
        return mShowValidateGiftCard;
    }

    public void setShowValidateGiftCard(Boolean showValidateGiftCard) {
        mShowValidateGiftCard = showValidateGiftCard;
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

    public String getVoucherAmount() {
        return mVoucherAmount;
    }

    public void setVoucherAmount(String voucherAmount) {
        mVoucherAmount = voucherAmount;
    }
}
