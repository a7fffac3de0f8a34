/*
 * Fetches one page of products from the web API. The search query string is built by
 * ElasticSearchHelper.buildQueryString from the keyword, category, brand ids, filters, sort, page
 * number and status. WebApiHelper.getProducts sends it with the shared REQUEST_TAG, and the
 * anonymous listener passes the outcome to the caller's OnLoadProductsCallback.
 */
package com.draberix.view.products;

import com.draberix.common.datamodels.viewmodel.ProductsViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SortTypeViewModel;

import java.util.ArrayList;
import java.util.List;

public class RemoteProductsRepository extends ProductsRepository
{

	@Override
	/**
	 * this method will get lots of products from api and then call the onLoadProductsCallback method
	 *
	 */

	public void loadProducts(int pageNumber, String categoryId,
							 ArrayList<String> brandIds,
							 String keyword,
							 SortTypeViewModel sortTypeViewModel,
							 List<ProductFilterViewModel> filterViewModelList,
							 String status, boolean cacheEnabled,
							 final OnLoadProductsCallback onLoadProductsCallback)
	{
		String searchQueryUrl = ElasticSearchHelper.buildQueryString(keyword, categoryId, brandIds, filterViewModelList, sortTypeViewModel, pageNumber, status);
		WebApiHelper.getProducts(searchQueryUrl, REQUEST_TAG, new WebApiListener<ProductsViewModel>()
		{
			@Override
			public void onResponse(ProductsViewModel productsResponse)
			{
				// A null response, or one whose product list is null, calls neither onLoadProducts
				// nor onLoadProductsError.
				if (productsResponse != null && productsResponse.getProducts() != null)
				{
					onLoadProductsCallback.onLoadProducts(productsResponse);
				}
			}

			@Override
			public void onErrorResponse(String errorMessage)
			{
				// The error message is dropped; the callback only learns that the request failed.
				onLoadProductsCallback.onLoadProductsError();
			}
		});
	}

	/**
	 * This class has no fields, so it keeps no cache to clear.
	 */
	@Override
	public void clearCache()
	{
		// do nothing
	}
}
