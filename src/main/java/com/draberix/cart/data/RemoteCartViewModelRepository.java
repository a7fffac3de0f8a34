/*
 * Fetches the cart through WebApiHelper.getCart, keeps the received model and passes it to onLoad,
 * or passes the error message to onError.
 */
package com.draberix.cart.data;

import com.draberix.cart.viewmodel.CartViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

public class RemoteCartViewModelRepository implements CartViewModelRepository {

    private CartViewModel cardViewModels;

    @Override
    public void getViewModel(final OnLoadCartViewModelCallBack onLoadCartViewModelCallBack) {

        // getViewModel returns before the request finishes; the listener calls the final callback
        // parameter later.
        WebApiHelper.getCart("", new WebApiListener<CartViewModel>() {
            @Override
            public void onResponse(CartViewModel cartViewModels) {

                cardViewModels = cartViewModels;

                onLoadCartViewModelCallBack.onLoad(cardViewModels);
            }

            @Override
            public void onErrorResponse(String message) {

                onLoadCartViewModelCallBack.onError(message);
            }
        });
    }
}
