/*
 * Defines how product list view models are loaded, with results reported through a callback that
 * has one success method and one error method. The public single-brand overloads wrap the brand id
 * in a list and delegate to the package-private abstract method that subclasses implement.
 */
package com.draberix.list.data;

import com.draberix.list.viewmodel.ProductListViewModel;

import java.util.ArrayList;

public abstract class ProductListRepository {

    /**
     * Tag passed to the web helper with each product list request made in this package.
     */
    static final String REQUEST_TAG = "get_product_list_view_model";

    public interface OnLoadProductListViewModelCallback {

        void onLoadViewModel(ProductListViewModel productListViewModel);

        void onLoadViewModelError();
    }

    /**
     * Subclasses implement this, receiving the brand ids as a list and an optional status, and any
     * of the other criteria may be null.
     */
    abstract void loadViewModel(String categoryId,
                                String searchQuery,
                                ArrayList<String> brandIds,
                                String requestUrl,
                                OnLoadProductListViewModelCallback onLoadProducts, String status);

    /**
     * A null brand id becomes an empty list, not a list holding null. The status is passed as
     * null.
     */
    public void loadViewModel(String categoryId, String searchQuery, String brandId, String requestUrl, OnLoadProductListViewModelCallback onLoadProducts) {
        ArrayList<String> brandIds = new ArrayList<>();
        if (brandId != null) {
            brandIds.add(brandId);
        }
        loadViewModel(categoryId, searchQuery, brandIds, requestUrl, onLoadProducts, null);
    }

    /**
     * Same as the shorter overload, but forwards the status.
     */
    public void loadViewModel(String categoryId, String searchQuery, String brandId, String requestUrl, OnLoadProductListViewModelCallback onLoadProducts, String status) {
        ArrayList<String> brandIds = new ArrayList<>();
        if (brandId != null) {
            brandIds.add(brandId);
        }
        loadViewModel(categoryId, searchQuery, brandIds, requestUrl, onLoadProducts, status);
    }
}
