/*
 * Holds the brand record from the brand details response, filled by Gson from the JSON keys given
 * in @SerializedName. BrandDetailsMapper reads its id, show type, both titles, logo path and
 * description to build the brand screen model. The other fields are carried unchanged through
 * plain getters and setters.
 */
package com.draberix.brand.branddetails.viewmodel.server;

import com.google.gson.annotations.SerializedName;

/**
 * Any key missing from the JSON leaves its field null. The Object fields take whatever shape Gson
 * produces, such as a map, list, String or Double.
 */
public class CurrentBrand {

    @SerializedName("Base64Image")
    private Object mBase64Image;
    @SerializedName("BrandImageCSS")
    private Object mBrandImageCSS;
    @SerializedName("CategoryBrands")
    private Object mCategoryBrands;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("CategoryTitle")
    private String mCategoryTitle;
    @SerializedName("Code")
    private String mCode;
    @SerializedName("DefaultSort")
    private Long mDefaultSort;
    /**
     * Holds HTML text, which BrandDetailsMapper runs through Util.fromHtml before it reaches the
     * view model.
     */
    @SerializedName("Description")
    private String mDescription;
    /**
     * EnTitle and FaTitle are both kept; ShowType decides which one the screen model uses.
     */
    @SerializedName("EnTitle")
    private String mEnTitle;
    @SerializedName("FaTitle")
    private String mFaTitle;
    /**
     * BrandDetailsMapper turns this into text with String.valueOf, so an id of 42 becomes "42" and
     * a null id becomes "null".
     */
    @SerializedName("Id")
    private Long mId;
    /**
     * BrandDetailsMapper appends this path straight onto the file server URL; LogoPathMobileApp is
     * not used there.
     */
    @SerializedName("LogoPath")
    private String mLogoPath;
    @SerializedName("LogoPathMobileApp")
    private String mLogoPathMobileApp;
    @SerializedName("OldId")
    private Long mOldId;
    /**
     * The JSON key is Product, while the field and its accessors use the plural name.
     */
    @SerializedName("Product")
    private Object mProducts;
    @SerializedName("Row")
    private Long mRow;
    /**
     * BrandDetailsMapper compares this with 1: a value of 1 selects EnTitle and any other value
     * selects FaTitle. A null value throws when it is unboxed for that comparison.
     */
    @SerializedName("ShowType")
    private Long mShowType;
    @SerializedName("Url")
    private String mUrl;

    public Object getBase64Image() {
        return mBase64Image;
    }

    public void setBase64Image(Object base64Image) {
        mBase64Image = base64Image;
    }

    public Object getBrandImageCSS() {
        return mBrandImageCSS;
    }

    public void setBrandImageCSS(Object brandImageCSS) {
        mBrandImageCSS = brandImageCSS;
    }

    public Object getCategoryBrands() {
        return mCategoryBrands;
    }

    public void setCategoryBrands(Object categoryBrands) {
        mCategoryBrands = categoryBrands;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        mCategoryId = categoryId;
    }

    public String getCategoryTitle() {
        return mCategoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        mCategoryTitle = categoryTitle;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public Long getDefaultSort() {
        return mDefaultSort;
    }

    public void setDefaultSort(Long defaultSort) {
        mDefaultSort = defaultSort;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(String enTitle) {
        mEnTitle = enTitle;
    }

    public String getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(String faTitle) {
        mFaTitle = faTitle;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getLogoPath() {
        return mLogoPath;
    }

    public void setLogoPath(String logoPath) {
        mLogoPath = logoPath;
    }

    public String getLogoPathMobileApp() {
        return mLogoPathMobileApp;
    }

    public void setLogoPathMobileApp(String logoPathMobileApp) {
        mLogoPathMobileApp = logoPathMobileApp;
    }

    public Long getOldId() {
        return mOldId;
    }

    public void setOldId(Long oldId) {
        mOldId = oldId;
    }

    public Object getProducts() {
        return mProducts;
    }

    public void setProducts(Object products) {
        mProducts = products;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(Long row) {
        mRow = row;
    }

    /**
     * Returns the boxed value, which is null when the key was absent from the JSON.
     */
    public Long getShowType() {
        return mShowType;
    }

    public void setShowType(Long showType) {
        mShowType = showType;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
