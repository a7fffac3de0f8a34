/*
 * Shows the order result screen after a purchase. onCreate gets the cart id and the outcome either
 * from a payment redirect URL in the intent data or from intent extras, then passes them to a
 * CheckoutPresenter. The presenter fills the screen through the CheckoutContract.View methods:
 * payment status, shipping info, payment methods and errors. Taps on the pay button and Digipay
 * outcomes go back to the presenter; Digipay's result arrives through onActivityResult. The
 * presenter is attached in onCreate and detached in onDestroy, and every navigation path finishes
 * this activity before driving the MainActivity singleton.
 */
package com.draberix.purchase.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.common.payment_method.PaymentMethodsView;
import com.draberix.common.payment_method.SelectedPaymentMethod;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.main.MainActivity;
import com.draberix.pdp.observableScrollView.ObservableScrollView;
import com.draberix.pdp.observableScrollView.ObservableScrollViewCallbacks;
import com.draberix.pdp.observableScrollView.ScrollState;
import com.draberix.profile.additionalinfo.userinfo.UserInfoFragment;
import com.draberix.profile.orderhistory.UserOrdersFragment;
import com.draberix.purchase.checkout.data.model.viewmodel.PaymentStatusViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;
import com.draberix.utils.NumberConverter;
import com.draberix.view.BaseActivity;
import com.draberix.view.Util;
import com.prisalin.sdk.android.DigiPay;

import java.util.ArrayList;

public class CheckoutActivity extends BaseActivity implements CheckoutContract.View {
    private static final String EXTRA_KEY_CART_ID = "cart_id";
    private static final String EXTRA_KEY_IS_PURCHASE_SUCCESSFUL = "success";
    private static final String EXTRA_KEY_SHOW_PURCHASE_STATE = "show_purchase_state";
    /**
     * Decides whether the success or failure banner is shown and the purchase analytics event is
     * logged; it defaults to true when the extra is absent.
     */
    private boolean showPurchaseState;
    private DigiPay digipay;
    private CheckoutPresenter presenter;
    private String cartId;
    /**
     * Set only from where the activity was opened and sent to analytics as its numeric string.
     */
    private long paymentMethod;

    /**
     * This overload leaves out the show-purchase-state extra, so the banner is shown; the other
     * overload leaves out the success flag, so it reads as false.
     */
    public static void start(Context context, String cartId, boolean isPurchaseSuccessful) {
        Intent starter = new Intent(context, CheckoutActivity.class);
        starter.putExtra(EXTRA_KEY_CART_ID, cartId);
        starter.putExtra(EXTRA_KEY_IS_PURCHASE_SUCCESSFUL, isPurchaseSuccessful);
        context.startActivity(starter);
    }

    public static void start(Context context, boolean showPurchaseState, String cartId) {
        Intent starter = new Intent(context, CheckoutActivity.class);
        starter.putExtra(EXTRA_KEY_CART_ID, cartId);
        starter.putExtra(EXTRA_KEY_SHOW_PURCHASE_STATE, showPurchaseState);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);




        Intent i = getIntent();
        boolean isPurchaseSuccessful = false;
        boolean isOnlinePaymentVerified = false;
        // Non-null only when the activity is opened from a link, in which case the extras are
        // ignored.
        String tmpUrl = getIntent().getDataString();
        cartId = "";
        // opened from a payment redirect link carrying the cart id and result
        if (tmpUrl != null) {
            paymentMethod = PaymentMethodViewModel.ONLINE_PAYMENT;
            // The cart id lies between "dkc=" and the last "&"; for "...?dkc=55&val=true" the
            // start is just past "dkc=" and the end is the "&", giving "55".
            cartId = tmpUrl.substring(tmpUrl.indexOf("dkc=") + 4, tmpUrl.lastIndexOf("&"));
            // Everything after "val=" is the result flag, compared without case, so "TRUE" also
            // marks the payment as verified and successful.
            String status = tmpUrl.substring(tmpUrl.indexOf("val=") + 4);
            if (status.equalsIgnoreCase("true")) {
                isOnlinePaymentVerified = true;
                isPurchaseSuccessful = true;

            }
        } else {
            paymentMethod = PaymentMethodViewModel.CASH_ON_DELIVERY;
            cartId = i.getStringExtra(EXTRA_KEY_CART_ID);
            isPurchaseSuccessful = i.getBooleanExtra(EXTRA_KEY_IS_PURCHASE_SUCCESSFUL, false);
        }
        // Read on both paths, so a link-opened checkout also shows the purchase state.
        this.showPurchaseState = i.getBooleanExtra(EXTRA_KEY_SHOW_PURCHASE_STATE, true);

        // The presenter receives all of the decided state up front and is attached before
        // setupViews, so it can start pushing to views that setupViews configures afterwards.
        presenter = new CheckoutPresenter(cartId, Injection.provideCheckoutViewModelRepository(), isPurchaseSuccessful, isOnlinePaymentVerified);
        presenter.attachView(this);

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GAnalytics.sendScreenName("checkout_screen");
    }

    private void setupViews() {
        ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.scrollView_checkout);
        scrollView.addScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                Log.d("BBB", "onScrollChanged() called with: scrollY = [" + scrollY + "], firstScroll = [" + firstScroll + "], dragging = [" + dragging + "]");

                // The header shrinks by half the scroll distance: with a 200px header, scrollY 100
                // gives 150px. Once the result would go below 0 (here from scrollY 402), the
                // height is left unchanged.
                if (scrollY > 0) {

                    View view = findViewById(R.id.view_checkout_header);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    int initHeight = getViewContext().getResources().getDimensionPixelSize(R.dimen.height_checkout_header);
                    layoutParams.height = initHeight - (scrollY / 2);

                    if (layoutParams.height >= 0) {
                        view.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {

            }
        });

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_checkout_root);

        // getEmptyView is added on top of the root frame and used as the loading overlay that
        // setProgressBarIndicator shows and hides.
        frameLayout.addView(getEmptyView());

        findViewById(R.id.tv_checkout_goToMain).setOnClickListener(v -> goToHomeScreen());
        findViewById(R.id.tv_checkout_goToOrderTracking).setOnClickListener(v -> goToOrderHistory());
    }

    @Override
    public void setProgressBarIndicator(boolean progressState) {
        if (progressState) {
            getEmptyView().setVisibility(View.VISIBLE);
        } else {
            getEmptyView().setVisibility(View.GONE);
        }
    }


    @Override
    public void goToHomeScreen() {
        // Finishes first, then asks the existing MainActivity to switch tabs; if no MainActivity
        // instance exists, the user only leaves this screen.
        this.finish();
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().selectTab(MainActivity.STACK_HOME);
        }
    }

    @Override
    public void goToOrderHistory() {
        this.finish();
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().pushFragment(UserOrdersFragment.newInstance());
        }
    }

    @Override
    public void showPaymentMethods(ArrayList<PaymentMethodViewModel> paymentMethodViewModels) {
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) findViewById(R.id.paymentMethodsView_checkout);
        // Each pay button tap sends the chosen method to the presenter, which decides how the
        // payment continues.
        paymentMethodsView.attachViewModel(paymentMethodViewModels, true);
        paymentMethodsView.setOnPayButtonClickListener(new PaymentMethodsView.OnPayButtonClickListener() {
            @Override
            public void onClick(SelectedPaymentMethod selectedPaymentMethod) {
                presenter.onPaymentClick(selectedPaymentMethod);
            }
        });
    }

    @Override
    public void showPurchaseWaitingWebPage(String url) {

        // The bank page opens in a custom tab and this screen closes; the result comes back later
        // through the redirect link that onCreate parses.
        Util.openUrlInCustomTab(this, url);
        finish();
    }

    @Override
    public void showEditAdditionalInfoMessage(String message) {
        View containerView = findViewById(R.id.cardView_editAdditionalInfo_checkout);
        containerView.setVisibility(View.VISIBLE);
        containerView.setVisibility(View.VISIBLE);

        TextView messageTextView = (TextView) findViewById(R.id.tv_completeAdditionalInfoCheckout_message);
        messageTextView.setText(message);

        Button editAdditionalInfoButton = (Button) findViewById(R.id.button_completeAdditionalInfoCheckout);
        editAdditionalInfoButton.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        // Closes checkout and opens the user-info screen in MainActivity, if one exists, to
        // complete the missing details.
        editAdditionalInfoButton.setOnClickListener((v) -> {
            finish();
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().pushFragment(UserInfoFragment.newInstance());
            }
        });
    }

    @Override
    public void loadDigipay(String paymentToken, String cartId) {
        // Each SDK callback passes the cart id given here, not the field, to the presenter.
        digipay = DigiPay.newPayment(this)
                .inputParams(paymentToken)
                .success(paymentResult -> {
                    presenter.onSuccessDigipayPayment(paymentResult, cartId);
                })
                .failure((sdkException, paymentResult) -> {
                    presenter.onFailureDigipayPayment(cartId, paymentResult);
                })
                .create();
        // Only a created payment is started; its result comes back through onActivityResult below.
        if (digipay != null) {
            digipay.start();
        }
    }

    @Override
    public void redirectToCheckout(String cartId, boolean isPurchaseSuccessful) {
        // Opens a new checkout with the result and closes this one, so the new screen reads its
        // state fresh from the extras.
        CheckoutActivity.start(this, cartId, isPurchaseSuccessful);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the Digipay object, which fires the success or failure
        // callback set in loadDigipay.
        if (digipay != null) {
            digipay.checkForPaymentResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPaymentStatus(PaymentStatusViewModel paymentStatusViewModel) {

        TextView tv_invoiceNumber = (TextView) findViewById(R.id.tv_checkout_invoiceId);
        TextView tv_totalPrice = (TextView) findViewById(R.id.tv_checkout_totalPrice);
        TextView tv_paymentStatus = (TextView) findViewById(R.id.tv_checkout_paymentStatus);
        TextView tv_orderStatus = (TextView) findViewById(R.id.tv_checkout_orderStatus);

        TextView tv_purchaseStatus = (TextView) findViewById(R.id.tv_checkout_purchaseStatus);


        LinearLayout purchaseStatusContainer = (LinearLayout) findViewById(R.id.ll_checkout_purchaseStatusContainer);


        tv_invoiceNumber.setText(paymentStatusViewModel.getInvoiceNumber());
        tv_totalPrice.setText(paymentStatusViewModel.getTotalPrice());
        tv_paymentStatus.setText(paymentStatusViewModel.getPaymentStatusMessage());
        tv_orderStatus.setText(paymentStatusViewModel.getOrderStatusMessage());

        ImageView paymentStatusIcon = (ImageView) findViewById(R.id.iv_checkout_paymentStatusIcon);
        // true if the purchase state should be shown
        if (showPurchaseState) {

            // The analytics event is logged only when the purchase state is shown, so a screen
            // opened with that flag off records no purchase.
            UserEventLoggerImpl.getInstance().purchase(paymentStatusViewModel.getAnalyticsPrice(), String.valueOf(paymentMethod), paymentStatusViewModel.isPurchaseSuccessful(), cartId);
            if (paymentStatusViewModel.isPurchaseSuccessful()) {
                tv_purchaseStatus.setText(getString(R.string.checkout_successPurchase));
                paymentStatusIcon.setImageResource(R.drawable.ic_sucessful_payment);
            } else {
                tv_purchaseStatus.setText(getString(R.string.checkout_unsuccessfulPayment));
                tv_purchaseStatus.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorAccent));
                paymentStatusIcon.setImageResource(R.drawable.ic_unsucessful_payment);
            }
        } else {
            paymentStatusIcon.setVisibility(View.GONE);
            tv_purchaseStatus.setVisibility(View.GONE);

            // With the icon and banner gone, the top margin is cleared so the status block moves
            // up into the freed space.
            final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) purchaseStatusContainer.getLayoutParams();
            lp.topMargin = 0;
            purchaseStatusContainer.setLayoutParams(lp);
        }

    }

    @Override
    public void showShippingInfo(ShippingInfoViewModel shippingInfoViewModel) {

        TextView tv_recipient = (TextView) findViewById(R.id.tv_checkout_recipient);
        TextView tv_address = (TextView) findViewById(R.id.tv_checkout_address);
        TextView tv_emergencyPhoneNumber = (TextView) findViewById(R.id.tv_checkout_emergencyPhoneNumber);
        TextView tv_shippingInfoAbstract = (TextView) findViewById(R.id.tv_checkout_shippingInfoAbstract);


        tv_recipient.setText(shippingInfoViewModel.getRecipientFullName());
        tv_address.setText(shippingInfoViewModel.getFullAddress());
        tv_emergencyPhoneNumber.setText(shippingInfoViewModel.getTelephone());
        // Only the shipping summary text is converted to locale numerals; the phone number is
        // shown as received.
        tv_shippingInfoAbstract.setText(NumberConverter.getLocaleBasedNumbers(shippingInfoViewModel.getOrderShippingInfo()));
    }

    @Override
    public void showError(String errorMessage) {

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super so the presenter stops calling into this activity once it is
        // destroyed.
        presenter.detachView();
    }

    @Override
    public Context getViewContext() {
        return this;
    }


    public void onClick(View view) {
    }
}
