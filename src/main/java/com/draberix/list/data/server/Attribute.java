/*
 * Holds one attribute record that Gson reads from server JSON. Gson matches each JSON key to the
 * field with the same @SerializedName value and writes that field directly by reflection, so
 * parsing does not go through the setters. Entries under "Childs" are parsed into Child objects,
 * so one attribute carries its own list of child records. Fields whose keys are missing from the
 * JSON stay null, except the primitive id, which stays 0. The accessors only read and write the
 * fields, with no checks or copies.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attribute {

    /**
     * Keys must match the server's JSON spelling exactly, including case. Renaming a Java field
     * has no effect on parsing, but changing a SerializedName value stops Gson from reading that
     * key.
     */
    @SerializedName("CategoryDetailId")
    private Long mCategoryDetailId;
    @SerializedName("Childs")
    private List<Child> mChilds;
    @SerializedName("Code")
    private Object mCode;
    @SerializedName("DefaultStatus")
    private Long mDefaultStatus;
    @SerializedName("Display")
    private Long mDisplay;
    /**
     * A primitive int, unlike the boxed ids elsewhere, so a missing Id reads as 0 rather than null
     * and cannot be told apart from a real 0.
     */
    @SerializedName("Id")
    private int mId;
    @SerializedName("IndexNumber")
    private Long mIndexNumber;
    @SerializedName("InputType")
    private Long mInputType;
    /**
     * Flag-like values are held as Long, not Boolean, so a JSON true or false here makes parsing
     * fail. Any whole number is accepted as it is, not just 0 or 1.
     */
    @SerializedName("IsInBrief")
    private Long mIsInBrief;
    @SerializedName("IsInConfig")
    private Long mIsInConfig;
    @SerializedName("IsInIndex")
    private Long mIsInIndex;
    @SerializedName("IsInSearch")
    private Long mIsInSearch;
    @SerializedName("Postfix")
    private Object mPostfix;
    @SerializedName("Prefix")
    private Object mPrefix;
    @SerializedName("RightToLeft")
    private Long mRightToLeft;
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("SearchType")
    private Long mSearchType;
    @SerializedName("SimilarityPercent")
    private Long mSimilarityPercent;
    @SerializedName("TextInBrief")
    private Object mTextInBrief;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("WikiId")
    private Object mWikiId;

    public Long getCategoryDetailId() {
        return mCategoryDetailId;
    }

    public void setCategoryDetailId(Long categoryDetailId) {
        mCategoryDetailId = categoryDetailId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this attribute. It is null
     * when the JSON had no Childs key.
     */
    public List<Child> getChilds() {
        return mChilds;
    }

    public void setChilds(List<Child> childs) {
        mChilds = childs;
    }

    public Object getCode() {
        return mCode;
    }

    public void setCode(Object code) {
        mCode = code;
    }

    public Long getDefaultStatus() {
        return mDefaultStatus;
    }

    public void setDefaultStatus(Long defaultStatus) {
        mDefaultStatus = defaultStatus;
    }

    public Long getDisplay() {
        return mDisplay;
    }

    public void setDisplay(Long display) {
        mDisplay = display;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Long getIndexNumber() {
        return mIndexNumber;
    }

    public void setIndexNumber(Long indexNumber) {
        mIndexNumber = indexNumber;
    }

    public Long getInputType() {
        return mInputType;
    }

    public void setInputType(Long inputType) {
        mInputType = inputType;
    }

    public Long getIsInBrief() {
        return mIsInBrief;
    }

    public void setIsInBrief(Long isInBrief) {
        mIsInBrief = isInBrief;
    }

    public Long getIsInConfig() {
        return mIsInConfig;
    }

    public void setIsInConfig(Long isInConfig) {
        mIsInConfig = isInConfig;
    }

    public Long getIsInIndex() {
        return mIsInIndex;
    }

    public void setIsInIndex(Long isInIndex) {
        mIsInIndex = isInIndex;
    }

    public Long getIsInSearch() {
        return mIsInSearch;
    }

    public void setIsInSearch(Long isInSearch) {
        mIsInSearch = isInSearch;
    }

    public Object getPostfix() {
        return mPostfix;
    }

    public void setPostfix(Object postfix) {
        mPostfix = postfix;
    }

    public Object getPrefix() {
        return mPrefix;
    }

    public void setPrefix(Object prefix) {
        mPrefix = prefix;
    }

    public Long getRightToLeft() {
        return mRightToLeft;
    }

    public void setRightToLeft(Long rightToLeft) {
        mRightToLeft = rightToLeft;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(Long row) {
        mRow = row;
    }

    public Long getSearchType() {
        return mSearchType;
    }

    public void setSearchType(Long searchType) {
        mSearchType = searchType;
    }

    public Long getSimilarityPercent() {
        return mSimilarityPercent;
    }

    public void setSimilarityPercent(Long similarityPercent) {
        mSimilarityPercent = similarityPercent;
    }

    public Object getTextInBrief() {
        return mTextInBrief;
    }

    public void setTextInBrief(Object textInBrief) {
        mTextInBrief = textInBrief;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Object getWikiId() {
        return mWikiId;
    }

    public void setWikiId(Object wikiId) {
        mWikiId = wikiId;
    }

}
