/*
 * Holds the price details that Gson reads from the "PriceInfo" key nested inside Config. The
 * numeric identifiers are Long fields, and the money amounts and display texts stay as String, so
 * their formatting comes through as the server sent it. Every accessor reads or writes its field
 * directly, with no conversion or validation.
 */
package com.draberix.pdp.viewmodel.server.price;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceInfo {

    /**
     * The id fields are boxed Long values: a missing key gives null, and a JSON number with a
     * fraction makes Gson reject the whole payload.
     */
    @SerializedName("ColorId")
    private Long mColorId;
    @SerializedName("ConfigId")
    private Long mConfigId;
    @SerializedName("Discount")
    private Long mDiscount;
    /**
     * Amounts are kept as String; Gson's string reader also accepts a bare JSON number here, so
     * 12500 and "12,500" both load, and any arithmetic needs explicit parsing by the caller.
     */
    @SerializedName("DiscountAmount")
    private String mDiscountAmount;
    @SerializedName("DiscountCurrency")
    private String mDiscountCurrency;
    @SerializedName("DisplayPrice")
    private String mDisplayPrice;
    @SerializedName("DisplayPriceFa")
    private String mDisplayPriceFa;
    @SerializedName("DisplayPriceTitle")
    private String mDisplayPriceTitle;
    /**
     * Elements are untyped: each JSON object in the array becomes a map, and the field stays null
     * when the key is absent, not an empty list.
     */
    @SerializedName("GiftList")
    private List<Object> mGiftList;
    /**
     * Kept as a String even though the key names a count, so the caller must parse it before
     * comparing it or doing sums with it.
     */
    @SerializedName("NewDigibonsCount")
    private String mNewDigibonsCount;
    @SerializedName("PayableAmount")
    private String mPayableAmount;
    @SerializedName("PayableAmountFa")
    private String mPayableAmountFa;
    @SerializedName("PayableCurrency")
    private String mPayableCurrency;
    @SerializedName("SellerId")
    private Long mSellerId;
    @SerializedName("SizeId")
    private Long mSizeId;
    @SerializedName("WarrantyId")
    private Long mWarrantyId;

    public Long getColorId() {
        return mColorId;
    }

    public void setColorId(Long colorId) {
        mColorId = colorId;
    }

    public Long getConfigId() {
        return mConfigId;
    }

    public void setConfigId(Long configId) {
        mConfigId = configId;
    }

    public Long getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Long discount) {
        mDiscount = discount;
    }

    public String getDiscountAmount() {
        return mDiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        mDiscountAmount = discountAmount;
    }

    public String getDiscountCurrency() {
        return mDiscountCurrency;
    }

    public void setDiscountCurrency(String discountCurrency) {
        mDiscountCurrency = discountCurrency;
    }

    public String getDisplayPrice() {
        return mDisplayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        mDisplayPrice = displayPrice;
    }

    public String getDisplayPriceFa() {
        return mDisplayPriceFa;
    }

    public void setDisplayPriceFa(String displayPriceFa) {
        mDisplayPriceFa = displayPriceFa;
    }

    public String getDisplayPriceTitle() {
        return mDisplayPriceTitle;
    }

    public void setDisplayPriceTitle(String displayPriceTitle) {
        mDisplayPriceTitle = displayPriceTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so any change the caller makes to it also
     * changes this object.
     */
    public List<Object> getGiftList() {
        return mGiftList;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show
     * through getGiftList().
     */
    public void setGiftList(List<Object> giftList) {
        mGiftList = giftList;
    }

    public String getNewDigibonsCount() {
        return mNewDigibonsCount;
    }

    public void setNewDigibonsCount(String newDigibonsCount) {
        mNewDigibonsCount = newDigibonsCount;
    }

    /**
     * Returns the raw text; nothing here relates it to mDisplayPrice or mDiscountAmount, so any
     * relation between them is left to the caller.
     */
    public String getPayableAmount() {
        return mPayableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        mPayableAmount = payableAmount;
    }

    public String getPayableAmountFa() {
        return mPayableAmountFa;
    }

    public void setPayableAmountFa(String payableAmountFa) {
        mPayableAmountFa = payableAmountFa;
    }

    public String getPayableCurrency() {
        return mPayableCurrency;
    }

    public void setPayableCurrency(String payableCurrency) {
        mPayableCurrency = payableCurrency;
    }

    public Long getSellerId() {
        return mSellerId;
    }

    public void setSellerId(Long sellerId) {
        mSellerId = sellerId;
    }

    public Long getSizeId() {
        return mSizeId;
    }

    public void setSizeId(Long sizeId) {
        mSizeId = sizeId;
    }

    public Long getWarrantyId() {
        return mWarrantyId;
    }

    public void setWarrantyId(Long warrantyId) {
        mWarrantyId = warrantyId;
    }

}
