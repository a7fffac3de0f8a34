/*
 * Models one node of a category tree parsed from JSON by Gson. The Children field is a list of the
 * same type, so Gson builds nested nodes recursively to whatever depth the JSON nests them.
 * ParentId is stored as received, and nothing here links a child back to the node that holds it or
 * checks that the two agree.
 */
package com.draberix.home.viewmodel.server.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Child {

    /**
     * This is declared as Object, so Gson keeps whatever shape the JSON gives, a list or a map for
     * example, without converting it to Banner.
     */
    @SerializedName("Banners")
    private Object mBanners;
    /**
     * When the key is absent this is null rather than empty, so code walking the tree must
     * null-check before iterating. A JSON array of two objects becomes a two-element list of
     * Child, each with its own Children.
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
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("IsActive")
    private Boolean mIsActive;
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

    public void setBanners(Object banners) {
        mBanners = banners;
    }

    /**
     * This returns the list object itself, so adding to or removing from it changes this node's
     * subtree.
     */
    public List<Child> getChildren() {
        return mChildren;
    }

    /**
     * This stores the given list by reference, so later edits to the caller's list show up in this
     * node.
     */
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

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    /**
     * The parent id is taken only from the JSON or the setter, and reparenting through setChildren
     * does not update it.
     */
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
