/*
 * Holds one brand record that Gson fills from JSON, with each key bound to a field by its
 * @SerializedName string. Five keys (Base64Image, CategoryTitle, Description, FaTitle and Url) are
 * typed Object, so their values come back in Gson's untyped form and must be checked before
 * casting. The rest are Long or String. Parsing writes the fields directly, and the accessor pairs
 * only read or replace them afterwards.
 */
package com.draberix.home.viewmodel.server.index;

import com.google.gson.annotations.SerializedName;

public class Brand {

    /**
     * Because the field is an Object, a JSON string here arrives as a java.lang.String, and
     * nothing in this class decodes or converts it into an image.
     */
    @SerializedName("Base64Image")
    private Object mBase64Image;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("CategoryTitle")
    private Object mCategoryTitle;
    @SerializedName("Code")
    private String mCode;
    /**
     * DefaultSort and ShowType are stored only as numbers; this class applies no sorting or
     * display choice based on them.
     */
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

    public Object getBase64Image() {
        return mBase64Image;
    }

    public void setBase64Image(final Object base64Image) {
        mBase64Image = base64Image;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(final Long categoryId) {
        mCategoryId = categoryId;
    }

    /**
     * Returns null when the key was absent or null, and otherwise the value in whatever runtime
     * type Gson chose.
     */
    public Object getCategoryTitle() {
        return mCategoryTitle;
    }

    public void setCategoryTitle(final Object categoryTitle) {
        mCategoryTitle = categoryTitle;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(final String code) {
        mCode = code;
    }

    public Long getDefaultSort() {
        return mDefaultSort;
    }

    public void setDefaultSort(final Long defaultSort) {
        mDefaultSort = defaultSort;
    }

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(final Object description) {
        mDescription = description;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(final String enTitle) {
        mEnTitle = enTitle;
    }

    public Object getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(final Object faTitle) {
        mFaTitle = faTitle;
    }

    public Long getId() {
        return mId;
    }

    public void setId(final Long id) {
        mId = id;
    }

    public String getLogoPath() {
        return mLogoPath;
    }

    public void setLogoPath(final String logoPath) {
        mLogoPath = logoPath;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(final Long row) {
        mRow = row;
    }

    public Long getShowType() {
        return mShowType;
    }

    public void setShowType(final Long showType) {
        mShowType = showType;
    }

    public Object getUrl() {
        return mUrl;
    }

    /**
     * Accepts any object without a type check, so code that later casts getUrl's result to String
     * may fail.
     */
    public void setUrl(final Object url) {
        mUrl = url;
    }

}
