/*
 * Holds one product record as Gson reads it from the JSON object under a search hit's "_source"
 * key. Each field is bound by @SerializedName to a capitalized JSON key, and each field has a
 * plain getter and setter with no other logic.
 */
package com.draberix.view.products.server;

import com.google.gson.annotations.SerializedName;

public class ElasticProductViewModel
{

	@SerializedName("CategoryId")
	private Long mCategoryId;
	@SerializedName("EnTitle")
	private String mEnTitle;
	/**
	 * ExistStatus is a primitive int, so a key missing from the JSON leaves 0 rather than null,
	 * unlike the boxed fields around it.
	 */
	@SerializedName("ExistStatus")
	private int mExistStatus;
	@SerializedName("FaTitle")
	private String mFaTitle;
	/**
	 * HasGift and IsActive are boxed Booleans and are null when their keys are absent, so unboxing
	 * them without a null check throws NullPointerException.
	 */
	@SerializedName("HasGift")
	private Boolean mHasGift;
	@SerializedName("Id")
	private Long mId;
	@SerializedName("ImagePath")
	private String mImagePath;
	@SerializedName("IsActive")
	private Boolean mIsActive;

	/**
	 * MinPrice and MinPriceList are read from two separate JSON keys, and both stay null when
	 * their key is absent.
	 */
	@SerializedName("MinPrice")
	private Long mMinPrice;
	@SerializedName("MinPriceList")
	private Long mMinPriceList;

	@SerializedName("ProductBrand")
	private String mProductBrand;
	@SerializedName("Rate")
	private Long mRate;
	@SerializedName("ShowType")
	private Long mShowType;


	public Long getCategoryId()
	{
		return mCategoryId;
	}

	public void setCategoryId(Long mCategoryId)
	{
		this.mCategoryId = mCategoryId;
	}

	public String getEnTitle()
	{
		return mEnTitle;
	}

	public void setEnTitle(String mEnTitle)
	{
		this.mEnTitle = mEnTitle;
	}

	public int getExistStatus()
	{
		return mExistStatus;
	}

	public void setExistStatus(int mExistStatus)
	{
		this.mExistStatus = mExistStatus;
	}

	public String getFaTitle()
	{
		return mFaTitle;
	}

	public void setFaTitle(String mFaTitle)
	{
		this.mFaTitle = mFaTitle;
	}

	public Boolean getHasGift()
	{
		return mHasGift;
	}

	public void setHasGift(Boolean mHasGift)
	{
		this.mHasGift = mHasGift;
	}

	public Long getId()
	{
		return mId;
	}

	public void setId(Long mId)
	{
		this.mId = mId;
	}

	public String getImagePath()
	{
		return mImagePath;
	}

	public void setImagePath(String mImagePath)
	{
		this.mImagePath = mImagePath;
	}

	public Boolean getIsActive()
	{
		return mIsActive;
	}

	public void setIsActive(Boolean mIsActive)
	{
		this.mIsActive = mIsActive;
	}

	public Long getMinPrice()
	{
		return mMinPrice;
	}

	public void setMinPrice(Long mMinPrice)
	{
		this.mMinPrice = mMinPrice;
	}

	public String getProductBrand()
	{
		return mProductBrand;
	}

	public void setProductBrand(String mProductBrand)
	{
		this.mProductBrand = mProductBrand;
	}

	public Long getRate()
	{
		return mRate;
	}

	/**
	 * The setter takes a primitive long that is autoboxed into the Long field, so Rate cannot be
	 * set back to null here, although Gson can still leave it null.
	 */
	public void setRate(long mRate)
	{
		this.mRate = mRate;
	}

	public Long getShowType()
	{
		return mShowType;
	}

	public void setShowType(Long mShowType)
	{
		this.mShowType = mShowType;
	}

	public Long getMinPriceList()
	{
		return mMinPriceList;
	}

	public void setMinPriceList(Long mMinPriceList)
	{
		this.mMinPriceList = mMinPriceList;
	}

}
