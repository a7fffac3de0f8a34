/*
 * Gson data holder for one product inside a style collection. The mapper copies ProductId,
 * ProductEnTitle, ProductFaTitle and ImagePath into a ProductViewModel and ignores the rest.
 */
package com.draberix.weeklystyle.viewmodel.server;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Product {

    /**
     * Description and Title are typed Object, so Gson fills them with whatever type the JSON value
     * has, or null.
     */
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("FullName")
    private String mFullName;
    /**
     * Relative path; the mapper prefixes the file server URL and crops it to SIZE_350 for the
     * thumbnail.
     */
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("MinPrice")
    private Long mMinPrice;
    /**
     * Used as the primary title; ProductFaTitle becomes the secondary title.
     */
    @SerializedName("ProductEnTitle")
    private String mProductEnTitle;
    @SerializedName("ProductFaTitle")
    private String mProductFaTitle;
    /**
     * Kept as a String, unlike the Long ids in the sibling classes, and passed unchanged to the
     * product view model id.
     */
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("Title")
    private Object mTitle;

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

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        mTitle = title;
    }

}
