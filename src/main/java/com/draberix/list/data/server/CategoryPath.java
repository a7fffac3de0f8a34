/*
 * Holds one entry of the category path list as Gson reads it from server JSON, with each field
 * bound to the key in its @SerializedName annotation. Its Children array is parsed into Child
 * objects, which can nest further Children, so one entry can carry a whole subtree. Missing keys
 * leave fields null, and the accessors do no checking or copying.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryPath {

    @SerializedName("Banners")
    private Object mBanners;
    /**
     * Null when the JSON leaves out Children, and an empty list when it sends []. Code that walks
     * the tree must handle both.
     */
    @SerializedName("Children")
    private List<Child> mChildren;
    @SerializedName("CloseSubItems")
    private Boolean mCloseSubItems;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("HasMainPage")
    private Boolean mHasMainPage;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives: a string as a String, an
     * object as a map, and null as null.
     */
    @SerializedName("HtmlTag")
    private Object mHtmlTag;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    /**
     * Stored as received. Nothing here checks that it matches the Id of another entry.
     */
    @SerializedName("ParentId")
    private Long mParentId;
    @SerializedName("Row")
    private Long mRow;
    /**
     * A boxed Boolean that may be null. Unboxing it directly in a condition throws a
     * NullPointerException when the key was missing.
     */
    @SerializedName("Selected")
    private Boolean mSelected;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Url")
    private String mUrl;

    public Object getBanners() {
        return mBanners;
    }

    public void setBanners(Object banners) {
        mBanners = banners;
    }

    public List<Child> getChildren() {
        return mChildren;
    }

    public void setChildren(List<Child> children) {
        mChildren = children;
    }

    public Boolean getCloseSubItems() {
        return mCloseSubItems;
    }

    public void setCloseSubItems(Boolean closeSubItems) {
        mCloseSubItems = closeSubItems;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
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

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long parentId) {
        mParentId = parentId;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(Long row) {
        mRow = row;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public void setSelected(Boolean selected) {
        mSelected = selected;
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

}
