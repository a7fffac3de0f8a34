/*
 * Runs the next-purchase screen. attachView checks the account token and either starts a load or
 * shows an empty, login-required state. The presenter passes itself to the repository as the
 * callback, so results come back through onLoad and onError. Adding an item to the main cart and
 * deleting an item go straight to WebApiHelper, and on success they call refreshList to fetch the
 * list again from the server. Each network callback checks view for null first, because replies
 * can arrive after detachView.
 */
package com.draberix.cart.nextpurchase;

import android.util.Log;

import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.cart.nextpurchase.data.NextPurchaseViewModelRepository;
import com.draberix.cart.viewmodel.CartItemViewModel;
import com.draberix.events.CartItemChangeEvent;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.main.MainActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NextPurchasePresenter implements NextPurchaseContract.NextPurchasePresenter, NextPurchaseViewModelRepository.OnLoadNextPurchaseViewModelCallBack {
    private static final String TAG = "NextPurchasePresenter";
    /**
     * Supplied through the constructor and asked again on every refreshList; it reports back to
     * this presenter through OnLoadNextPurchaseViewModelCallBack.
     */
    private NextPurchaseViewModelRepository nextPurchaseViewModelRepository;

    private NextPurchaseContract.NextPurchaseView view;
    /**
     * Holds the last list passed to onLoad and starts empty; it is replaced as given, so it
     * becomes null if the repository delivers null.
     */
    private ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels = new ArrayList<>();

    public NextPurchasePresenter(NextPurchaseViewModelRepository nextPurchaseViewModelRepository) {
        this.nextPurchaseViewModelRepository = nextPurchaseViewModelRepository;
    }

    @Override
    public void onLoad(ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels) {
        // The list is stored before the view check, so getNextPurchaseItems returns the latest
        // data even while no view is attached.
        this.nextPurchaseItemViewModels = nextPurchaseItemViewModels;
        try {
            if (view != null) {
                // A null list and an empty list both lead to the empty state with a count of 0; a
                // list of 3 items is shown and reports a count of 3.
                if (nextPurchaseItemViewModels == null || nextPurchaseItemViewModels.size() == 0) {
                    view.showEmptyCart(true);
                    view.updateNextPurchaseItemCount(0);

                } else {
                    view.showNextPurchaseItem(nextPurchaseItemViewModels);
                    view.updateNextPurchaseItemCount(nextPurchaseItemViewModels.size());

                }

                // The progress bar is hidden in both branches, but only when a view is attached.
                view.setProgressBarIndicator(false);
            }
        } catch (Exception e) {
            // Any exception thrown by a view call is logged here and not rethrown, so it does not
            // reach the repository callback.
            Log.e(TAG, "onLoad: " + e.toString());
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (view != null) {
            view.setProgressBarIndicator(false);
            view.showError(errorMessage);
        }
    }

    @Override
    public void attachView(NextPurchaseContract.NextPurchaseView view) {
        this.view = view;
        // With a null token no request is made; the view gets an empty cart, no progress bar and
        // the authentication message.
        if (AccountInfoContainer.getInstance().getToken() != null) {
            this.view.showAuthenticationRequiredMessage(false);
            loadNextPurchaseItemList();
        } else {
            this.view.showEmptyCart(true);
            this.view.setProgressBarIndicator(false);
            this.view.showAuthenticationRequiredMessage(true);
        }
    }

    @Override
    public void detachView() {
        // Pending callbacks see the null view afterwards and skip all UI work.
        this.view = null;
    }

    @Override
    public void loadNextPurchaseItemList() {
        refreshList();
    }

    @Override
    public void addToCartList(NextPurchaseItemViewModel nextPurchaseItemViewModel,String productId, String sizeId, String configId) {
        WebApiHelper.addNextPurchaseItemToCartList(productId, sizeId, configId, new WebApiListener<Object>() {
            @Override
            public void onResponse(Object response) {
                // A null response is treated like no reply: nothing is refreshed or shown.
                if (view != null && response != null) {
                    refreshList();
                    MainActivity.getInstance().notifyCartItemCount();
                    MainActivity.getInstance().showMessage(view.getViewContext().getString(R.string.cart_addToMainBasketSuccessfully), -1);
                    UserEventLoggerImpl.getInstance().addToCart(productId,nextPurchaseItemViewModel.getProductName(),nextPurchaseItemViewModel.getAnalyticPrice());
                    // Both events are posted only when something subscribes to CartItemViewModel;
                    // CartItemChangeEvent is not posted on its own.
                    if (EventBus.getDefault().hasSubscriberForEvent(CartItemViewModel.class)) {
                        EventBus.getDefault().post(new CartItemViewModel());
                        EventBus.getDefault().post(new CartItemChangeEvent(CartItemChangeEvent.CHANGE.ADD_TO_CART_FROM_NEXT_PURCHASE));
                    }
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (view != null)
                    view.showError(errorMessage);
            }
        });
    }
    /**
     * The success message is resolved by the caller before the request starts, so it does not need
     * the view context once the reply arrives.
     */
    public void deleteItem(String itemId, final String successMessage) {
        WebApiHelper.deleteNextPurchaseItem(itemId, new WebApiListener<Object>() {
            @Override
            public void onResponse(Object response) {
                if (view != null) {
                    MainActivity.getInstance().showMessage(successMessage, -1);
                    refreshList();
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (view != null)
                    view.showError(errorMessage);
            }
        });
    }

    @Override
    public void deleteItemInNextPurchase(String itemId) {
        // Reads the message string from the view context when called, so a view must be attached
        // at that moment.
        deleteItem(itemId, view.getViewContext().getString(R.string.cart_deleteItemInBasketSuccessfully));
    }

    @Override
    public ArrayList<NextPurchaseItemViewModel> getNextPurchaseItems() {
        return nextPurchaseItemViewModels;
    }

    /**
     * Every call starts a new repository request, and each reply goes to onLoad, so overlapping
     * refreshes end with whichever reply arrives last.
     */
    public void refreshList() {
        nextPurchaseViewModelRepository.getViewModel(this);
    }

}
