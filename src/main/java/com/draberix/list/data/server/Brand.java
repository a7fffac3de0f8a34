/*
 * Holds one brand record that Gson deserializes from server JSON, with each field bound to the
 * JSON key named in its @SerializedName annotation. Gson fills the fields by reflection, so the
 * plain getters and setters only serve code that reads or builds these objects afterwards. Every
 * field is a boxed number or a reference, so any key the server leaves out comes back as null.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

public class Brand {

    /**
     * Declared as Object, so Gson yields whatever JSON type arrives, such as a String for a JSON
     * string, or null when the key is missing. Callers must check the type before casting.
     */
    @SerializedName("Base64Image")
    private Object mBase64Image;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("CategoryTitle")
    private Object mCategoryTitle;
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
    /**
     * A boxed Long, so a missing or null Id stays null. Unboxing it to long in calling code would
     * then throw a NullPointerException.
     */
    @SerializedName("Id")
    private Long mId;
    @SerializedName("LogoPath")
    private String mLogoPath;
    @SerializedName("Row")
    private Long mRow;
    /**
     * Holds the raw number from the JSON. Nothing here limits it to a fixed set of values.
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
