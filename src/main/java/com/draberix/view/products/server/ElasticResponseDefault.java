/*
 * Extends the default web API response with the top-level JSON "hits" object, from which a product
 * is reached through hits, then its hits list, then each entry's _source.
 */
package com.draberix.view.products.server;

import com.draberix.helper.webservice.response.DefaultWebApiResponse;
import com.google.gson.annotations.SerializedName;

public class ElasticResponseDefault extends DefaultWebApiResponse
{
	@SerializedName("hits")
	private Hits mHits;

	public Hits getHits()
	{
		return mHits;
	}

	public void setHits(Hits mHits)
	{
		this.mHits = mHits;
	}
}
