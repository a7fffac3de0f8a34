/*
 * MVP contract for the checkout screen. The presenter loads the checkout model and drives the View
 * through the show and navigation methods. The View reports user actions and Digipay outcomes back
 * through onPaymentClick and the two Digipay callbacks. loadDigipay is where control passes to the
 * payment SDK and later returns to the presenter.
 */
package com.draberix.purchase.checkout;

import com.draberix.common.payment_method.SelectedPaymentMethod;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.purchase.checkout.data.model.viewmodel.PaymentStatusViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;
import com.prisalin.sdk.android.PaymentResult;

import java.util.ArrayList;

public interface CheckoutContract {
    interface View extends BaseView {
        void setProgressBarIndicator(boolean show);

        void goToHomeScreen();

        void goToOrderHistory();

        void showPaymentMethods(ArrayList<PaymentMethodViewModel> paymentMethodViewModel);

        /**
         * Receives the bank page URL; the implementation opens it externally and closes the
         * screen.
         */
        void showPurchaseWaitingWebPage(String bankPage);

        void showEditAdditionalInfoMessage(String message);

        void loadDigipay(String paymentToken, String cartId);

        /**
         * Used to restart checkout with a known outcome once a payment completes.
         */
        void redirectToCheckout(String cartId, boolean isPurchaseSuccessful);

        void showPaymentStatus(PaymentStatusViewModel paymentStatusViewModel);

        void showShippingInfo(ShippingInfoViewModel shippingInfoViewModel);

        void showError(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {
        void loadViewModel();
        void onPaymentClick(SelectedPaymentMethod selectedPaymentMethod);
        /**
         * Both Digipay callbacks carry the cart id that was given to loadDigipay, so the presenter
         * can match the outcome to its cart.
         */
        void onSuccessDigipayPayment(PaymentResult paymentResult, String cartId);
        void onFailureDigipayPayment(String cartId, PaymentResult paymentResult);

    }
}
