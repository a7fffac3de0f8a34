/*
 * Represents one category node from the header JSON: scalar details plus a Children list whose
 * elements Gson builds as Child objects. Banners is typed Object, so whatever JSON shape arrives
 * under that key is kept in Gson's generic form (maps, lists, strings, doubles) instead of typed
 * banner records.
 */
package com.draberix.home.viewmodel.server.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerCategory {

    @SerializedName("Banners")
    private Object mBanners;
    /**
     * A missing Children key gives null, while an empty JSON array gives an empty list, so callers
     * must handle both.
     */
    @SerializedName("Children")
    private List<Child> mChildren;
    @SerializedName("HasMainPage")
    private Boolean mHasMainPage;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    /**
     * Only the number is kept; nothing here links a category to a parent object.
     */
    @SerializedName("ParentId")
    private Long mParentId;
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("Selected")
    private Boolean mSelected;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Url")
    private String mUrl;

    public Object getBanners() {
        return mBanners;
    }

    public void setBanners(final Object banners) {
        mBanners = banners;
    }

    /**
     * Hands back the stored list itself, not a copy, so additions or removals made through it
     * alter this category.
     */
    public List<Child> getChildren() {
        return mChildren;
    }

    public void setChildren(final List<Child> children) {
        mChildren = children;
    }

    public Boolean getHasMainPage() {
        return mHasMainPage;
    }

    public void setHasMainPage(final Boolean hasMainPage) {
        mHasMainPage = hasMainPage;
    }

    public Long getId() {
        return mId;
    }

    public void setId(final Long id) {
        mId = id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(final String imagePath) {
        mImagePath = imagePath;
    }

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(final Long parentId) {
        mParentId = parentId;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(final Long row) {
        mRow = row;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Selected, like HasMainPage, is a boxed Boolean, so either may be null when its key is
     * absent.
     */
    public void setSelected(final Boolean selected) {
        mSelected = selected;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(final String url) {
        mUrl = url;
    }

}
