/*
 * Holds a color's Id, title and LabelDataColor string as read by Gson from the matching JSON keys,
 * with plain accessors and no checks; Id is a boxed Long that stays null when absent.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

public class ProductColorInfo {

	@SerializedName("Id")
	private Long mId;
	@SerializedName("LabelDataColor")
	private String mLabelDataColor;
	@SerializedName("Title")
	private String mTitle;

	public Long getId() {
		return mId;
	}

	public void setId(Long Id) {
		mId = Id;
	}

	public String getLabelDataColor() {
		return mLabelDataColor;
	}

	public void setLabelDataColor(String LabelDataColor) {
		mLabelDataColor = LabelDataColor;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String Title) {
		mTitle = Title;
	}

}
