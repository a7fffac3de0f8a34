/*
 * Holds one price and configuration record that Gson fills from JSON, with each private field
 * bound by @SerializedName to a capitalized key, so the annotation strings must match the payload
 * exactly while the Java names can change freely. Gson sets the fields directly by reflection, and
 * the getters and setters only read or write them, with no checks or conversion. It has the same
 * keys and types as PriceInfo.
 */
package com.draberix.pdp.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Detail {

    /**
     * The ids are boxed Long, so a key missing from the JSON leaves null, and unboxing into a
     * primitive long without a null check throws NullPointerException.
     */
    @SerializedName("ColorId")
    private Long mColorId;
    @SerializedName("ConfigId")
    private Long mConfigId;
    /**
     * Discount is numeric, but DiscountAmount and the other money fields below are stored as the
     * strings the JSON holds, so no arithmetic, parsing or rounding happens in this class.
     */
    @SerializedName("Discount")
    private Long mDiscount;
    @SerializedName("DiscountAmount")
    private String mDiscountAmount;
    @SerializedName("DiscountCurrency")
    private String mDiscountCurrency;
    @SerializedName("DisplayPrice")
    private String mDisplayPrice;
    /**
     * DisplayPriceFa and PayableAmountFa are kept apart from DisplayPrice and PayableAmount, and
     * nothing here derives one from the other; callers choose which string to show.
     */
    @SerializedName("DisplayPriceFa")
    private String mDisplayPriceFa;
    @SerializedName("DisplayPriceTitle")
    private String mDisplayPriceTitle;
    /**
     * Elements are typed as Object, so Gson uses its untyped mapping (JSON objects become maps and
     * numbers become Double); the explicit null means a missing GiftList key gives null, not an
     * empty list.
     */
    @SerializedName("GiftList")
    private List<Object> mGiftList = null;
    /**
     * A count held as a string, so callers must parse it before comparing or adding.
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
        this.mColorId = colorId;
    }

    public Long getConfigId() {
        return mConfigId;
    }

    public void setConfigId(Long configId) {
        this.mConfigId = configId;
    }

    public Long getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Long discount) {
        this.mDiscount = discount;
    }

    public String getDiscountAmount() {
        return mDiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.mDiscountAmount = discountAmount;
    }

    public String getDiscountCurrency() {
        return mDiscountCurrency;
    }

    public void setDiscountCurrency(String discountCurrency) {
        this.mDiscountCurrency = discountCurrency;
    }

    public String getDisplayPrice() {
        return mDisplayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.mDisplayPrice = displayPrice;
    }

    public String getDisplayPriceFa() {
        return mDisplayPriceFa;
    }

    public void setDisplayPriceFa(String displayPriceFa) {
        this.mDisplayPriceFa = displayPriceFa;
    }

    public String getDisplayPriceTitle() {
        return mDisplayPriceTitle;
    }

    public void setDisplayPriceTitle(String displayPriceTitle) {
        this.mDisplayPriceTitle = displayPriceTitle;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this object.
     */
    public List<Object> getGiftList() {
        return mGiftList;
    }

    public void setGiftList(List<Object> giftList) {
        this.mGiftList = giftList;
    }

    public String getNewDigibonsCount() {
        return mNewDigibonsCount;
    }

    public void setNewDigibonsCount(String newDigibonsCount) {
        this.mNewDigibonsCount = newDigibonsCount;
    }

    public String getPayableAmount() {
        return mPayableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.mPayableAmount = payableAmount;
    }

    public String getPayableAmountFa() {
        return mPayableAmountFa;
    }

    public void setPayableAmountFa(String payableAmountFa) {
        this.mPayableAmountFa = payableAmountFa;
    }

    public String getPayableCurrency() {
        return mPayableCurrency;
    }

    public void setPayableCurrency(String payableCurrency) {
        this.mPayableCurrency = payableCurrency;
    }

    public Long getSellerId() {
        return mSellerId;
    }

    public void setSellerId(Long sellerId) {
        this.mSellerId = sellerId;
    }

    public Long getSizeId() {
        return mSizeId;
    }

    public void setSizeId(Long sizeId) {
        this.mSizeId = sizeId;
    }

    public Long getWarrantyId() {
        return mWarrantyId;
    }

    public void setWarrantyId(Long warrantyId) {
        this.mWarrantyId = warrantyId;
    }

}
