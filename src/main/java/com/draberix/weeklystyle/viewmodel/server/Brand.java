/*
 * Gson data holder for one brand entry inside a CollectionStyle. Fields map to the server's JSON
 * keys through SerializedName, and the mapper does not read any of them.
 */
package com.draberix.weeklystyle.viewmodel.server;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Brand {

    /**
     * Fields typed Object receive whatever Gson builds for that JSON value, such as a String,
     * Double, Boolean, LinkedTreeMap, ArrayList or null. Callers must check the type before
     * casting.
     */
    @SerializedName("Base64Image")
    private Object mBase64Image;
    @SerializedName("BrandLevel")
    private Object mBrandLevel;
    /**
     * Numeric fields are boxed Longs, so a key missing from the JSON leaves them null, and
     * unboxing them would throw. A fractional JSON number cannot be read into these Long fields.
     */
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("CategoryTitle")
    private Object mCategoryTitle;
    /**
     * JSON keys match case-sensitively. Renaming a Java field is harmless, but editing an
     * annotation string changes which key is read.
     */
    @SerializedName("Code")
    private String mCode;
    @SerializedName("DefaultSort")
    private Long mDefaultSort;
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("EnTitle")
    private String mEnTitle;
    @SerializedName("FaTitle")
    private Object mFaTitle;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("LogoPath")
    private String mLogoPath;
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("ShowType")
    private Long mShowType;
    @SerializedName("Url")
    private Object mUrl;

    /**
     * Getters return the stored reference and setters store the argument as given, with no copying
     * or validation.
     */
    public Object getBase64Image() {
        return mBase64Image;
    }

    public void setBase64Image(Object base64Image) {
        mBase64Image = base64Image;
    }

    public Object getBrandLevel() {
        return mBrandLevel;
    }

    public void setBrandLevel(Object brandLevel) {
        mBrandLevel = brandLevel;
    }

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

    public Object getUrl() {
        return mUrl;
    }

    public void setUrl(Object url) {
        mUrl = url;
    }

}
