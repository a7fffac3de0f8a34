package com.draberix.view.products;

import com.draberix.common.datamodels.viewmodel.ProductsViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SortTypeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for product loading: every overload ends in the abstract nine-argument loadProducts, with
 * unused criteria passed as null.
 */
public abstract class ProductsRepository
{

	/**
	 * Passed with every request a subclass makes. It is package-private, so only classes in this
	 * package can use it.
	 */
	static final String REQUEST_TAG = "get_products";

	/**
	 * this method will call when there are a id to get products from DataSource
	 *
	 * @param pageNumber
	 * @param brandId
	 * @param onLoadProductsCallback
	 * @param cacheEnabled
	 */

	public void loadProducts(int pageNumber, String brandId, OnLoadProductsCallback onLoadProductsCallback, boolean cacheEnabled)
	{
		// A single brand id becomes a one-element list. A null id still gives a list holding
		// one null entry.
		ArrayList<String> brandIds = new ArrayList<>();
		brandIds.add(brandId);
		loadProducts(pageNumber, null, brandIds, null, null, null,
				null, cacheEnabled, onLoadProductsCallback);
	}

	/**
	 * this method will call when there are lots of products from DataSource
	 *
	 * @param pageNumber
	 * @param brandIds
	 * @param onLoadProductsCallback
	 */
	public void loadProducts(int pageNumber, ArrayList<String> brandIds, OnLoadProductsCallback onLoadProductsCallback, boolean cacheEnabled)
	{
		// Only the page, the brand ids and the cache flag are given. Category, keyword, sort,
		// filters and status go through as null.
		loadProducts(pageNumber, null, brandIds, null,
				null, null, null, cacheEnabled, onLoadProductsCallback);
	}

	/**
	 * @param pageNumber
	 * @param brandId
	 * @param sortTypeViewModel
	 * @param filterViewModelList
	 * @param keyword
	 * @param cacheEnabled
	 * @param onLoadProductsCallback
	 * @param categoryId
	 */
	public void loadProducts(int pageNumber, String categoryId, String brandId, String keyword,
							 SortTypeViewModel sortTypeViewModel, List<ProductFilterViewModel> filterViewModelList,
							 String status, boolean cacheEnabled, OnLoadProductsCallback onLoadProductsCallback)
	{
		ArrayList<String> brandIds = new ArrayList<>();
		brandIds.add(brandId);
		loadProducts(pageNumber, categoryId, brandIds, keyword,
				sortTypeViewModel, filterViewModelList, status,
				cacheEnabled, onLoadProductsCallback);
	}

	/**
	 * abstract method of loadProducts (get a list of product id) for use in itimplementation method later
	 *
	 * @param pageNumber
	 * @param categoryId
	 * @param brandIds
	 * @param sortTypeViewModel
	 * @param filterViewModelList
	 * @param keyword
	 * @param cacheEnabled
	 * @param onLoadProductsCallback
	 */

	public abstract void loadProducts(int pageNumber, String categoryId,
									  ArrayList<String> brandIds,
									  String keyword,
									  SortTypeViewModel sortTypeViewModel,
									  List<ProductFilterViewModel> filterViewModelList,
									  String status, boolean cacheEnabled,
									  final OnLoadProductsCallback onLoadProductsCallback);

	public abstract void clearCache();

	/**
	 * The result arrives through this callback, not as a return value, because loading may finish
	 * later.
	 */
	public interface OnLoadProductsCallback
	{

		void onLoadProducts(ProductsViewModel productsViewModel);

		void onLoadProductsError();
	}
}
