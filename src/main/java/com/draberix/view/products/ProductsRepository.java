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
	 * @param id
	 * @param onLoadProductsCallback
	 * @param cacheEnabled
	 */

	public void loadProducts(int pageNumber, String id, OnLoadProductsCallback onLoadProductsCallback, boolean cacheEnabled)
	{
		// A single category id becomes a one-element list. A null id still gives a list holding
		// one null entry.
		ArrayList<String> categoryIdList = new ArrayList<>();
		categoryIdList.add(id);
		loadProducts(pageNumber, null, categoryIdList, null, null, null,
				null, cacheEnabled, onLoadProductsCallback);
	}

	/**
	 * this method will call when there are lots of products from DataSource
	 *
	 * @param pageNumber
	 * @param categoryIdsList
	 * @param onLoadProductsCallback
	 */
	public void loadProducts(int pageNumber, ArrayList<String> categoryIdsList, OnLoadProductsCallback onLoadProductsCallback, boolean cacheEnabled)
	{
		// Only the page, the category ids and the cache flag are given. Search, store, sort and
		// filters go through as null.
		loadProducts(pageNumber, null, categoryIdsList, null,
				null, null, null, cacheEnabled, onLoadProductsCallback);
	}

	/**
	 * @param pageNumber
	 * @param categoryIdsList
	 * @param sortTypeViewModel
	 * @param filterViewModelList
	 * @param storeName
	 * @param cacheEnabled
	 * @param onLoadProductsCallback
	 * @param searchQuery
	 */
	public void loadProducts(int pageNumber, String searchQuery, String categoryIdsList, String storeName,
							 SortTypeViewModel sortTypeViewModel, List<ProductFilterViewModel> filterViewModelList,
							 String filter, boolean cacheEnabled, OnLoadProductsCallback onLoadProductsCallback)
	{
		ArrayList<String> filterList = new ArrayList<>();
		filterList.add(categoryIdsList);
		loadProducts(pageNumber, searchQuery, filterList, storeName,
				sortTypeViewModel, filterViewModelList, filter,
				cacheEnabled, onLoadProductsCallback);
	}

	/**
	 * abstract method of loadProducts (get a list of product id) for use in itimplementation method later
	 *
	 * @param pageNumber
	 * @param searchQuery
	 * @param categoryIdsList
	 * @param sortTypeViewModel
	 * @param filterViewModelList
	 * @param storeName
	 * @param cacheEnabled
	 * @param onLoadProductsCallback
	 */

	public abstract void loadProducts(int pageNumber, String searchQuery,
									  ArrayList<String> categoryIdsList,
									  String storeName,
									  SortTypeViewModel sortTypeViewModel,
									  List<ProductFilterViewModel> filterViewModelList,
									  String filter, boolean cacheEnabled,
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
