/*
 * Declares an asynchronous cart-loading contract where getViewModel delivers its outcome through
 * the callback's onLoad or onError methods.
 */
package com.draberix.cart.data;

import com.draberix.cart.viewmodel.CartViewModel;

public interface CartViewModelRepository {

    void getViewModel(OnLoadCartViewModelCallBack onLoadCartViewModelCallBack);

    interface OnLoadCartViewModelCallBack{

        void onError(String message);

        void onLoad(CartViewModel cardViewModel);
    }
}
