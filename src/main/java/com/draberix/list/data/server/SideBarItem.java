/*
 * Holds one sidebar category entry decoded by Gson, each field filled from the key in its
 * @SerializedName annotation and read or replaced through accessors that pass values straight
 * through. Absent keys leave reference fields null and the int id at 0; Description is a String
 * here, so a JSON object under that key makes parsing fail.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SideBarItem {
	
	@SerializedName("Banners")
	private Object mBanners;
	
	/**
	 * Null until the JSON provides Children or setChildren is called; getChildren returns the same
	 * list, so changes made through it show in this item.
	 */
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
	 * A JSON number beyond int range makes Gson's parse fail rather than wrap.
	 */
	@SerializedName("Id")
	private int mId;
	
	@SerializedName("ImagePath")
	private String mImagePath;
	
	@SerializedName("ParentId")
	private Long mParentId;
	
	@SerializedName("Row")
	private Long mRow;
	
	/**
	 * Boxed Boolean, null when absent; test with Boolean.TRUE.equals rather than unboxing, which
	 * throws on null.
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
	
	public int getId() {
		return mId;
	}
	
	public void setId(int id) {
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
