/*
 * Holds one colour option decoded by Gson from a JSON object, each field filled from the key named
 * in its @SerializedName annotation and exposed through plain getters and setters. The colour is
 * kept as text in several forms, none validated here; ids are boxed Long, so an absent key reads
 * as null rather than 0.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

public class ElasticProductColor {
	
	@SerializedName("ColorCode")
	private String mColorCode;
	
	@SerializedName("ColorHex")
	private String mColorHex;
	
	@SerializedName("ColorId")
	private Long mColorId;
	
	@SerializedName("ColorTitle")
	private String mColorTitle;
	
	@SerializedName("ProductId")
	private Long mProductId;
	
	public String getColorCode() {
		return mColorCode;
	}
	
	public void setColorCode(String colorCode) {
		this.mColorCode = colorCode;
	}
	
	public String getColorHex() {
		return mColorHex;
	}
	
	public void setColorHex(String colorHex) {
		this.mColorHex = colorHex;
	}
	
	public Long getColorId() {
		return mColorId;
	}
	
	public void setColorId(Long colorId) {
		this.mColorId = colorId;
	}
	
	public String getColorTitle() {
		return mColorTitle;
	}
	
	public void setColorTitle(String colorTitle) {
		this.mColorTitle = colorTitle;
	}
	
	public Long getProductId() {
		return mProductId;
	}
	
	public void setProductId(Long productId) {
		this.mProductId = productId;
	}

}
