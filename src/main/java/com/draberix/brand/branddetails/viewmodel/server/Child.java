/*
 * Describes one node of a category tree in the brand details response, bound to JSON keys by Gson.
 * Each node lists its own Children of the same type, so the tree nests as deep as the JSON does.
 * This class is separate from the Child type in the home categories package that
 * BrandDetailsCategoriesMapper reads, so changes here do not reach that mapper.
 */
package com.draberix.brand.branddetails.viewmodel.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Child {
    @SerializedName("Banners")
    private Object mBanners;
    /**
     * Gson builds these nodes recursively. A leaf may have a null list or an empty one depending
     * on the JSON, so code walking the tree has to handle both.
     */
    @SerializedName("Children")
    private List<Child> mChildren;
    @SerializedName("CloseSubItems")
    private Boolean mCloseSubItems;
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("HasMainPage")
    private Boolean mHasMainPage;
    @SerializedName("HtmlTag")
    private Object mHtmlTag;
    /**
     * Id and ParentId are both boxed Long and are not cross-checked here; a null in either one
     * stays null.
     */
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    /**
     * ImagePath and ImagePathMobileApp are separate keys kept independently, and neither falls
     * back to the other.
     */
    @SerializedName("ImagePathMobileApp")
    private String mImagePathMobileApp;
    @SerializedName("ParentId")
    private Long mParentId;
    @SerializedName("Row")
    private Long mRow;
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

    /**
     * Returns the stored list itself, not a copy.
     */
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

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(Object description) {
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

    public String getImagePathMobileApp() {
        return mImagePathMobileApp;
    }

    public void setImagePathMobileApp(String imagePathMobileApp) {
        mImagePathMobileApp = imagePathMobileApp;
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
