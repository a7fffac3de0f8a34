/*
 * Maps one brand object from server JSON onto m-prefixed fields, with each @SerializedName giving
 * the exact, case-sensitive key Gson reads and writes. CollectionStyle holds these in its Brands
 * list. Getters and setters only read and replace fields, with no checks or copies.
 */
package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

public class Brand {

    /**
     * Object-typed fields accept whatever JSON value arrives; Gson turns strings into String,
     * numbers into Double, objects into maps and arrays into lists, so callers must check the
     * runtime type before casting.
     */
    @SerializedName("Base64Image")
    private Object mBase64Image;
    @SerializedName("BrandImageCSS")
    private Object mBrandImageCSS;
    @SerializedName("BrandLevel")
    private Object mBrandLevel;
    @SerializedName("CategoryBrands")
    private Object mCategoryBrands;
    /**
     * Boxed Long fields stay null when the key is missing or null, so unboxing them without a
     * check throws NullPointerException.
     */
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("CategoryTitle")
    private Object mCategoryTitle;
    /**
     * Code, EnTitle and LogoPath are the only fields here typed String.
     */
    @SerializedName("Code")
    private String mCode;
    @SerializedName("DefaultSort")
    private Long mDefaultSort;
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("DescriptionMobileApp")
    private Object mDescriptionMobileApp;
    @SerializedName("EnTitle")
    private String mEnTitle;
    /**
     * FaTitle is typed Object, unlike EnTitle, so a string value arrives as String but is exposed
     * only as Object.
     */
    @SerializedName("FaTitle")
    private Object mFaTitle;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("LogoPath")
    private String mLogoPath;
    @SerializedName("OldId")
    private Long mOldId;
    @SerializedName("PageDescription")
    private Object mPageDescription;
    @SerializedName("PageTitle")
    private Object mPageTitle;
    /**
     * Products here is an untyped Object, while CollectionStyle types its own Products key as
     * List<Product>.
     */
    @SerializedName("Products")
    private Object mProducts;
    @SerializedName("Row")
    private Long mRow;
    /**
     * ShowType is a primitive int, so a missing key leaves 0 rather than null, and a JSON null
     * also leaves that default in place.
     */
    @SerializedName("ShowType")
    private int mShowType;
    @SerializedName("Url")
    private Object mUrl;

    public Object getBase64Image() {
        return mBase64Image;
    }

    /**
     * Setting an Object field accepts any value, and Gson writes it back out by its runtime type
     * when serializing.
     */
    public void setBase64Image(Object base64Image) {
        mBase64Image = base64Image;
    }

    public Object getBrandImageCSS() {
        return mBrandImageCSS;
    }

    public void setBrandImageCSS(Object brandImageCSS) {
        mBrandImageCSS = brandImageCSS;
    }

    public Object getBrandLevel() {
        return mBrandLevel;
    }

    public void setBrandLevel(Object brandLevel) {
        mBrandLevel = brandLevel;
    }

    public Object getCategoryBrands() {
        return mCategoryBrands;
    }

    public void setCategoryBrands(Object categoryBrands) {
        mCategoryBrands = categoryBrands;
    }

    /**
     * Returns the boxed value, which may be null; compare Long values with equals, since == only
     * matches reliably inside the small cached range.
     */
    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        mCategoryId = categoryId;
    }

    public Object getCategoryTitle() {
        return mCategoryTitle;
    }

    public void setCategoryTitle(Object categoryTitle) {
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

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(Object description) {
        mDescription = description;
    }

    public Object getDescriptionMobileApp() {
        return mDescriptionMobileApp;
    }

    public void setDescriptionMobileApp(Object descriptionMobileApp) {
        mDescriptionMobileApp = descriptionMobileApp;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(String enTitle) {
        mEnTitle = enTitle;
    }

    public Object getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(Object faTitle) {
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

    public Object getPageDescription() {
        return mPageDescription;
    }

    public void setPageDescription(Object pageDescription) {
        mPageDescription = pageDescription;
    }

    public Object getPageTitle() {
        return mPageTitle;
    }

    public void setPageTitle(Object pageTitle) {
        mPageTitle = pageTitle;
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
     * Returns 0 when the server omitted ShowType, which can't be told apart from an explicit 0.
     */
    public int getShowType() {
        return mShowType;
    }

    public void setShowType(int showType) {
        mShowType = showType;
    }

    public Object getUrl() {
        return mUrl;
    }

    public void setUrl(Object url) {
        mUrl = url;
    }

}
