/*
 * Holds one size option decoded by Gson, each field filled from the key in its @SerializedName
 * annotation and read or replaced through plain accessors. RegDateTime stays the raw JSON text
 * with no date parsing, and the Object-typed Abbriviation takes whatever shape arrives: a string,
 * a number as Double, a map or a list.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

public class Size {
	
	@SerializedName("Abbriviation")
	private Object mAbbriviation;
	
	@SerializedName("Id")
	private Long mId;
	
	@SerializedName("RegDateTime")
	private String mRegDateTime;
	
	@SerializedName("RegUserId")
	private Long mRegUserId;
	
	@SerializedName("Title")
	private String mTitle;
	
	@SerializedName("UnitOfMeasureId")
	private Long mUnitOfMeasureId;
	
	public Object getAbbriviation() {
		return mAbbriviation;
	}
	
	public void setAbbriviation(Object abbriviation) {
		this.mAbbriviation = abbriviation;
	}
	
	public Long getId() {
		return mId;
	}
	
	public void setId(Long id) {
		this.mId = id;
	}
	
	public String getRegDateTime() {
		return mRegDateTime;
	}
	
	public void setRegDateTime(String regDateTime) {
		this.mRegDateTime = regDateTime;
	}
	
	public Long getRegUserId() {
		return mRegUserId;
	}
	
	public void setRegUserId(Long regUserId) {
		this.mRegUserId = regUserId;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setTitle(String title) {
		this.mTitle = title;
	}
	
	public Long getUnitOfMeasureId() {
		return mUnitOfMeasureId;
	}
	
	public void setUnitOfMeasureId(Long unitOfMeasureId) {
		this.mUnitOfMeasureId = unitOfMeasureId;
	}
	
}
