/*
 * Loads a product list view model from the web API by choosing one endpoint path from the given
 * criteria, then relays the parsed result or the failure to the caller's callback.
 */
package com.draberix.list.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.list.viewmodel.ProductListViewModel;
import com.draberix.list.viewmodel.SortTypeManager;

import android.net.Uri;

import java.util.ArrayList;

public class RemoteProductListRepository extends ProductListRepository {
    @Override
    public void loadViewModel(String categoryId, String searchQuery, ArrayList<String> brandId, String requestUrl,
                              final ProductListRepository.OnLoadProductListViewModelCallback onLoadProducts,
                              String status) {

        // Priority order is explicit URL, then category, then search text, then first brand, then
        // status. Later criteria are ignored once an earlier one is present.
        final String url;
        if (requestUrl != null) {
            url = requestUrl;
        } else if (categoryId != null) {
            url = "List/SearchByCategory?categoryId=" + categoryId;
        } else if (searchQuery != null) {
            // Uri.encode percent-encodes the search text so that spaces and reserved characters
            // survive in the path, so "red shoes" becomes "red%20shoes".
            url = "Search/keyword-" + Uri.encode(searchQuery);
        } else if (brandId != null && !brandId.isEmpty()) {
            // Only the first brand id is used, and any further ids are ignored.
            url = "List/SearchByBrand?id=" + brandId.get(0);
        } else if (status != null) {
            // A status search always uses sort type 1, which gives a path such as
            // "Search/status-new/SortBy-1".
            url = "Search/status-" + status + "/SortBy-" + 1;
        } else {
            // With no criterion at all, no request is sent and neither callback method is ever
            // called.
            url = null;
        }

        if (url != null) {
            WebApiHelper.getProductListViewModel(url, ProductListRepository.REQUEST_TAG, new WebApiListener<ProductListViewModel>() {
                @Override
                public void onResponse(ProductListViewModel response) {
                    // Sort options from SortTypeManager are attached before the callback, so the
                    // caller receives them on every successful response.
                    response.setSortTypeViewModels(SortTypeManager.getSortTypes());
                    onLoadProducts.onLoadViewModel(response);
                }

                @Override
                public void onErrorResponse(final String text) {
                    // The error text is dropped, so the callback gets no details about the
                    // failure.
                    onLoadProducts.onLoadViewModelError();
                }
            });
        }

    }
}
