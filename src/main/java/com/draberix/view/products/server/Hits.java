/*
 * Holds the inner JSON "hits" array as Hit entries plus the "total" count. The list stays null if
 * the key is absent, and total defaults to 0.
 */
package com.draberix.view.products.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hits
{
	@SerializedName("hits")
	private List<Hit> mHits = null;
	@SerializedName("total")
	private int mTotal;


	public List<Hit> getHits()
	{
		return mHits;
	}

	public void setHits(List<Hit> mHits)
	{
		this.mHits = mHits;
	}

	public int getTotal()
	{
		return mTotal;
	}

	public void setTotal(int mTotal)
	{
		this.mTotal = mTotal;
	}
}
