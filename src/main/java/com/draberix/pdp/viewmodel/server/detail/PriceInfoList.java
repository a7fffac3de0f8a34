/*
 * Holds a flat set of Gson-bound values: identifier fields, discount and payable amounts with
 * their currencies, display price texts and a gift list. Every field is filled by reflection from
 * the JSON key in its @SerializedName, so renaming a Java field is harmless but changing an
 * annotation string stops that value from loading. No method derives, checks or links values; each
 * getter returns exactly what was parsed or last set.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceInfoList {

	/**
	 * Ids are boxed Longs and become null when their key is absent, except SizeId below.
	 */
	@SerializedName("ColorId")
	private Long mColorId;
	@SerializedName("ConfigId")
	private Long mConfigId;
	@SerializedName("Discount")
	private Long mDiscount;
	/**
	 * Amounts and currencies are Strings kept as received; comparing or summing them needs
	 * parsing, and nothing here checks their format.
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
	 * As a List<Object>, each gift entry becomes Gson's generic maps, lists, Strings and Doubles,
	 * so callers must cast by shape.
	 */
	@SerializedName("GiftList")
	private List<Object> mGiftList;
	/**
	 * Although the name reads as a count, the value is a String and is returned unparsed.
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
	/**
	 * SizeId is a primitive int, so a missing key leaves 0; a real size id of 0 can't be told
	 * apart from an absent one.
	 */
	@SerializedName("SizeId")
	private int mSizeId;
	@SerializedName("WarrantyId")
	private Long mWarrantyId;

	public Long getColorId() {
		return mColorId;
	}

	public void setColorId(Long ColorId) {
		mColorId = ColorId;
	}

	public Long getConfigId() {
		return mConfigId;
	}

	public void setConfigId(Long ConfigId) {
		mConfigId = ConfigId;
	}

	public Long getDiscount() {
		return mDiscount;
	}

	public void setDiscount(Long Discount) {
		mDiscount = Discount;
	}

	public String getDiscountAmount() {
		return mDiscountAmount;
	}

	public void setDiscountAmount(String DiscountAmount) {
		mDiscountAmount = DiscountAmount;
	}

	public String getDiscountCurrency() {
		return mDiscountCurrency;
	}

	public void setDiscountCurrency(String DiscountCurrency) {
		mDiscountCurrency = DiscountCurrency;
	}

	public String getDisplayPrice() {
		return mDisplayPrice;
	}

	public void setDisplayPrice(String DisplayPrice) {
		mDisplayPrice = DisplayPrice;
	}

	public String getDisplayPriceFa() {
		return mDisplayPriceFa;
	}

	public void setDisplayPriceFa(String DisplayPriceFa) {
		mDisplayPriceFa = DisplayPriceFa;
	}

	public String getDisplayPriceTitle() {
		return mDisplayPriceTitle;
	}

	public void setDisplayPriceTitle(String DisplayPriceTitle) {
		mDisplayPriceTitle = DisplayPriceTitle;
	}

	public List<Object> getGiftList() {
		return mGiftList;
	}

	public void setGiftList(List<Object> GiftList) {
		mGiftList = GiftList;
	}

	public String getNewDigibonsCount() {
		return mNewDigibonsCount;
	}

	public void setNewDigibonsCount(String NewDigibonsCount) {
		mNewDigibonsCount = NewDigibonsCount;
	}

	public String getPayableAmount() {
		return mPayableAmount;
	}

	public void setPayableAmount(String PayableAmount) {
		mPayableAmount = PayableAmount;
	}

	public String getPayableAmountFa() {
		return mPayableAmountFa;
	}

	public void setPayableAmountFa(String PayableAmountFa) {
		mPayableAmountFa = PayableAmountFa;
	}

	public String getPayableCurrency() {
		return mPayableCurrency;
	}

	public void setPayableCurrency(String PayableCurrency) {
		mPayableCurrency = PayableCurrency;
	}

	public Long getSellerId() {
		return mSellerId;
	}

	public void setSellerId(Long SellerId) {
		mSellerId = SellerId;
	}

	public int getSizeId() {
		return mSizeId;
	}

	public void setSizeId(int SizeId) {
		mSizeId = SizeId;
	}

	public Long getWarrantyId() {
		return mWarrantyId;
	}

	public void setWarrantyId(Long WarrantyId) {
		mWarrantyId = WarrantyId;
	}

}
