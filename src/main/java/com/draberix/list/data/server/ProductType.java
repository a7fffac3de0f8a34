/*
 * Holds one product type decoded by Gson, each field taken from the key in its @SerializedName
 * annotation and read or replaced through plain accessors with no validation. All fields are boxed
 * or String, so any key missing from the JSON leaves its field null; CategoryId ties the type to a
 * category by id.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

public class ProductType {
	
	@SerializedName("CategoryId")
	private Long mCategoryId;
	
	@SerializedName("Description")
	private String mDescription;
	
	@SerializedName("IconPath")
	private String mIconPath;
	
	@SerializedName("Id")
	private Long mId;
	
	@SerializedName("Row")
	private Long mRow;
	
	@SerializedName("Title")
	private String mTitle;
	
	public Long getCategoryId() {
		return mCategoryId;
	}
	
	public void setCategoryId(Long categoryId) {
		this.mCategoryId = categoryId;
	}
	
	public String getDescription() {
		return mDescription;
	}
	
	public void setDescription(String description) {
		this.mDescription = description;
	}
	
	public String getIconPath() {
		return mIconPath;
	}
	
	public void setIconPath(String iconPath) {
		this.mIconPath = iconPath;
	}
	
	public Long getId() {
		return mId;
	}
	
	public void setId(Long id) {
		this.mId = id;
	}
	
	public Long getRow() {
		return mRow;
	}
	
	public void setRow(Long row) {
		this.mRow = row;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setTitle(String title) {
		this.mTitle = title;
	}

}
