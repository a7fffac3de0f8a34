/*
 * Holds one top-level category decoded by Gson from JSON, with fields filled from the keys in the
 * @SerializedName annotations and read or replaced through pass-through accessors. Its keys match
 * those of the current-category and sidebar records, but here Description is a String and Id is a
 * boxed Long, so an absent id reads as null, not 0.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainCategory {
	
	/**
	 * Object-typed, so Gson stores a parsed object as a map, an array as a list and a number as a
	 * Double.
	 */
	@SerializedName("Banners")
	private Object mBanners;
	
	@SerializedName("Children")
	private List<Child> mChildren = null;
	
	@SerializedName("CloseSubItems")
	private Boolean mCloseSubItems;
	
	@SerializedName("Description")
	private String mDescription;
	
	@SerializedName("HasMainPage")
	private Boolean mHasMainPage;
	
	@SerializedName("HtmlTag")
	private Object mHtmlTag;
	
	/**
	 * Boxed Long: unboxing a null id to compare it or use it as a primitive throws
	 * NullPointerException.
	 */
	@SerializedName("Id")
	private Long mId;
	
	@SerializedName("ImagePath")
	private String mImagePath;
	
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
		this.mBanners = banners;
	}
	
	public List<Child> getChildren() {
		return mChildren;
	}
	
	public void setChildren(List<Child> children) {
		this.mChildren = children;
	}
	
	public Boolean getCloseSubItems() {
		return mCloseSubItems;
	}
	
	public void setCloseSubItems(Boolean closeSubItems) {
		this.mCloseSubItems = closeSubItems;
	}
	
	public String getDescription() {
		return mDescription;
	}
	
	public void setDescription(String description) {
		this.mDescription = description;
	}
	
	public Boolean getHasMainPage() {
		return mHasMainPage;
	}
	
	public void setHasMainPage(Boolean hasMainPage) {
		this.mHasMainPage = hasMainPage;
	}
	
	public Object getHtmlTag() {
		return mHtmlTag;
	}
	
	public void setHtmlTag(Object htmlTag) {
		this.mHtmlTag = htmlTag;
	}
	
	public Long getId() {
		return mId;
	}
	
	public void setId(Long id) {
		this.mId = id;
	}
	
	public String getImagePath() {
		return mImagePath;
	}
	
	public void setImagePath(String imagePath) {
		this.mImagePath = imagePath;
	}
	
	public Long getParentId() {
		return mParentId;
	}
	
	public void setParentId(Long parentId) {
		this.mParentId = parentId;
	}
	
	public Long getRow() {
		return mRow;
	}
	
	public void setRow(Long row) {
		this.mRow = row;
	}
	
	public Boolean getSelected() {
		return mSelected;
	}
	
	public void setSelected(Boolean selected) {
		this.mSelected = selected;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setTitle(String title) {
		this.mTitle = title;
	}
	
	public String getUrl() {
		return mUrl;
	}
	
	public void setUrl(String url) {
		this.mUrl = url;
	}
	
}
