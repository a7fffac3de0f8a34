/*
 * Loads a product details view model through WebApiHelper and keeps the last successful response
 * in memory. When the caller passes useCache and a response is held, it returns that response
 * without calling the service.
 */
package com.draberix.pdp.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.pdp.viewmodel.ProductDetailsViewModel;

public class RemoteProductDetailsViewModelRepository implements ProductDetailsViewModelRepository {

    /**
     * Holds the most recent successful response whatever product id it was for; a cache hit does
     * not compare ids.
     */
    private ProductDetailsViewModel productDetailsViewModel;

    public RemoteProductDetailsViewModelRepository() {
    }

    @Override
    public void loadViewModel(String product_Id, final OnLoadProductDetailsViewModelCallBack onLoadProductDetailsViewModelCallBack, boolean useCache) {

        // A cache hit calls back directly, before loadViewModel returns; otherwise the callback
        // runs whenever WebApiHelper invokes the listener.
        if (useCache && productDetailsViewModel != null) {
            onLoadProductDetailsViewModelCallBack.onLoadViewModel(productDetailsViewModel);
        } else {
            WebApiHelper.getProductDetailsViewModel(product_Id, "loadProducts", new WebApiListener<ProductDetailsViewModel>() {
                @Override
                public void onResponse(ProductDetailsViewModel response) {
                    // The cache is updated before notifying, so a useCache request made from
                    // inside the callback gets this response.
                    productDetailsViewModel = response;
                    onLoadProductDetailsViewModelCallBack.onLoadViewModel(response);
                }

                @Override
                public void onErrorResponse(String error) {
                    // An error leaves any earlier cached model in place.
                    onLoadProductDetailsViewModelCallBack.onLoadViewModelError(error);
                }
            });
        }
    }
}
