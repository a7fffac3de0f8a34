/*
 * Models one sidebar entry that Gson reads from JSON, with display text, image paths, a link,
 * ordering and flag values, and a nested list of Child entries. Fields are bound to the keys in
 * the SerializedName annotations, and the accessors only read and replace them.
 */
package com.draberix.brand.branddetails.viewmodel.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SideBarItem {


    /**
     * Banners and HtmlTag are typed as Object, so Gson stores whatever JSON value appears there as
     * a generic value, or null.
     */
    @SerializedName("Banners")
    private Object mBanners;
    @SerializedName("Children")
    private List<Child> mChildren;
    /**
     * Both flags are Boolean wrappers that are null when their key is absent, so unboxing a getter
     * result into a boolean throws NullPointerException in that case.
     */
    @SerializedName("CloseSubItems")
    private Boolean mCloseSubItems;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("HasMainPage")
    private Boolean mHasMainPage;
    @SerializedName("HtmlTag")
    private Object mHtmlTag;
    /**
     * Id, ParentId and Row are stored as sent; nothing here checks that a ParentId matches another
     * item's Id or that Row values are unique.
     */
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    /**
     * This is kept apart from ImagePath, and neither getter falls back to the other when one of
     * them is null.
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

    public void setBanners(Object Banners) {
        this.mBanners = Banners;
    }

    public List<Child> getChildren() {
        return mChildren;
    }

    public void setChildren(List<Child> Children) {
        this.mChildren = Children;
    }

    public Boolean getCloseSubItems() {
        return mCloseSubItems;
    }

    public void setCloseSubItems(Boolean CloseSubItems) {
        this.mCloseSubItems = CloseSubItems;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String Description) {
        this.mDescription = Description;
    }

    public Boolean getHasMainPage() {
        return mHasMainPage;
    }

    public void setHasMainPage(Boolean HasMainPage) {
        this.mHasMainPage = HasMainPage;
    }

    public Object getHtmlTag() {
        return mHtmlTag;
    }

    public void setHtmlTag(Object HtmlTag) {
        this.mHtmlTag = HtmlTag;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long Id) {
        this.mId = Id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.mImagePath = ImagePath;
    }

    public String getImagePathMobileApp() {
        return mImagePathMobileApp;
    }

    public void setImagePathMobileApp(String ImagePathMobileApp) {
        this.mImagePathMobileApp = ImagePathMobileApp;
    }

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long ParentId) {
        this.mParentId = ParentId;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(Long Row) {
        this.mRow = Row;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String Url) {
        this.mUrl = Url;
    }

}
