/*
 * Runs the checkout payment screen: it shows the shipping summary, cart totals and payment
 * methods, and passes user actions to a PaymentPresenter. The presenter is built in onCreate,
 * attached in onStart and detached in onStop, and it drives the screen back through the show,
 * hide, set and redirect methods. The pay button wraps the chosen payment method in a
 * SelectedPaymentMethod for the presenter. The voucher and gift-card buttons switch between
 * register and delete modes by swapping their click listeners. DigiPay payments are built and held
 * on the hosting PurchaseActivity, which onStart asks for a result each time the screen starts.
 */
package com.draberix.purchase.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.common.payment_method.PaymentMethodsView;
import com.draberix.common.payment_method.SelectedPaymentMethod;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.purchase.BasePurchaseFragment;
import com.draberix.purchase.PurchaseActivity;
import com.draberix.purchase.checkout.CheckoutActivity;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;
import com.draberix.purchase.payment.giftcard.GiftCardDialog;
import com.draberix.purchase.payment.voucher.VoucherDialog;
import com.draberix.utils.NumberConverter;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.linkbuilder.Link;
import com.draberix.view.linkbuilder.LinkBuilder;
import com.prisalin.sdk.android.DigiPay;

import java.util.ArrayList;
import java.util.List;

public class PaymentFragment extends BasePurchaseFragment implements PaymentContract.View {
    /**
     * newInstance stores the shipping view model as a parcelable under this key, and getExtras
     * hands the whole arguments bundle to the presenter.
     */
    public static final String EXTRA_KEY_SHIPPING_VIEW_MODEL = "shipping";
    /**
     * Built once, when the class loads, from the website server URL; both links made by
     * getTermOfServiceLinks open this same address.
     */
    public static final String TERM_OF_SERVICE_URL = ServerUrlsContainer.getInstance().getWebsiteServerUrl()+"Page/Terms-Conditions";

    private PaymentContract.Presenter presenter;
    private View rootView;
    private TextView shippingInfoTextView, totalPriceTextView, discountTextView, giftCardTextView, shippingCostTextView, payableTextView;
    private ViewGroup discountContainer, giftCardPaymentContainer;
    private CartProgressButton payAndCompletePurchase, registerGiftCard, registerVoucher;
    private RecyclerView cartItemRecyclerView;
    private PaymentMethodsView paymentMethodsView;
    private ScrollView paymentScrollView;
    private TextView paymentMethodsLabel;
    /**
     * Cached once in onCreate and used by loadDigipay and onStart; the other methods call
     * getPurchaseActivity() again each time.
     */
    private PurchaseActivity purchaseActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created with its repository before any view exists; it only gets this
        // fragment as its view in onStart.
        presenter = new PaymentPresenter(Injection.providePaymentViewModelRepository());
        purchaseActivity = getPurchaseActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only once keeps the same views, listeners and text when the fragment builds
        // its view again, for example after coming back from the back stack.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_payment, container, false);
            setupViews();
        }

        return rootView;
    }

    private void setupViews() {
        TextView termOfServiceTextView = rootView.findViewById(R.id.tv_payment_acceptDigistyleTermOfService);
        LinkBuilder.on(termOfServiceTextView)
                .addLinks(getTermOfServiceLinks())
                .build();

        payAndCompletePurchase = rootView.findViewById(R.id.button_payment_payAndCompletePurchase);
        payAndCompletePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectedPaymentMethod selectedPaymentMethod;
                // A visible list passes the user's own choice. A hidden list (hidden by
                // showCartInfo when the payable amount is "0", or by hidePaymentMethods) sends a
                // default online payment that uses the first bank gateway of the view.
                if (paymentMethodsView.getVisibility() == View.VISIBLE){
                    selectedPaymentMethod = paymentMethodsView.getSelectedPaymentMethod();
                    presenter.onPaymentClick(selectedPaymentMethod);
                }else {
                    // payment methods are hidden: use the first bank gateway
                    selectedPaymentMethod = new SelectedPaymentMethod();
                    selectedPaymentMethod.bankGatewayId = paymentMethodsView.getFirstBankGatewayId();
                    selectedPaymentMethod.paymentMethodId = PaymentMethodViewModel.ONLINE_PAYMENT;
                    presenter.onPaymentClick(selectedPaymentMethod);
                }
            }
        });
        paymentScrollView = rootView.findViewById(R.id.scrollView_payment);
        shippingInfoTextView = rootView.findViewById(R.id.tv_purchaseReview_shippingInfoAbstract);
        cartItemRecyclerView = rootView.findViewById(R.id.rv_purchaseReview_cartItems);
        // Cart items scroll sideways in a single row, laid out left to right because reverseLayout
        // is false.
        cartItemRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        totalPriceTextView = rootView.findViewById(R.id.tv_purchaseReview_totalPrice);
        discountTextView = rootView.findViewById(R.id.tv_purchaseReview_discount);
        discountContainer = rootView.findViewById(R.id.rl_review_discountContainer);
        giftCardPaymentContainer = rootView.findViewById(R.id.rl_payment_giftCardContainer);
        giftCardTextView = rootView.findViewById(R.id.tv_payment_giftCard);
        shippingCostTextView = rootView.findViewById(R.id.tv_purchaseReview_shippingCost);
        payableTextView = rootView.findViewById(R.id.tv_purchaseReview_payable);
        View editAddress = rootView.findViewById(R.id.iv_payment_editShippingInfo);
        editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops this fragment off the back stack to go back to the step before it, where
                // the shipping address can be changed.
                getPurchaseActivity().getSupportFragmentManager().popBackStack();
            }
        });
        FrameLayout emptyViewContainer = rootView.findViewById(R.id.frame_payment_emptyViewContainer);
        // Places the base class's empty view in this container; setProgressBarIndicator shows it
        // and hides it as the page-level loading state.
        emptyViewContainer.addView(getEmptyView());
        registerGiftCard = rootView.findViewById(R.id.progressButton_payment_registerGiftCard);
        // These are the first listeners only: showGiftCardInfo and hideGiftCardInfo later replace
        // them, so the button either opens the dialog or deletes the card.
        registerGiftCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGiftCardDialog();
            }
        });
        registerVoucher = rootView.findViewById(R.id.progressButton_payment_registerVoucher);
        // Like the gift-card button, this listener is swapped by showVoucherInfo and
        // hideVoucherInfo depending on whether a voucher is registered.
        registerVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVoucherDialog();
            }
        });
        paymentMethodsView = rootView.findViewById(R.id.paymentMethodsView_payment_paymentMethodsContainer);
        paymentMethodsLabel = rootView.findViewById(R.id.tv_payment_paymentMethodsLabel);
    }

    //region view-presenter communication

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public Bundle getExtras() {
        return getArguments();
    }

    @Override
    public void showPaymentMethods(ArrayList<PaymentMethodViewModel> paymentMethodViewModels) {
        paymentMethodsView.attachViewModel(paymentMethodViewModels,false);
    }

    @Override
    public void hidePaymentMethods() {
        // Hiding here does not stick: the next showCartInfo makes the list visible again whenever
        // the payable amount is not "0".
        paymentMethodsView.setVisibility(View.GONE);
    }

    @Override
    public void showShippingInfo(ShippingInfoViewModel shippingInfoViewModel) {
        // The shipping summary goes through NumberConverter so its digits are written in the
        // locale's own form.
        shippingInfoTextView.setText(NumberConverter.getLocaleBasedNumbers(shippingInfoViewModel.getShippingCostInfo()));
    }

    @Override
    public void showCartInfo(CartInfoViewModel cartInfoViewModel) {
        // The totals arrive already formatted as text from CartInfoViewModel; the discount and
        // gift-card rows are shown only when the model says they apply.
        totalPriceTextView.setText(cartInfoViewModel.getTotalPrice());
        if (cartInfoViewModel.isHaveDiscount()) {
            discountContainer.setVisibility(View.VISIBLE);
            discountTextView.setText(cartInfoViewModel.getDiscount());
        } else {
            discountContainer.setVisibility(View.GONE);
        }
        if (cartInfoViewModel.isGiftCardRegistered()) {
            giftCardPaymentContainer.setVisibility(View.VISIBLE);
            giftCardTextView.setText(cartInfoViewModel.getGiftCardAmount());
        } else {
            giftCardPaymentContainer.setVisibility(View.GONE);
        }
        shippingCostTextView.setText(cartInfoViewModel.getShippingCost());
        payableTextView.setText(cartInfoViewModel.getPayable());
        // A new adapter is set only for a non-empty list; with a null or empty list the adapter
        // set earlier, if any, stays in place.
        if (cartInfoViewModel.getCartItemViewModels() != null && !cartInfoViewModel.getCartItemViewModels().isEmpty()) {
            CartItemAdapter adapter = new CartItemAdapter(cartInfoViewModel.getCartItemViewModels());
            cartItemRecyclerView.setAdapter(adapter);
        }
        // Only the exact text "0" counts as a free purchase. It hides the method list and shows
        // the free label, so a pay click then sends the default online method. Any other amount
        // text shows the list and asks the user to choose.
        if (cartInfoViewModel.getPayableAmount().equalsIgnoreCase("0")){
            paymentMethodsView.setVisibility(View.GONE);
            paymentMethodsLabel.setText(getString(R.string.payment_yourPurchaseIsFree));
        }else{
            paymentMethodsView.setVisibility(View.VISIBLE);
            paymentMethodsLabel.setText(getString(R.string.payment_choosePaymentMethod));
        }
    }

    @Override
    public void scrollToPaymentMethods() {
        // Scrolls the ScrollView smoothly back to its top-left corner, (0, 0).
        paymentScrollView.smoothScrollTo(0,0);
    }

    @Override
    public void loadDigipay(String inpuParams, final String cartId) {
        // Without a cached activity nothing is created or started.
        if (purchaseActivity != null) {
            // The DigiPay instance is stored on the activity rather than here, and digipayResult
            // is called on that activity in onStart. cartId is captured so both callbacks report
            // against the same cart.
            purchaseActivity.digipay = DigiPay.newPayment(purchaseActivity)
                    .inputParams(inpuParams)
                    .success(result -> presenter.onSuccessDigipayPayment(result, cartId))
                    .failure((e, result) -> presenter.onFailureDigipayPayment(cartId,result,e))
                    .create();
            // start() runs only if create() returned an instance; its success and failure lambdas
            // send the result and cartId back to the presenter.
            if (purchaseActivity.digipay != null)
                purchaseActivity.digipay.start();
        }
    }

    @Override
    public void showError(String message) {
        getPurchaseActivity().showMessage(message,-1);
    }

    @Override
    public void showTermOfService(String url) {
        // ACTION_VIEW lets the system pick an app that can open the terms URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showPurchaseWaitingWebPage(String redirectUrl) {
        // The activity finishes right after the custom tab opens, so leaving the tab does not land
        // back on this payment screen.
        Util.openUrlInCustomTab(getContext(),redirectUrl);
        getPurchaseActivity().finish();
    }


    /**
     * Create the fragment here so the shipping view model is always in the arguments bundle that
     * getExtras returns.
     */
    public static PaymentFragment newInstance(ShippingInfoViewModel shippingInfoViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_KEY_SHIPPING_VIEW_MODEL, shippingInfoViewModel);
        PaymentFragment paymentFragment = new PaymentFragment();
        paymentFragment.setArguments(bundle);

        return paymentFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar title is set only while a PurchaseActivity is attached.
        if (getPurchaseActivity()!=null)
            getPurchaseActivity().changeToolbarTitle(getString(R.string.payment_toolbarTitle));
        // The presenter is attached again on every start because onStop detaches it.
        presenter.attachView(this);
        // Called after attachView, so any presenter callback this leads to finds a view that is
        // already attached.
        purchaseActivity.digipayResult();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching on stop stops the presenter from holding this fragment while it is off screen.
        presenter.detachView();
    }

    private List<Link> getTermOfServiceLinks() {
        List<Link> links = new ArrayList<>();
        Link termOfServiceLink = new Link("شرایط و قوانین");
        Link policyLink = new Link("Policies");
        // Both links get the same bold face and the same action, so tapping either phrase opens
        // TERM_OF_SERVICE_URL through showTermOfService.
        termOfServiceLink.setTypeface(Typeface.DEFAULT_BOLD).setOnClickListener(new Link.OnClickListener() {
            @Override
            public void onClick(String text) {
                PaymentFragment.this.showTermOfService(TERM_OF_SERVICE_URL);
            }
        });
        policyLink.setTypeface(Typeface.DEFAULT_BOLD).setOnClickListener(new Link.OnClickListener() {
            @Override
            public void onClick(String text) {
                PaymentFragment.this.showTermOfService(TERM_OF_SERVICE_URL);
            }
        });
        links.add(termOfServiceLink);
        links.add(policyLink);
        return links;
    }

    @Override
    public void redirectToShipping() {
        // Acts like a back press on the activity, which leaves this step the same way the system
        // back button would.
        getPurchaseActivity().onBackPressed();
    }

    @Override
    public void redirectToCart() {
        // Closing the activity leaves the whole purchase flow, which brings back whatever screen
        // started it.
        getPurchaseActivity().finish();
    }

    @Override
    public void redirectToPayment() {
        // Finishes the activity in the same way as redirectToCart and redirectToHome.
        getPurchaseActivity().finish();
    }

    @Override
    public void redirectToCheckout(String cartId, boolean isPurchaseSuccessful) {
        // Checkout starts before this activity finishes, so pressing back on the checkout screen
        // does not come back to payment.
        CheckoutActivity.start(getPurchaseActivity(),cartId,isPurchaseSuccessful);
        getPurchaseActivity().finish();
    }

    @Override
    public void redirectToHome() {
        // Closing the purchase flow is the whole way home here; no new activity is started.
        getPurchaseActivity().finish();
    }
    //endregion

    //region view state manipulation
    @Override
    public void setFooterProgressbarIndicator(boolean isLoading) {
        // The spinner on the pay button shows that a payment request is in progress.
        payAndCompletePurchase.setProgressIndicator(isLoading);
    }

    @Override
    protected String getFragmentName() {
        return null;
    }

    @Override
    public void setProgressBarIndicator(boolean show) {
        // The empty view doubles as the page-level progress display: it is visible while loading
        // and gone otherwise.
        if (show)
            getEmptyView().setVisibility(View.VISIBLE);
        else
            getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void showVoucherInfo(VoucherViewModel voucherViewModel) {
        // Once a voucher is registered, the button shows the delete text in the accent colour, and
        // a click asks the presenter to remove the voucher.
        Toast.makeText(getContext(), voucherViewModel.getResultMessage(), Toast.LENGTH_LONG).show();
        registerVoucher.setText(getString(R.string.payment_deleteVoucher));
        registerVoucher.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        registerVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDeleteVoucherClick();
            }
        });
    }

    @Override
    public void hideVoucherInfo() {
        // Puts the button back in register mode, with the register text, the secondary colour and
        // a listener that opens the voucher dialog.
        registerVoucher.setText(getString(R.string.payment_registerVoucher));
        registerVoucher.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSecondary));
        registerVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVoucherDialog();
            }
        });
    }

    @Override
    public void showGiftCardInfo(GiftCardViewModel giftCardViewModel) {
        // Same switch as showVoucherInfo, for gift cards: after a toast with the result, a click
        // on the button asks the presenter to delete the card.
        Toast.makeText(getContext(), giftCardViewModel.getMessage(), Toast.LENGTH_LONG).show();
        registerGiftCard.setText(getString(R.string.payment_deleteGiftCard));
        registerGiftCard.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        registerGiftCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDeleteGiftCardClick();
            }
        });

    }

    @Override
    public void hideGiftCardInfo() {
        // Puts the gift-card button back in register mode with its dialog-opening listener.
        registerGiftCard.setText(getString(R.string.payment_registerGiftCard));
        registerGiftCard.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSecondary));
        registerGiftCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiftCardDialog();
            }
        });

    }

    @Override
    public void setDeleteGiftCardProgressIndicator(boolean enable) {
        // Shows the button's own spinner while a gift-card delete request is running.
        registerGiftCard.setProgressIndicator(enable);
    }

    @Override
    public void setRemoveVoucherProgressBarIndicator(boolean enable) {
        // Shows the button's own spinner while a voucher removal request is running.
        registerVoucher.setProgressIndicator(enable);
    }
    //endregion

    private void showVoucherDialog() {
        // The dialog starts from the cart info held in the presenter's payment view model, and a
        // registered voucher goes back to the presenter, which decides what to show.
        VoucherDialog voucherDialog = VoucherDialog.newInstance(presenter.getPaymentViewModel().getCartInfoViewModel());
        voucherDialog.setOnVoucherRegistered(new VoucherDialog.OnVoucherRegistered() {
            @Override
            public void onRegister(VoucherViewModel voucherViewModel) {
                presenter.onVoucherRegistered(voucherViewModel);
            }
        });
        // Using the child fragment manager ties the dialog's life to this fragment; no tag is
        // given.
        voucherDialog.show(getChildFragmentManager(), null);
    }

    private void showGiftCardDialog() {
        // Works like showVoucherDialog: the dialog gets the current cart info, and a registered
        // card is passed to presenter.onGiftCardRegistered.
        GiftCardDialog giftCardDialog = GiftCardDialog.newInstance(presenter.getPaymentViewModel().getCartInfoViewModel());
        giftCardDialog.setOnGiftCardRegistered(new GiftCardDialog.OnGiftCardRegistered() {
            @Override
            public void onRegister(GiftCardViewModel giftCardViewModel) {
                presenter.onGiftCardRegistered(giftCardViewModel);
            }
        });
        giftCardDialog.show(getChildFragmentManager(), null);
    }
}
