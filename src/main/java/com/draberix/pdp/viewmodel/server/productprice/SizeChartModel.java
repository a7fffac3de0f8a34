/*
 * Maps the same size chart JSON keys as SizeChart through @SerializedName, again leaving absent
 * keys null. It differs only in reading "Title" as a String. The setters only store the value they
 * are given.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

public class SizeChartModel {

	@SerializedName("EditDateTime")
	private String mEditDateTime;
	@SerializedName("EditorId")
	private Long mEditorId;
	@SerializedName("GuideImage")
	private String mGuideImage;
	@SerializedName("HtmlContent")
	private String mHtmlContent;
	@SerializedName("Id")
	private Long mId;
	@SerializedName("IsActive")
	private Boolean mIsActive;
	@SerializedName("Json")
	private Object mJson;
	/**
	 * As a String field, "Title" takes a JSON string or null, but a JSON object or array under
	 * this key makes Gson fail, while SizeChart's Object title would accept it.
	 */
	@SerializedName("Title")
	private String mTitle;
	@SerializedName("Type")
	private Long mType;

	public String getEditDateTime() {
		return mEditDateTime;
	}

	public void setEditDateTime(String EditDateTime) {
		mEditDateTime = EditDateTime;
	}

	public Long getEditorId() {
		return mEditorId;
	}

	public void setEditorId(Long EditorId) {
		mEditorId = EditorId;
	}

	public String getGuideImage() {
		return mGuideImage;
	}

	public void setGuideImage(String GuideImage) {
		mGuideImage = GuideImage;
	}

	public String getHtmlContent() {
		return mHtmlContent;
	}

	public void setHtmlContent(String HtmlContent) {
		mHtmlContent = HtmlContent;
	}

	public Long getId() {
		return mId;
	}

	public void setId(Long Id) {
		mId = Id;
	}

	public Boolean getIsActive() {
		return mIsActive;
	}

	public void setIsActive(Boolean IsActive) {
		mIsActive = IsActive;
	}

	public Object getJson() {
		return mJson;
	}

	public void setJson(Object Json) {
		mJson = Json;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String Title) {
		mTitle = Title;
	}

	public Long getType() {
		return mType;
	}

	public void setType(Long Type) {
		mType = Type;
	}

}
