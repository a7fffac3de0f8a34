/*
 * Fetches checkout data from the web API and caches the first successful response in the instance,
 * so later calls answer from memory without a request.
 */
package com.draberix.purchase.checkout.data.repo;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.purchase.checkout.data.model.viewmodel.CheckoutViewModel;

public class RemoteCheckoutRepository implements CheckoutRepository {
    private CheckoutViewModel checkoutViewModel;

    @Override
    public void loadViewModel(final String cartId, final OnLoadCheckoutCallBack onLoadCheckoutCallBack) {
        // The cache is not keyed by cartId, so once it is filled, any cartId gets the same model
        // back.
        if (checkoutViewModel == null) {
            WebApiHelper.getCheckoutInfo(cartId, new WebApiListener<CheckoutViewModel>() {
                @Override
                public void onResponse(CheckoutViewModel response) {
                    checkoutViewModel = response;
                    onLoadCheckoutCallBack.onLoad(checkoutViewModel);
                }

                @Override
                public void onErrorResponse(String errorMessage) {
                    // Failures are not cached, so the next call tries the request again.
                    onLoadCheckoutCallBack.onError(errorMessage);
                }
            });
        } else {
            onLoadCheckoutCallBack.onLoad(checkoutViewModel);
        }
    }
}
