/*
 * Node type used both by CategoryPath.Children and by Attribute.Childs. It carries the tree fields
 * that CategoryPath has (Children, Selected, Url, ImagePath) as well as the fields that Attribute
 * has (InputType, SearchType, IsInBrief and the like). Gson fills whichever of these keys each
 * JSON element actually contains. Its Children list holds further Child objects, so Gson builds a
 * tree of any depth by recursing into one JSON element. Keys missing from an element leave their
 * fields null, or 0 for the primitive id.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Child {

    @SerializedName("Banners")
    private Object mBanners;
    @SerializedName("CategoryDetailId")
    private Long mCategoryDetailId;
    /**
     * Recursive: each element of this JSON array becomes another Child, parsed with the same field
     * mapping. Null marks a node with no Children key, while [] gives an empty list.
     */
    @SerializedName("Children")
    private List<Child> mChildren;
    /**
     * Unlike Children, the Childs key is typed Object here, so a JSON array under it becomes a
     * generic list of maps rather than Child objects. Attribute, by contrast, types the same key
     * as List<Child>.
     */
    @SerializedName("Childs")
    private Object mChilds;
    @SerializedName("CloseSubItems")
    private Boolean mCloseSubItems;
    @SerializedName("Code")
    private Object mCode;
    @SerializedName("DefaultStatus")
    private Long mDefaultStatus;
    /**
     * Description is Object here but String in CategoryPath, so a value moved between the two
     * needs a type check or conversion.
     */
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("Display")
    private Long mDisplay;
    @SerializedName("HasMainPage")
    private Boolean mHasMainPage;
    @SerializedName("HtmlTag")
    private Object mHtmlTag;
    /**
     * A primitive int, so an Id missing from the JSON reads as 0, and a real id of 0 cannot be
     * told apart from an absent one. A value outside the int range makes Gson fail the parse.
     */
    @SerializedName("Id")
    private int mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("IndexNumber")
    private Long mIndexNumber;
    @SerializedName("InputType")
    private Long mInputType;
    /**
     * Held as Long like the other flag-like values, so a JSON 1 becomes 1L and a JSON true makes
     * parsing fail. No range is enforced.
     */
    @SerializedName("IsInBrief")
    private Long mIsInBrief;
    @SerializedName("IsInConfig")
    private Long mIsInConfig;
    @SerializedName("IsInIndex")
    private Long mIsInIndex;
    @SerializedName("IsInSearch")
    private Long mIsInSearch;
    /**
     * Stored as received. Nothing checks that it equals the Id of the node whose Children list
     * holds this one.
     */
    @SerializedName("ParentId")
    private Long mParentId;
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
    /**
     * Null when absent, so test it with Boolean.TRUE.equals or a null check, because unboxing a
     * null Boolean throws.
     */
    @SerializedName("Selected")
    private Boolean mSelected;
    /**
     * Any whole number in the JSON is kept, including values outside 0 to 100. A fractional value
     * such as 12.5 makes Gson's Long parsing fail.
     */
    @SerializedName("SimilarityPercent")
    private Long mSimilarityPercent;
    @SerializedName("TextInBrief")
    private Object mTextInBrief;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Url")
    private String mUrl;
    @SerializedName("WikiId")
    private Object mWikiId;

    public Object getBanners() {
        return mBanners;
    }

    public void setBanners(Object banners) {
        mBanners = banners;
    }

    public Long getCategoryDetailId() {
        return mCategoryDetailId;
    }

    public void setCategoryDetailId(Long categoryDetailId) {
        mCategoryDetailId = categoryDetailId;
    }

    /**
     * Returns the list Gson built, not a copy, so sorting or removing through it changes the tree
     * in place.
     */
    public List<Child> getChildren() {
        return mChildren;
    }

    public void setChildren(List<Child> children) {
        mChildren = children;
    }

    public Object getChilds() {
        return mChilds;
    }

    public void setChilds(Object childs) {
        mChilds = childs;
    }

    public Boolean getCloseSubItems() {
        return mCloseSubItems;
    }

    public void setCloseSubItems(Boolean closeSubItems) {
        mCloseSubItems = closeSubItems;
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

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(Object description) {
        mDescription = description;
    }

    public Long getDisplay() {
        return mDisplay;
    }

    public void setDisplay(Long display) {
        mDisplay = display;
    }

    public Boolean getHasMainPage() {
        return mHasMainPage;
    }

    public void setHasMainPage(Boolean hasMainPage) {
        mHasMainPage = hasMainPage;
    }

    public Object getHtmlTag() {
        return mHtmlTag;
    }

    public void setHtmlTag(Object htmlTag) {
        mHtmlTag = htmlTag;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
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

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long parentId) {
        mParentId = parentId;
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

    public Boolean getSelected() {
        return mSelected;
    }

    public void setSelected(Boolean selected) {
        mSelected = selected;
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

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public Object getWikiId() {
        return mWikiId;
    }

    public void setWikiId(Object wikiId) {
        mWikiId = wikiId;
    }

}
