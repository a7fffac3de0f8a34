/*
 * Wraps one entry of the hits list. Gson fills the product from that entry's "_source" object, and
 * get_source returns it.
 */
package com.draberix.view.products.server;

import com.google.gson.annotations.SerializedName;

public class Hit
{ 
	@SerializedName("_source")
	private ElasticProductViewModel elasticProductViewModel;

	public ElasticProductViewModel get_source ()
	{
		return elasticProductViewModel;
	}

	public void set_source (ElasticProductViewModel elasticProductViewModel) { this.elasticProductViewModel =elasticProductViewModel;}
}
