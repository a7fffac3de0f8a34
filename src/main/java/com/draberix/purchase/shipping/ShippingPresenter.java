/*
 * Drives the shipping screen: it asks the repository for a shipping view model, shows the result
 * or the error on the attached view, and sends shipping info to the web API when the user saves.
 * The repository answers through this object's LoadShippingCallback methods. A RecipientViewModel
 * posted on the default EventBus reloads the screen for that recipient's id, but only while a view
 * is attached, since the presenter is registered on the bus only between attachView and
 * detachView. isViewRendered stops a reattach from reloading once a model has been shown, and
 * isFirstPurchase keeps the flag from the last loaded model.
 */
package com.draberix.purchase.shipping;

import com.draberix.helper.analytics.GAnalytics;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.purchase.shipping.data.ShippingRepository;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingInfo;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingViewModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for shipping screen manages all logic
 */


public class ShippingPresenter implements ShippingContract.Presenter, ShippingRepository.LoadShippingCallback {

    private static final String TAG = ShippingPresenter.class.getSimpleName();

    private ShippingRepository repository;
    private ShippingContract.View view;
    /**
     * Set only after a model has actually been rendered, so attachView skips the initial load
     * after that and a reattached view keeps its data.
     */
    private boolean isViewRendered;
    /**
     * Copied from each loaded model, even when no view is attached to render it.
     */
    private boolean isFirstPurchase;

    public ShippingPresenter(ShippingRepository repository) {
        this.repository = repository;
    }


    @Override
    public void attachView(ShippingContract.View view) {
        // The check keeps repeated attach calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.view = view;
        if (!isViewRendered) {
            // Passes a null recipient id, while onRecipientChanged passes the chosen recipient's
            // id.
            loadData(null);
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        // The repository callbacks below check view for null, so results that arrive after detach
        // are dropped.
        view = null;
    }

    @Override
    public void loadData(String recipientId) {
        // Dereferences view directly, so this must only run while a view is attached.
        view.resetLayout();
        view.setProgressBarIndicator(true);
        repository.loadViewModel(recipientId, this);
    }

    @Override
    public void saveShippingInfo(ShippingInfo info) {
        view.setFooterProgressbarIndicator(true);
        // On success the footer progress is cleared and the view moves on. On error the message is
        // shown. The failure is logged even if the view has gone, while success is logged only
        // when a view is still attached.
        WebApiHelper.saveShippingInfo(info, new WebApiListener() {
            @Override
            public void onResponse(Object response) {
                if (view != null) {
                    view.showNextStep();
                    view.setFooterProgressbarIndicator(false);
                    UserEventLoggerImpl.getInstance().passShipping(true);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (view != null) {
                    view.showError(error);
                    view.setFooterProgressbarIndicator(false);
                }
                UserEventLoggerImpl.getInstance().passShipping(false);
            }
        });
    }

    @Override
    public boolean isFirstPurchase() {
        return isFirstPurchase;
    }

    @Override
    public void onLoadViewModel(ShippingViewModel viewModel) {
        // Stored before the view check so isFirstPurchase() reflects the latest model even when no
        // view is attached.
        isFirstPurchase = viewModel.isFirstPurchase();
        if (view != null) {
            view.setProgressBarIndicator(false);
            view.showViewModel(viewModel);
            // Shows the first recipient flagged selected, falling back to the first in the list.
            // For example, flags [false, true, true] show index 1, and [false, false] show index
            // 0. An empty list shows no recipient.
            boolean isFound = false;
            for (int i = 0; i < viewModel.getRecipientViewModels().size(); i++) {
                if (viewModel.getRecipientViewModels().get(i).getmSelected()) {
                    view.showRecipient(viewModel.getRecipientViewModels().get(i));
                    isFound = true;
                    break;
                }
            }
            if (!isFound && viewModel.getRecipientViewModels().size() > 0) {
                view.showRecipient(viewModel.getRecipientViewModels().get(0));
            }
            // Set only inside the view check, so a result that arrives while detached leaves it
            // false and the next attach loads again.
            isViewRendered = true;
            ecommerceCheckoutShipping();
        }
    }

    @Override
    public void onError(String error) {
        if (view != null) {
            view.setProgressBarIndicator(false);
            view.showError(error);
        }
    }

    @Override
    public void onAdditionalInfoRequired(String message) {
        if (view != null) {
            view.setProgressBarIndicator(false);
            view.showAdditionalInfoScreen();
            view.showError(message);
        }

    }

    /**
     * Delivered on the main thread, and received only while registered between attachView and
     * detachView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecipientChanged(RecipientViewModel event) {
        if (view != null) {
            loadData(event.getmId());
        }
    }

    // we need to pass tracking info for ecommerce purchase
    private void ecommerceCheckoutShipping() {
        // Reported as the shipping step of the purchase funnel.
        HitBuilders.ScreenViewBuilder checkoutShipping = new HitBuilders.ScreenViewBuilder();
        // Marks this screen view as the checkout action at the shipping step before it is sent.
        checkoutShipping.setProductAction(new ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(GAnalytics.EcommerceCheckoutStep.SHIPPING));
        GAnalytics.sendEcommerceScreen("shipping_screen", checkoutShipping);
    }
}
