/*
 * Fetches brand details from the web API through WebApiHelper and forwards the response or error
 * message, unchanged, to the caller's callback.
 */
package com.draberix.brand.branddetails.data;

import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

public class RemoteBrandDetailsViewModelRepository implements BrandDetailsViewModelRepository {
    @Override
    public void getViewModel(String brandId, OnLoadBrandDetailsViewModelCallBack onLoadBrandDetailsViewModelCallBack) {
        // Passes the fixed string "loadProducts" along with the brand id; the anonymous listener
        // adapts WebApiListener to the repository callback.
        WebApiHelper.getBrandDetailsViewModel(brandId, "loadProducts", new WebApiListener<BrandDetailsViewModel>() {
            @Override
            public void onResponse(BrandDetailsViewModel brandDetailsViewModel) {
                onLoadBrandDetailsViewModelCallBack.onLoad(brandDetailsViewModel);
            }

            @Override
            public void onErrorResponse(String message) {
                onLoadBrandDetailsViewModelCallBack.onError(message);
            }
        });
    }
}
