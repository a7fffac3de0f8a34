/*
 * Drives the checkout screen: once a view is attached it shows a progress indicator and asks the
 * repository to load the cart's checkout data, then onLoad pushes the payment status, payment
 * methods, shipping info and an optional message to the view and sends a checkout hit to
 * analytics. A payment click is validated first. It then either requests a ticket for the in-app
 * gateway (isMpg) or opens a waiting web page built from the cart, gateway and payment method ids.
 * After the payment SDK reports back, a success is verified again with the server, and both
 * outcomes end in view.redirectToCheckout.
 */
package com.draberix.purchase.checkout;

import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.common.datamodels.digipay.PayResultInfo;
import com.draberix.common.payment_method.SelectedPaymentMethod;
import com.draberix.common.payment_method.SelectedPaymentMethodValidator;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.purchase.checkout.data.model.viewmodel.CheckoutViewModel;
import com.draberix.purchase.checkout.data.repo.CheckoutRepository;
import com.draberix.purchase.payment.data.model.Item;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.prisalin.sdk.android.PaymentResult;

import org.json.JSONObject;

public class CheckoutPresenter implements CheckoutContract.Presenter, CheckoutRepository.OnLoadCheckoutCallBack {


    /**
     * Null before attachView and after detachView; onLoad, onError and the web-call listeners skip
     * the view while it is null.
     */
    private CheckoutContract.View view;
    private CheckoutRepository checkoutRepository;
    /**
     * Identifies the cart in every repository load, ticket request, waiting-page URL, redirect and
     * analytics transaction id.
     */
    private String cartId;
    /**
     * These two flags are fixed at construction, and onLoad writes them over the server-derived
     * payment status, so the screen shows the state it was opened with.
     */
    private boolean isPurchaseSuccessful;
    private boolean isOnlinePaymentVerified;


    public CheckoutPresenter(String cartId, CheckoutRepository checkoutRepository,
                             boolean isPurchaseSuccessful, boolean isOnlinePaymentVerified) {
        this.cartId = cartId;
        this.checkoutRepository = checkoutRepository;
        this.isOnlinePaymentVerified = isOnlinePaymentVerified;
        this.isPurchaseSuccessful = isPurchaseSuccessful;
    }

    @Override
    public void attachView(CheckoutContract.View view) {
        this.view = view;
        // The view is stored before loading because loadViewModel uses it directly to show the
        // progress indicator.
        loadViewModel();
    }


    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadViewModel() {
        view.setProgressBarIndicator(true);
        // Passes this presenter as the callback, so the repository answers through onLoad or
        // onError.
        checkoutRepository.loadViewModel(cartId, this);
    }

    @Override
    public void onPaymentClick(SelectedPaymentMethod selectedPaymentMethod) {


        // The validator returns an int code. Only IS_VALID and BANK_GATEWAY_NOT_SELECTED are acted
        // on below; any other code leaves the screen unchanged.
        int errorCode = SelectedPaymentMethodValidator.validate(selectedPaymentMethod);

        if (errorCode == SelectedPaymentMethodValidator.IS_VALID) {
            // On the isMpg path the server returns a ticket string for the gateway id, and that
            // string is passed to view.loadDigipay together with the cart id.
            if (selectedPaymentMethod.isMpg) {
                WebApiHelper.getDigipayPaymentTicket(cartId, String.valueOf(selectedPaymentMethod
                                .bankGatewayId),
                        new WebApiListener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // The ticket request is asynchronous, so the view may have been
                                // detached by the time the answer arrives.
                                if (view != null) {
                                    view.loadDigipay(response, cartId);
                                }

                            }

                            @Override
                            public void onErrorResponse(String error) {
                                if (view != null) {
                                    view.showError(error);
                                }
                            }
                        });
            } else {
                // Otherwise payment runs in a web page. For cart 42, gateway 3 and payment method
                // 1, the address is the website server URL followed by
                // /Cart/Waiting?dkc-42/Bank-3/ps-1&StoreFrontType=AppAndroid and the account
                // token.
                view.showPurchaseWaitingWebPage(ServerUrlsContainer.getInstance().getWebsiteServerUrl() +
                        "/Cart/Waiting?dkc-" + cartId + "/Bank-" + selectedPaymentMethod.bankGatewayId +
                        "/ps-" + selectedPaymentMethod.paymentMethodId + "&StoreFrontType=AppAndroid&access_token=" + AccountInfoContainer
                        .getInstance().getToken());
            }
        } else if (errorCode == SelectedPaymentMethodValidator.BANK_GATEWAY_NOT_SELECTED) {
            // The message text comes from string resources through the view's context.
            view.showError(view.getViewContext().getString(R.string.checkout_errorGateWayNotSelected));
        }


    }

    /**
     * Re-sends the SDK's pay info to the server for verification, and the redirect flag follows
     * that call's outcome. A parse or JSON failure is printed and redirects with false.
     */
    @Override
    public void onSuccessDigipayPayment(PaymentResult response, final String cartId) {

        try {
            // getPayInfo is a JSON string that Gson maps to PayResultInfo. Malformed text throws
            // into the catch below, which redirects as unverified.
            PayResultInfo result = new Gson().fromJson(response.getPayInfo(),
                    PayResultInfo.class);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("providerId", result.getProviderId());
            jsonObject.put("amount", result.getAmount());
            jsonObject.put("trackingCode", result.getTrackingCode());
            // The result field is always sent as SUCCESS on this path; the redirect flag comes
            // from the verification response, not from this value.
            jsonObject.put("result", "SUCCESS");
            jsonObject.put("rrn", result.getRrn());


            //--------------------------------launch verification request
            WebApiHelper.verifyDigipayPayment(jsonObject, new WebApiListener<Boolean>() {

                @Override
                public void onResponse(Boolean response) {
                    if (view != null) {
                        // A null response counts as not verified, because Boolean.TRUE.equals
                        // returns false for null.
                        view.redirectToCheckout(cartId, Boolean.TRUE.equals(response));
                    }

                }

                @Override
                public void onErrorResponse(String error) {
                    if (view != null) {
                        // A failed verification call both shows the error and still reloads the
                        // checkout as unverified.
                        view.showError(error);
                        view.redirectToCheckout(cartId, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.redirectToCheckout(cartId, false);
            }
        }


    }

    @Override
    public void onFailureDigipayPayment(String cartId, PaymentResult paymentResult) {
        // No verification request is sent here; the checkout is reloaded with the verified flag
        // false.
        view.redirectToCheckout(cartId, false);
    }


    @Override
    public void onLoad(CheckoutViewModel viewModel) {

        if (view != null) {
            view.setProgressBarIndicator(false);
            // Replaces the mapper's values (purchase successful false, verified taken from the
            // server) with the constructor flags before the status is shown.
            viewModel.getPaymentStatusViewModel().setOnlinePaymentVerified(isOnlinePaymentVerified);
            viewModel.getPaymentStatusViewModel().setPurchaseSuccessful(isPurchaseSuccessful);

            view.showPaymentStatus(viewModel.getPaymentStatusViewModel());
            view.showPaymentMethods(viewModel.getPaymentMethodViewModels());
            view.showShippingInfo(viewModel.getShippingInfoViewModel());

            // The mapper leaves this message null unless the server's ShowAdditionalInfo flag was
            // true.
            if (viewModel.getEditAdditionalInfoMessage() != null) {
                view.showEditAdditionalInfoMessage(viewModel.getEditAdditionalInfoMessage());
            }

            // The analytics hit is sent only when a view is attached, once for each successful
            // load.
            ecommerceCheckoutCheckout(viewModel);
        }

    }


    @Override
    public void onError(String message) {
        if (view != null) {
            view.showError(message);
        }
    }


    /**
     * Builds a single screen-view hit that lists every cart item as a Product and tags it as a
     * checkout action whose transaction id is the cart id.
     */
    private void ecommerceCheckoutCheckout(CheckoutViewModel viewModel) {

        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        for (Item cartItem : viewModel.getCartItems()) {
            // longValue drops any fractional part of the item price, so 1999.9 is reported as
            // 1999.
            screenViewBuilder.addProduct(
                    new Product()
                            .setId(cartItem.getProductId())
                            .setName(cartItem.getProductName())
                            .setPrice(cartItem.getPrice().longValue())
            );
        }

        screenViewBuilder.setProductAction(new ProductAction(ProductAction.ACTION_CHECKOUT)
                .setTransactionId(cartId)
                .setCheckoutStep(GAnalytics.EcommerceCheckoutStep.CHECKOUT));
        // The hit is sent under the screen name checkout_screen.
        GAnalytics.sendEcommerceScreen("checkout_screen", screenViewBuilder);

    }


}
