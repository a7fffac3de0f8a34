/*
 * Carries a brand record from a server response. Gson fills it by writing the fields through
 * reflection using the SerializedName keys, not by calling the setters. Config holds one as its
 * Brand value, so this type is reached by deserializing the enclosing product config. Several keys
 * are typed Object, which leaves their JSON shape open. The getters and setters only pass values
 * through, with no checks or copies.
 */
package com.draberix.common.datamodels.server;

import com.google.gson.annotations.SerializedName;

public class Brand {

    /**
     * Declared as Object, as are the other Object fields below, so Gson picks the runtime type
     * from the JSON. A string becomes a String, an object a map, an array a list and a number a
     * Double, while null stays null. Callers must check the type before casting.
     */
    @SerializedName("Base64Image")
    private Object mBase64Image;
    @SerializedName("BrandImageCSS")
    private Object mBrandImageCSS;
    @SerializedName("CategoryBrands")
    private Object mCategoryBrands;
    /**
     * This and the other Long wrappers below stay null when the key is absent, so unboxing one
     * into a long without a null check throws.
     */
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("CategoryTitle")
    private String mCategoryTitle;
    @SerializedName("Code")
    private String mCode;
    @SerializedName("DefaultSort")
    private Long mDefaultSort;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("EnTitle")
    private String mEnTitle;
    @SerializedName("FaTitle")
    private String mFaTitle;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("LogoPath")
    private String mLogoPath;
    @SerializedName("LogoPathMobileApp")
    private String mLogoPathMobileApp;
    @SerializedName("OldId")
    private Long mOldId;
    /**
     * Bound to the singular key Product. The field name can change freely because Gson matches on
     * the SerializedName value, but that value must match what the server sends.
     */
    @SerializedName("Product")
    private Object mProducts;
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("ShowType")
    private Long mShowType;
    @SerializedName("Url")
    private String mUrl;

    /**
     * Accessors for the mobile-app logo path keep the m prefix in their names, so code looking for
     * getLogoPathMobileApp will not find them.
     */
    public String getmLogoPathMobileApp() {
        return mLogoPathMobileApp;
    }

    public void setmLogoPathMobileApp(String mLogoPathMobileApp) {
        this.mLogoPathMobileApp = mLogoPathMobileApp;
    }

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
