/*
 * Describes one nested entry that Gson fills from JSON: two lists, Brands of Brand records and
 * Products of Product records, beside scalar details. Gson builds each list element with the Brand
 * or Product mapping from this package, so the JSON's nesting shapes the whole object graph in one
 * parse.
 */
package com.draberix.home.viewmodel.server.index;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Child {

    @SerializedName("Brands")
    private List<Brand> mBrands;
    /**
     * The key is Categoryid with a lowercase i, and Gson matches keys case-sensitively, so a JSON
     * key spelled CategoryId leaves this field null.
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
     * An absent Products key leaves this null rather than an empty list, so loops over getProducts
     * need a null check.
     */
    @SerializedName("Products")
    private List<Product> mProducts;
    @SerializedName("Title")
    private String mTitle;

    /**
     * Returns the list instance itself, not a copy, so adding or removing through the result
     * changes this object.
     */
    public List<Brand> getBrands() {
        return mBrands;
    }

    public void setBrands(final List<Brand> brands) {
        mBrands = brands;
    }

    public Long getCategoryid() {
        return mCategoryid;
    }

    public void setCategoryid(final Long categoryid) {
        mCategoryid = categoryid;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(final String description) {
        mDescription = description;
    }

    public Long getId() {
        return mId;
    }

    public void setId(final Long id) {
        mId = id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(final String imagePath) {
        mImagePath = imagePath;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(final String keyword) {
        mKeyword = keyword;
    }

    public Long getMinPrice() {
        return mMinPrice;
    }

    public void setMinPrice(final Long minPrice) {
        mMinPrice = minPrice;
    }

    public Long getProductCollectionId() {
        return mProductCollectionId;
    }

    public void setProductCollectionId(final Long productCollectionId) {
        mProductCollectionId = productCollectionId;
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getProducts.
     */
    public void setProducts(final List<Product> products) {
        mProducts = products;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

}
