/*
 * Holds one product parsed from a server JSON object by Gson, which fills each field from the key
 * named in its @SerializedName annotation and leaves every other field untouched. Style keeps a
 * list of these under its Products key. Each method only reads or writes one field, so the caller
 * must do any checking of values.
 */
package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    /**
     * This is a primitive boolean, so a reply without the IsAvailable key leaves it false rather
     * than null, and callers cannot tell a missing key from an explicit false.
     */
    @SerializedName("IsAvailable")
    private boolean isAvailable;
    @SerializedName("BrandId")
    private Long mBrandId;
    @SerializedName("BrandTitle")
    private String mBrandTitle;
    /**
     * Boxed Long: an absent or null key leaves it null, and unboxing that into a long throws
     * NullPointerException; a JSON value with a fractional part makes Gson throw instead of
     * rounding.
     */
    @SerializedName("BundleDiscount")
    private Long mBundleDiscount;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON: a String, a Double for any
     * number, a Boolean, a List, a map for an object, or null.
     */
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("FullName")
    private String mFullName;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("MinPrice")
    private Long mMinPrice;
    @SerializedName("ProductEnTitle")
    private String mProductEnTitle;
    @SerializedName("ProductFaTitle")
    private String mProductFaTitle;
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("Sizes")
    private List<Size> mSizes;
    @SerializedName("Title")
    private Object mTitle;

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public Long getBrandId() {
        return mBrandId;
    }

    public void setBrandId(Long brandId) {
        mBrandId = brandId;
    }

    public String getBrandTitle() {
        return mBrandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        mBrandTitle = brandTitle;
    }

    public Long getBundleDiscount() {
        return mBundleDiscount;
    }

    public void setBundleDiscount(Long bundleDiscount) {
        mBundleDiscount = bundleDiscount;
    }

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(Object description) {
        mDescription = description;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public Long getMinPrice() {
        return mMinPrice;
    }

    public void setMinPrice(Long minPrice) {
        mMinPrice = minPrice;
    }

    public String getProductEnTitle() {
        return mProductEnTitle;
    }

    public void setProductEnTitle(String productEnTitle) {
        mProductEnTitle = productEnTitle;
    }

    public String getProductFaTitle() {
        return mProductFaTitle;
    }

    public void setProductFaTitle(String productFaTitle) {
        mProductFaTitle = productFaTitle;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this Product; it is null when Sizes was absent.
     */
    public List<Size> getSizes() {
        return mSizes;
    }

    public void setSizes(List<Size> sizes) {
        mSizes = sizes;
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        mTitle = title;
    }

}
