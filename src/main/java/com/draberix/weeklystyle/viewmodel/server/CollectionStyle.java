/*
 * Gson data holder for one style collection in the weekly style response. The mapper reads its
 * Categoryid, ImagePath, Title and Products to build one dynamic row per instance.
 */
package com.draberix.weeklystyle.viewmodel.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CollectionStyle {

    @SerializedName("Brands")
    private List<Brand> mBrands;
    /**
     * Primitive int, so a missing Categoryid key reads as 0 rather than null. The mapper turns
     * this value into the tab id with String.valueOf. Note the key spelling with a lowercase i.
     */
    @SerializedName("Categoryid")
    private int mCategoryid;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("Id")
    private Long mId;
    /**
     * Relative path; the mapper prefixes it with the file server URL to form the banner image.
     */
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("Keyword")
    private String mKeyword;
    @SerializedName("MinPrice")
    private Long mMinPrice;
    @SerializedName("ProductCollectionId")
    private Long mProductCollectionId;
    /**
     * The mapper iterates this list directly, so it is expected to be present in the JSON. An
     * empty list yields a row with no products.
     */
    @SerializedName("Products")
    private List<Product> mProducts;
    /**
     * Becomes the title of the dynamic row.
     */
    @SerializedName("Title")
    private String mTitle;

    public List<Brand> getBrands() {
        return mBrands;
    }

    public void setBrands(List<Brand> brands) {
        mBrands = brands;
    }

    public int getCategoryid() {
        return mCategoryid;
    }

    public void setCategoryid(int categoryid) {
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

}
