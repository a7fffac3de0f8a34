/*
 * Loads the shipping view model from the web API for a recipient id. Each of the three outcomes
 * (result, error, need for additional info) is passed straight to the matching method of the
 * caller's callback.
 */
package com.draberix.purchase.shipping.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingViewModel;

/**
 * Repository to load view model from web-service
 */


public class RemoteShippingRepository implements ShippingRepository {


    @Override
    public void loadViewModel(String recipientId, final LoadShippingCallback callback) {

        // The anonymous listener holds the final callback and forwards without changing anything,
        // so the callback is called on whatever thread WebApiHelper uses for its replies.
        WebApiHelper.getShippingViewModels(recipientId, new ShippingWebApiListener<ShippingViewModel>() {

            @Override
            public void onResponse(ShippingViewModel result) {
                callback.onLoadViewModel(result);
            }

            @Override
            public void onErrorResponse(String error) {
                callback.onError(error);
            }

            @Override
            public void onAdditionalInfoRequired(String message) {
                callback.onAdditionalInfoRequired(message);
            }
        });
    }
}
