/*
 * Declares an asynchronous load of the payment view model. Callers pass a listener and receive
 * either a view model through the success callback or a message through the error callback.
 */
package com.draberix.purchase.payment.data.repository;

import com.draberix.purchase.payment.data.viewmodel.PaymentViewModel;

public interface PaymentRepository {

    interface OnLoadPaymentViewModel {

        void onLoadViewModel(PaymentViewModel viewModel);

        void onLoadViewModelError(String errorMessage);
    }

    void loadViewModel(OnLoadPaymentViewModel listener);
}
