/*
 * MVP contract for the payment screen. View lists what a presenter may ask the screen to show,
 * hide, toggle or navigate to. Presenter, typed to this View through BasePresenter, lists the
 * screen events and payment results it receives. The screen's launch arguments reach the presenter
 * only through getExtras.
 */
package com.draberix.purchase.payment;

import android.os.Bundle;

import com.draberix.common.payment_method.SelectedPaymentMethod;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentViewModel;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;
import com.prisalin.sdk.android.PaymentResult;
import com.prisalin.sdk.error.SdkException;

import java.util.ArrayList;

public class PaymentContract {
    interface View extends BaseView {

        void showCartInfo(CartInfoViewModel cartInfoViewModel);

        void showVoucherInfo(VoucherViewModel viewModel);

        void showGiftCardInfo(GiftCardViewModel giftCardViewModel);

        void hideGiftCardInfo();

        void hideVoucherInfo();

        /**
         * Separate progress switches exist for removing a voucher, the whole screen, the footer
         * and deleting a gift card, so each action can show its own indicator.
         */
        void setRemoveVoucherProgressBarIndicator(boolean active);

        void setProgressBarIndicator(boolean active);

        void setFooterProgressbarIndicator(boolean active);

        void setDeleteGiftCardProgressIndicator(boolean active);

        void showShippingInfo(ShippingInfoViewModel shippingInfoViewModel);

        void showPaymentMethods(ArrayList<PaymentMethodViewModel> paymentMethods);

        void hidePaymentMethods();

        void showTermOfService(String termOfServiceUrl);

        void redirectToCart();

        void redirectToShipping();

        void redirectToHome();

        /**
         * Takes the purchase outcome along with the cart id, so checkout can be opened for either
         * result.
         */
        void redirectToCheckout(String cartId, boolean isPurchaseSuccessful);

        void redirectToPayment();

        void loadDigipay(String ticket, String cartId);

        void scrollToPaymentMethods();

        /**
         * Gives the presenter the screen's launch arguments as a Bundle.
         */
        Bundle getExtras();

        void showPurchaseWaitingWebPage(String url);

        void showError(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void onPaymentClick(SelectedPaymentMethod selectedPaymentMethod);

        /**
         * Both Digipay callbacks pass back the cart id the payment was started with. On failure, the
         * result and the SDK exception are both passed.
         */
        void onSuccessDigipayPayment(PaymentResult paymentResult, String cartId);

        void onFailureDigipayPayment(String cartId, PaymentResult paymentResult, SdkException sdkException);

        PaymentViewModel getPaymentViewModel();

        void onDeleteVoucherClick();

        /**
         * These registration callbacks pair with onDeleteVoucherClick and onDeleteGiftCardClick,
         * one side adding a voucher or gift card and the other removing it.
         */
        void onVoucherRegistered(VoucherViewModel voucherViewModel);

        void onGiftCardRegistered(GiftCardViewModel giftCardViewModel);

        void onDeleteGiftCardClick();
    }
}
