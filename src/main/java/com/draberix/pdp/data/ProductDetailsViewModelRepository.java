/*
 * The contract for fetching a ProductDetailsViewModel by product id, where results arrive only
 * through the callback as either the view model or an error string, and useCache lets an
 * implementation reuse a model it already holds.
 */
package com.draberix.pdp.data;

import com.draberix.pdp.viewmodel.ProductDetailsViewModel;

public interface ProductDetailsViewModelRepository {

    interface OnLoadProductDetailsViewModelCallBack {

        void onLoadViewModel(ProductDetailsViewModel productDetailsViewModel);

        void onLoadViewModelError(String error);
    }

    void loadViewModel(String product_Id, OnLoadProductDetailsViewModelCallBack onLoadProductDetailsViewModelCallBack, boolean useCache);
}
