/*
 * Maps one style collection from server JSON: its title, description, image, keyword, price
 * figures, deadline and the nested brands and products. Nested keys are read into Brand,
 * BundlePriceInfo, Product and ToDateTime objects by Gson through the declared field types.
 * Accessors return and store references directly, so a list obtained from getBrands or getProducts
 * is the same list the object holds.
 */
package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionStyle {

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("Brands")
    private List<Brand> mBrands;
    @SerializedName("BundleDiscount")
    private Long mBundleDiscount;
    /**
     * Price totals sit two levels down: BundlePriceInfo holds an Id and a PriceInfo with the
     * discount and the with-and-without-bundle totals.
     */
    @SerializedName("BundlePriceInfo")
    private BundlePriceInfo mBundlePriceInfo;
    /**
     * The key is spelled "Categoryid" with a lower-case i, unlike Brand's "CategoryId"; the string
     * must match the JSON exactly.
     */
    @SerializedName("Categoryid")
    private Long mCategoryid;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("Keyword")
    private String mKeyword;
    @SerializedName("MinPrice")
    private Long mMinPrice;
    @SerializedName("ProductCollectionId")
    private Long mProductCollectionId;
    /**
     * ProductConfig, ToDate and VideoPath are typed Object, so Gson fills them with String,
     * Double, map or list values depending on the JSON.
     */
    @SerializedName("ProductConfig")
    private Object mProductConfig;
    @SerializedName("Products")
    private List<Product> mProducts;
    @SerializedName("Title")
    private String mTitle;
    /**
     * ToDate is untyped while ToDateTime is mapped to its own class; the two keys are read
     * independently of each other.
     */
    @SerializedName("ToDate")
    private Object mToDate;
    @SerializedName("ToDateTime")
    private ToDateTime mToDateTime;
    @SerializedName("VideoPath")
    private Object mVideoPath;

    /**
     * Returns the held list itself, so changes made through it show up in this object.
     */
    public List<Brand> getBrands() {
        return mBrands;
    }

    public void setBrands(List<Brand> brands) {
        mBrands = brands;
    }

    public Long getBundleDiscount() {
        return mBundleDiscount;
    }

    public void setBundleDiscount(Long bundleDiscount) {
        mBundleDiscount = bundleDiscount;
    }

    public BundlePriceInfo getBundlePriceInfo() {
        return mBundlePriceInfo;
    }

    public void setBundlePriceInfo(BundlePriceInfo bundlePriceInfo) {
        mBundlePriceInfo = bundlePriceInfo;
    }

    public Long getCategoryid() {
        return mCategoryid;
    }

    public void setCategoryid(Long categoryid) {
        mCategoryid = categoryid;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public Long getMinPrice() {
        return mMinPrice;
    }

    public void setMinPrice(Long minPrice) {
        mMinPrice = minPrice;
    }

    public Long getProductCollectionId() {
        return mProductCollectionId;
    }

    public void setProductCollectionId(Long productCollectionId) {
        mProductCollectionId = productCollectionId;
    }

    public Object getProductConfig() {
        return mProductConfig;
    }

    public void setProductConfig(Object productConfig) {
        mProductConfig = productConfig;
    }

    /**
     * Same reference as the field; null if the JSON omitted Products.
     */
    public List<Product> getProducts() {
        return mProducts;
    }

    public void setProducts(List<Product> products) {
        mProducts = products;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Object getToDate() {
        return mToDate;
    }

    public void setToDate(Object toDate) {
        mToDate = toDate;
    }

    public ToDateTime getToDateTime() {
        return mToDateTime;
    }

    public void setToDateTime(ToDateTime toDateTime) {
        mToDateTime = toDateTime;
    }

    public Object getVideoPath() {
        return mVideoPath;
    }

    public void setVideoPath(Object videoPath) {
        mVideoPath = videoPath;
    }

}
