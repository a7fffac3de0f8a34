/*
 * Gson binding for one product payload: each private field is filled straight from the JSON key
 * named in its @SerializedName, and the paired getter and setter read or replace it without
 * checks. The field names play no part in the JSON mapping, so the m prefix never appears on the
 * wire. Only PriceInfo is bound to a class of this package. The other structured keys are declared
 * as Object and keep Gson's generic form: maps, lists, doubles, strings, booleans or null. Any key
 * missing from the payload leaves its field null.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

public class Config {

  /**
   * Every Object field takes whatever JSON shape the server sends, so a caller must check the type
   * at runtime before casting.
   */
  @SerializedName("AllProductColors")
  private Object mAllProductColors;
  @SerializedName("AllProductSizes")
  private Object mAllProductSizes;
  @SerializedName("Brand")
  private Object mBrand;
  @SerializedName("CategoryId")
  private Object mCategoryId;
  @SerializedName("DesignModel")
  private Object mDesignModel;
  @SerializedName("EnTitle")
  private Object mEnTitle;
  @SerializedName("ExistStatus")
  private Object mExistStatus;
  @SerializedName("FaTitle")
  private Object mFaTitle;
  @SerializedName("FavouriteFolderId")
  private Object mFavouriteFolderId;
  /**
   * The Boolean fields are boxed, so a missing key gives null rather than false.
   */
  @SerializedName("FavouriteForItem")
  private Boolean mFavouriteForItem;
  @SerializedName("HasGuarantee")
  private Boolean mHasGuarantee;
  @SerializedName("IsSpecialOffer")
  private Boolean mIsSpecialOffer;
  @SerializedName("NotificationForItem")
  private Object mNotificationForItem;
  @SerializedName("OtherTitle")
  private Object mOtherTitle;
  /**
   * This is the one nested key deserialized into a class of this package. An absent key or a JSON
   * null leaves it null.
   */
  @SerializedName("PriceInfo")
  private PriceInfo mPriceInfo;
  /**
   * If this key holds an array, Gson builds a List of maps here, not PriceInfoList instances,
   * because the declared type is Object.
   */
  @SerializedName("PriceInfoList")
  private Object mPriceInfoList;
  /**
   * As with the other Object fields, a JSON object here arrives as a generic map, not as the
   * ProductColorInfo class of this package.
   */
  @SerializedName("ProductColorInfo")
  private Object mProductColorInfo;
  @SerializedName("ProductColors")
  private Object mProductColors;
  @SerializedName("ProductImages")
  private Object mProductImages;
  @SerializedName("ProductSeller")
  private Object mProductSeller;
  @SerializedName("ProductSellerInfos")
  private Object mProductSellerInfos;
  @SerializedName("ProductSizes")
  private Object mProductSizes;
  /**
   * The value stays a generic map, not the ProductSizesChart class, so its nested SizeChartModel
   * is not built either.
   */
  @SerializedName("ProductSizesChart")
  private Object mProductSizesChart;
  @SerializedName("ProductWarranty")
  private Object mProductWarranty;
  /**
   * A JSON array here becomes a List of maps, not a list of RelatedProduct objects.
   */
  @SerializedName("RelatedProducts")
  private Object mRelatedProducts;
  @SerializedName("ShareLinks")
  private Object mShareLinks;
  /**
   * Gson reads a Long only from an integral number. A value such as 1.5 fails the whole parse
   * instead of being truncated.
   */
  @SerializedName("ShowType")
  private Long mShowType;

  /**
   * This getter returns the raw value Gson built. For example, a JSON number 3 in an Object field
   * comes back as a Double 3.0, not an Integer or a Long.
   */
  public Object getAllProductColors() {
    return mAllProductColors;
  }

  public void setAllProductColors(Object allProductColors) {
    mAllProductColors = allProductColors;
  }

  public Object getAllProductSizes() {
    return mAllProductSizes;
  }

  public void setAllProductSizes(Object allProductSizes) {
    mAllProductSizes = allProductSizes;
  }

  public Object getBrand() {
    return mBrand;
  }

  public void setBrand(Object brand) {
    mBrand = brand;
  }

  public Object getCategoryId() {
    return mCategoryId;
  }

  public void setCategoryId(Object categoryId) {
    mCategoryId = categoryId;
  }

  public Object getDesignModel() {
    return mDesignModel;
  }

  public void setDesignModel(Object designModel) {
    mDesignModel = designModel;
  }

  public Object getEnTitle() {
    return mEnTitle;
  }

  public void setEnTitle(Object enTitle) {
    mEnTitle = enTitle;
  }

  public Object getExistStatus() {
    return mExistStatus;
  }

  public void setExistStatus(Object existStatus) {
    mExistStatus = existStatus;
  }

  public Object getFaTitle() {
    return mFaTitle;
  }

  public void setFaTitle(Object faTitle) {
    mFaTitle = faTitle;
  }

  public Object getFavouriteFolderId() {
    return mFavouriteFolderId;
  }

  public void setFavouriteFolderId(Object favouriteFolderId) {
    mFavouriteFolderId = favouriteFolderId;
  }

  /**
   * When the key was absent this returns null, so writing if (getFavouriteForItem()) would throw a
   * NullPointerException on unboxing.
   */
  public Boolean getFavouriteForItem() {
    return mFavouriteForItem;
  }

  public void setFavouriteForItem(Boolean favouriteForItem) {
    mFavouriteForItem = favouriteForItem;
  }

  public Boolean getHasGuarantee() {
    return mHasGuarantee;
  }

  public void setHasGuarantee(Boolean hasGuarantee) {
    mHasGuarantee = hasGuarantee;
  }

  /**
   * Gson reads and writes fields directly, not through accessors, so renaming this getter does not
   * change the JSON key "IsSpecialOffer".
   */
  public Boolean getIsSpecialOffer() {
    return mIsSpecialOffer;
  }

  public void setIsSpecialOffer(Boolean isSpecialOffer) {
    mIsSpecialOffer = isSpecialOffer;
  }

  public Object getNotificationForItem() {
    return mNotificationForItem;
  }

  public void setNotificationForItem(Object notificationForItem) {
    mNotificationForItem = notificationForItem;
  }

  public Object getOtherTitle() {
    return mOtherTitle;
  }

  public void setOtherTitle(Object otherTitle) {
    mOtherTitle = otherTitle;
  }

  /**
   * This can be null, so callers must check it before reading any price values from it.
   */
  public PriceInfo getPriceInfo() {
    return mPriceInfo;
  }

  public void setPriceInfo(PriceInfo priceInfo) {
    mPriceInfo = priceInfo;
  }

  public Object getPriceInfoList() {
    return mPriceInfoList;
  }

  public void setPriceInfoList(Object priceInfoList) {
    mPriceInfoList = priceInfoList;
  }

  public Object getProductColorInfo() {
    return mProductColorInfo;
  }

  public void setProductColorInfo(Object productColorInfo) {
    mProductColorInfo = productColorInfo;
  }

  public Object getProductColors() {
    return mProductColors;
  }

  public void setProductColors(Object productColors) {
    mProductColors = productColors;
  }

  public Object getProductImages() {
    return mProductImages;
  }

  public void setProductImages(Object productImages) {
    mProductImages = productImages;
  }

  public Object getProductSeller() {
    return mProductSeller;
  }

  public void setProductSeller(Object productSeller) {
    mProductSeller = productSeller;
  }

  public Object getProductSellerInfos() {
    return mProductSellerInfos;
  }

  public void setProductSellerInfos(Object productSellerInfos) {
    mProductSellerInfos = productSellerInfos;
  }

  public Object getProductSizes() {
    return mProductSizes;
  }

  public void setProductSizes(Object productSizes) {
    mProductSizes = productSizes;
  }

  public Object getProductSizesChart() {
    return mProductSizesChart;
  }

  public void setProductSizesChart(Object productSizesChart) {
    mProductSizesChart = productSizesChart;
  }

  public Object getProductWarranty() {
    return mProductWarranty;
  }

  public void setProductWarranty(Object productWarranty) {
    mProductWarranty = productWarranty;
  }

  public Object getRelatedProducts() {
    return mRelatedProducts;
  }

  public void setRelatedProducts(Object relatedProducts) {
    mRelatedProducts = relatedProducts;
  }

  public Object getShareLinks() {
    return mShareLinks;
  }

  public void setShareLinks(Object shareLinks) {
    mShareLinks = shareLinks;
  }

  /**
   * This returns null when "ShowType" was absent, so compare it with equals or check for null
   * before unboxing.
   */
  public Long getShowType() {
    return mShowType;
  }

  public void setShowType(Long showType) {
    mShowType = showType;
  }

}
