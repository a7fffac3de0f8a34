/*
 * Contract for loading a cart's checkout data asynchronously, answered through either onLoad with
 * the model or onError with a message.
 */
package com.draberix.purchase.checkout.data.repo;

import com.draberix.purchase.checkout.data.model.viewmodel.CheckoutViewModel;

public interface CheckoutRepository {
    void loadViewModel(String cartId, OnLoadCheckoutCallBack onLoadCheckoutCallBack);

    interface OnLoadCheckoutCallBack {
        void onLoad(CheckoutViewModel checkoutViewModel);
        void onError(String errorMessage);
    }
}
