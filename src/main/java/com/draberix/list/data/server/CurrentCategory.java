/*
 * Carries one category record decoded from JSON by Gson, which matches each capitalised JSON key
 * to the field named in its @SerializedName annotation and fills the fields directly, so the
 * setters serve only code that builds or edits an instance by hand. Getters and setters pass
 * values straight through with no checks or copying. Keys missing from the JSON leave boxed fields
 * null and the int id at 0.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentCategory {
	
	/**
	 * Declared as Object, so Gson keeps whatever JSON shape arrives: a nested object becomes a
	 * map, an array a list, a number a Double.
	 */
	@SerializedName("Banners")
	private Object mBanners;
	
	@SerializedName("Children")
	private List<Child> mChildren = null;
	
	@SerializedName("CloseSubItems")
	private Boolean mCloseSubItems;
	
	@SerializedName("Description")
	private Object mDescription;
	
	@SerializedName("HasMainPage")
	private Boolean mHasMainPage;
	
	@SerializedName("HtmlTag")
	private Object mHtmlTag;
	
	@SerializedName("Id")
	private int mId;
	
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
	
	public Object getDescription() {
		return mDescription;
	}
	
	public void setDescription(Object description) {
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
