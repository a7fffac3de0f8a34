/*
 * Drives the payment screen. attachView shows a spinner and asks the repository for the screen
 * model, which comes back through onLoadViewModel and is stored in paymentViewModel for every
 * later action. A pay tap is validated and then WebApiHelper.closeCart is called. Its reply, or a
 * fail reply with result code 0, goes to pay, which opens checkout, requests a payment ticket, or
 * opens a waiting web page. Voucher and gift card registration and removal replace the stored cart
 * info and redraw the totals. The asynchronous callbacks test view for null, because detachView
 * may run before a reply arrives.
 */
package com.draberix.purchase.payment;

import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.common.datamodels.digipay.PayResultInfo;
import com.draberix.common.payment_method.SelectedPaymentMethod;
import com.draberix.common.payment_method.SelectedPaymentMethodValidator;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.main.MainActivity;
import com.draberix.purchase.payment.data.CloseCartResponse;
import com.draberix.purchase.payment.data.repository.PaymentRepository;
import com.draberix.purchase.payment.data.viewmodel.CartItemViewModel;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentViewModel;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.prisalin.sdk.android.PaymentResult;
import com.prisalin.sdk.error.SdkException;

import org.json.JSONObject;

/**
 * Implements presenter layer part of MVP paradigm which
 * observes for view commands to relate model and view to each other.
 */
public class PaymentPresenter implements PaymentContract.Presenter, PaymentRepository.OnLoadPaymentViewModel {

    /**
     * Set by attachView and nulled by detachView, which is why the web callbacks test it before
     * touching the screen.
     */
    private PaymentContract.View view;

    /**
     * Null until the repository's first onLoadViewModel call. The click handlers and pay read it
     * without a check, so they rely on the model having loaded.
     */
    private PaymentViewModel paymentViewModel;

    private PaymentRepository paymentRepository;

    /**
     * Set once the first loaded model has been drawn and never reset. Later onLoadViewModel calls
     * only replace the stored model and lift the loading overlay, so the screen and the analytics
     * hit are produced once per presenter.
     */
    private boolean isViewRendered;

    public PaymentPresenter(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    @Override
    public void attachView(PaymentContract.View view) {
        this.view = view;
        // This spinner is turned off only in onLoadViewModel, after loadViewModel below reports
        // back to this presenter as its listener.
        view.setProgressBarIndicator(true);

        paymentRepository.loadViewModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onPaymentClick(final SelectedPaymentMethod selectedPaymentMethod) {
        // The two not-selected results show their errors and scroll back to the method list. Only a
        // valid selection starts the close-cart request, and any other value does nothing.
        switch (SelectedPaymentMethodValidator.validate(selectedPaymentMethod)) {
            case SelectedPaymentMethodValidator.PAYMENT_METHOD_NOT_SELECTED:
                view.showError(view.getViewContext().getString(R.string.checkout_paymentMethodNotSelected));
                view.scrollToPaymentMethods();
                break;
            case SelectedPaymentMethodValidator.BANK_GATEWAY_NOT_SELECTED:
                view.showError(view.getViewContext().getString(R.string.checkout_errorGateWayNotSelected));
                view.scrollToPaymentMethods();
                break;
            case SelectedPaymentMethodValidator.IS_VALID:
                view.setFooterProgressbarIndicator(true);

                // Only the two ids go to the server. The callbacks below close over
                // selectedPaymentMethod so that pay can pick the route afterwards.
                WebApiHelper.closeCart(selectedPaymentMethod.paymentMethodId, selectedPaymentMethod.bankGatewayId, new CloseCartWebApiListener() {
                    @Override
                    public void onFail(String message, CloseCartResponse errorResultInfo) {
                        // The closeCart analytics event is logged as failed before the result code
                        // is read. For code 0, pay then logs it a second time as successful.
                        if (view != null) {
                            UserEventLoggerImpl.getInstance().closeCart(paymentViewModel.getCartInfoViewModel().getAnalyticsPrice(),
                                    String.valueOf(selectedPaymentMethod.paymentMethodId), false);
                            view.setFooterProgressbarIndicator(false);
                            // Code 0 is handed to pay exactly as a normal reply would be, and code
                            // 1 breaks out to the shipping redirect below. Unknown codes do
                            // nothing beyond the footer spinner already being hidden.
                            switch (errorResultInfo.getResultCode()) {
                                case 0:
                                    pay(errorResultInfo, selectedPaymentMethod);
                                    return;
                                case 1:
                                    break;
                                case 2:
                                    //message and back to cart
                                    MainActivity.getInstance().showMessage(message, -1);
                                    view.redirectToCart();
                                    return;
                                case 3:
                                    //Show message and back to Payment
                                    view.showError(message);
                                    view.redirectToPayment();
                                    return;
                                case 4:
                                    //message and back to cart
                                    MainActivity.getInstance().showMessage(message, -1);
                                    view.redirectToCart();
                                    return;
                                case 5:
                                    //message and back to cart
                                    MainActivity.getInstance().showMessage(message, -1);
                                    view.redirectToCart();
                                    return;
                                default:
                                    return;
                            }
                            // Reached only for code 1, since every other case returns
                            // inside the switch.
                            view.showError(message);
                            view.redirectToShipping();
                        }
                    }

                    @Override
                    public void onResponse(CloseCartResponse response) {
                        // This path does not turn the footer spinner off itself. Of pay's routes,
                        // only the loadDigipay callbacks clear it.
                        pay(response, selectedPaymentMethod);
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        if (view != null) {
                            view.showError(message);
                            view.setFooterProgressbarIndicator(false);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Chooses where a closed cart goes. A payable amount equal to "0" as text opens checkout
     * marked successful whatever the method, and so does cash on delivery. A method with isMpg set
     * requests a payment ticket. Otherwise a non-empty waiting page URL is opened on the website
     * host with the store-front type and the account token appended. If none of these match,
     * nothing further happens.
     */
    private void pay(CloseCartResponse response, final SelectedPaymentMethod selectedPaymentMethod) {
        if (view != null) {
            UserEventLoggerImpl.getInstance().closeCart(paymentViewModel.getCartInfoViewModel().getAnalyticsPrice(),
                    String.valueOf(selectedPaymentMethod.paymentMethodId), true);
            // The comparison is on text, so a payable amount of "0" matches, but a value such as
            // "00" or "0.0" falls through to the method checks.
            if (paymentViewModel.getCartInfoViewModel().getPayableAmount().equalsIgnoreCase("0")) {
                view.redirectToCheckout(paymentViewModel.getCartInfoViewModel().getCartId(), true);
            } else {
                if (selectedPaymentMethod.paymentMethodId == PaymentMethodViewModel.CASH_ON_DELIVERY) {
                    view.redirectToCheckout(paymentViewModel.getCartInfoViewModel().getCartId(), true);
                } else if (selectedPaymentMethod.isMpg) {
                    loadDigipay(String.valueOf(selectedPaymentMethod.bankGatewayId), paymentViewModel.getCartInfoViewModel().getCartId());
                } else if (response.getWaitingPageUrl() != null && !response.getWaitingPageUrl().isEmpty() && view != null) {
                    // The suffix starts with '&', so the waiting URL must already carry a query
                    // string. For example, "/pay?id=7" becomes the host followed by
                    // "/pay?id=7&StoreFrontType=AppAndroid&access_token=" and the token.
                    view.showPurchaseWaitingWebPage(ServerUrlsContainer.getInstance().getWebsiteServerUrl() + response.getWaitingPageUrl()
                            + "&StoreFrontType=AppAndroid&access_token=" + AccountInfoContainer.getInstance().getToken());
                }
            }
        }
    }

    @Override
    public void onDeleteVoucherClick() {
        // view is used here without a null check, so this runs only while a view is attached. The
        // voucher code is taken from the stored model.
        view.setRemoveVoucherProgressBarIndicator(true);

        WebApiHelper.deleteVoucher(paymentViewModel.getCartInfoViewModel(),
                paymentViewModel.getVoucherViewModel().getCode(), new WebApiListener<VoucherViewModel>() {
                    @Override
                    public void onResponse(VoucherViewModel voucherViewModel) {
                        if (view != null) {
                            // Only the cart info is replaced. The stored voucher model is left as
                            // it was while the voucher panel is hidden.
                            paymentViewModel.setCartInfoViewModel(voucherViewModel.getCartInfoViewModel());
                            view.showCartInfo(paymentViewModel.getCartInfoViewModel());
                            view.setRemoveVoucherProgressBarIndicator(false);
                            view.hideVoucherInfo();
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        if (view != null) {
                            view.setRemoveVoucherProgressBarIndicator(false);
                            view.showError(errorMessage);
                        }
                    }
                });
    }

    @Override
    public void onVoucherRegistered(VoucherViewModel voucherViewModel) {
        // The voucher's own cart info becomes the stored totals, so a later removal or pay works
        // from the discounted amounts.
        paymentViewModel.setVoucherViewModel(voucherViewModel);
        paymentViewModel.setCartInfoViewModel(voucherViewModel.getCartInfoViewModel());
        view.showCartInfo(paymentViewModel.getCartInfoViewModel());
        view.showVoucherInfo(voucherViewModel);
    }

    @Override
    public void onDeleteGiftCardClick() {
        view.setDeleteGiftCardProgressIndicator(true);
        // Sends the stored cart info and the stored gift card's code, so a gift card model must be
        // present when this is called.
        WebApiHelper.deleteGiftCard(paymentViewModel.getCartInfoViewModel(),
                paymentViewModel.getGiftCardViewModel().getCode(), new WebApiListener<GiftCardViewModel>() {
                    @Override
                    public void onResponse(GiftCardViewModel giftCardViewModel) {
                        // A response whose isSuccess is false clears the spinner and shows its message;
                        // the stored gift card and totals stay as they were.
                        if (view != null && giftCardViewModel.isSuccess()) {
                            // Unlike voucher removal, a successful gift card removal also clears
                            // the stored gift card model.
                            paymentViewModel.setGiftCardViewModel(null);
                            paymentViewModel.setCartInfoViewModel(giftCardViewModel.getCartInfoViewModel());
                            view.showCartInfo(paymentViewModel.getCartInfoViewModel());
                            view.setDeleteGiftCardProgressIndicator(false);
                            view.hideGiftCardInfo();
                        } else if (view != null) {
                            view.setDeleteGiftCardProgressIndicator(false);
                            view.showError(giftCardViewModel.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        if (view != null) {
                            view.setDeleteGiftCardProgressIndicator(false);
                            view.showError(errorMessage);
                        }
                    }
                });
    }

    @Override
    public void onGiftCardRegistered(GiftCardViewModel giftCardViewModel) {
        // As with vouchers, the gift card's cart info replaces the stored totals before both
        // panels are redrawn.
        paymentViewModel.setGiftCardViewModel(giftCardViewModel);
        paymentViewModel.setCartInfoViewModel(giftCardViewModel.getCartInfoViewModel());
        view.showCartInfo(paymentViewModel.getCartInfoViewModel());
        view.showGiftCardInfo(giftCardViewModel);
    }

    @Override
    public PaymentViewModel getPaymentViewModel() {
        // Null before the first onLoadViewModel call.
        return paymentViewModel;
    }

    /**
     * Re-packs the SDK pay info as JSON for server verification, with result fixed to "SUCCESS".
     * A verification response leads to checkout marked with its Boolean. An
     * error shows the message and goes to checkout marked failed. If parsing or building the JSON
     * throws, the exception is printed and checkout opens marked failed.
     */
    @Override
    public void onSuccessDigipayPayment(PaymentResult payResult, final String cartId) {
        try {
            // A null info from Gson, a parse error or a failing put all land in the catch below.
            PayResultInfo info = new Gson().fromJson(payResult.getPayInfo(), PayResultInfo.class);
            JSONObject payResultData = new JSONObject();
            payResultData.put("providerId", info.getProviderId());
            payResultData.put("amount", info.getAmount());
            payResultData.put("trackingCode", info.getTrackingCode());
            payResultData.put("result", "SUCCESS");
            payResultData.put("rrn", info.getRrn());

            WebApiHelper.verifyDigipayPayment(payResultData, new WebApiListener<Boolean>() {
                @Override
                public void onResponse(Boolean verifiedSuccessfully) {
                    if (view != null) {
                        // Boolean.TRUE.equals maps a null reply to false, so only an explicit true
                        // marks checkout successful.
                        view.redirectToCheckout(cartId, Boolean.TRUE.equals(verifiedSuccessfully));
                    }
                }

                @Override
                public void onErrorResponse(String errorMessage) {
                    //show the error and then go to checkout
                    if (view != null) {
                        view.showError(errorMessage);
                        view.redirectToCheckout(cartId, false);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) {
                view.redirectToCheckout(cartId, false);
            }
        }
    }

    @Override
    public void onFailureDigipayPayment(String cartId, PaymentResult payResult, SdkException exception) {
        if (view != null) {
            // An SDK exception with code -5 sends the user home. Any other code, or no exception
            // at all, opens checkout marked failed.
            if (exception != null && exception.getCode() == -5) {
                view.redirectToHome();
            } else {
                view.redirectToCheckout(cartId, false);
            }
        }
    }

    /**
     * Builds one analytics Product per cart item from its id, primary title and analytics price.
     * It attaches a checkout action at the payment step and sends the result as the
     * "payment_screen" screen view. It is called only from the first render in onLoadViewModel.
     */
    private void ecommerceCheckoutPayment() {
        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();

        for (CartItemViewModel cartItemViewModel : paymentViewModel.getCartInfoViewModel().getCartItemViewModels()) {
            Product product =
                    new Product()
                            .setId(cartItemViewModel.getId())
                            .setName(cartItemViewModel.getPrimaryTitle())
                            .setPrice(cartItemViewModel.getAnalyticsPrice());

            screenViewBuilder.addProduct(product);
        }

        screenViewBuilder.setProductAction(new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(GAnalytics.EcommerceCheckoutStep.PAYMENT));
        GAnalytics.sendEcommerceScreen("payment_screen", screenViewBuilder);
    }

    @Override
    public void onLoadViewModel(PaymentViewModel paymentViewModel) {
        // The model is stored even with no view attached, so a reply that arrives after detachView
        // still updates what getPaymentViewModel returns.
        this.paymentViewModel = paymentViewModel;

        if (view != null) {
            if (!isViewRendered) {
                view.showPaymentMethods(paymentViewModel.getPaymentMethodViewModels());
                view.showCartInfo(paymentViewModel.getCartInfoViewModel());
                view.showShippingInfo(paymentViewModel.getShippingInfoViewModel());
                isViewRendered = true;
                ecommerceCheckoutPayment();
            }
            // While a view is attached, the loading spinner is cleared on every call, including
            // repeat loads after the first render.
            view.setProgressBarIndicator(false);
        }
    }

    @Override
    public void onLoadViewModelError(String message) {
        // Only the message is shown. The spinner turned on in attachView is left as it is.
        if (view != null) {
            view.showError(message);
        }
    }

    /**
     * Requests a payment ticket for the stored cart id and the given bank gateway. It then hands
     * the ticket text and the caller's cartId to view.loadDigipay. Both replies turn off the
     * footer spinner, which ends the wait started in onPaymentClick.
     */
    private void loadDigipay(final String bankGateWayId, final String cartId) {
        WebApiHelper.getDigipayPaymentTicket(paymentViewModel.getCartInfoViewModel().getCartId(),
                bankGateWayId, new WebApiListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (view != null) {
                            view.loadDigipay(response, cartId);
                            view.setFooterProgressbarIndicator(false);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        if (view != null) {
                            view.showError(errorMessage);
                            view.setFooterProgressbarIndicator(false);
                        }
                    }
                });
    }
}
