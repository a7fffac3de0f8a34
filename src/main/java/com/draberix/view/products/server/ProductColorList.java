/*
 * Holds one color entry as Gson reads it from JSON under the ColorCode, ColorHex, ColorId,
 * ColorTitle and ProductId keys, with plain getters and setters and no other logic.
 */
package com.draberix.view.products.server;

import com.google.gson.annotations.SerializedName;

public class ProductColorList
{
	@SerializedName("ColorCode")
	private String mColorCode;
	@SerializedName("ColorHex")
	private String mColorHex;
	/**
	 * ColorId and ProductId are boxed Longs, so a key missing from the JSON leaves them null
	 * rather than 0, and callers unboxing them must check for null first.
	 */
	@SerializedName("ColorId")
	private Long mColorId;
	@SerializedName("ColorTitle")
	private String mColorTitle;
	@SerializedName("ProductId")
	private Long mProductId;

	public String getColorCode()
	{
		return mColorCode;
	}

	public void setColorCode(String mColorCode)
	{
		this.mColorCode = mColorCode;
	}

	public String getColorHex()
	{
		return mColorHex;
	}

	public void setColorHex(String mColorHex)
	{
		this.mColorHex = mColorHex;
	}

	public Long getColorId()
	{
		return mColorId;
	}

	public void setColorId(Long mColorId)
	{
		this.mColorId = mColorId;
	}

	public String getColorTitle()
	{
		return mColorTitle;
	}

	public void setColorTitle(String mColorTitle)
	{
		this.mColorTitle = mColorTitle;
	}

	public Long getProductId()
	{
		return mProductId;
	}

	public void setProductId(Long mProductId)
	{
		this.mProductId = mProductId;
	}
}
