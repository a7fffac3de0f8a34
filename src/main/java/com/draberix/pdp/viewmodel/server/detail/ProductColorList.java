/*
 * Holds one color entry tying a ColorId to a ProductId, with its code, hex and title strings,
 * bound by Gson through the annotated JSON keys and exposed by plain accessors.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

public class ProductColorList {

	@SerializedName("ColorCode")
	private String mColorCode;
	/**
	 * Kept exactly as the String received; nothing here validates it as a hex color value before
	 * use.
	 */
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

	public void setColorCode(String ColorCode) {
		mColorCode = ColorCode;
	}

	public String getColorHex() {
		return mColorHex;
	}

	public void setColorHex(String ColorHex) {
		mColorHex = ColorHex;
	}

	public Long getColorId() {
		return mColorId;
	}

	public void setColorId(Long ColorId) {
		mColorId = ColorId;
	}

	public String getColorTitle() {
		return mColorTitle;
	}

	public void setColorTitle(String ColorTitle) {
		mColorTitle = ColorTitle;
	}

	public Long getProductId() {
		return mProductId;
	}

	public void setProductId(Long ProductId) {
		mProductId = ProductId;
	}

}
