/*
 * Loads the cart through CartViewModelRepository and pushes the result into the attached CartView,
 * and sends cart edits (delete, count change, move to next-purchase list, checkout) through
 * WebApiHelper. The repository answers through onLoad or onError. Successful deletes, count
 * changes and moves end in refreshList, which reloads the whole cart and shows the progress view,
 * so the screen re-reads server state instead of patching rows. The view is held only between
 * attachView and detachView, and most asynchronous callbacks check it before touching the UI.
 * cartItemViewModels is the list from the last load and is handed to the fragment, which indexes
 * it by row position.
 */
package com.draberix.cart;

import android.util.Log;

import com.draberix.R;
import com.draberix.cart.data.CartViewModelRepository;
import com.draberix.cart.nextpurchase.NextPurchaseItemViewModel;
import com.draberix.cart.viewmodel.CartItemViewModel;
import com.draberix.cart.viewmodel.CartViewModel;
import com.draberix.cart.viewmodel.DeleteItemInBasket;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.analytics.emarsys.recommended.RecommendCompletionHandler;
import com.draberix.helper.analytics.emarsys.recommended.RecommenderSystem;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.main.MainActivity;
import com.draberix.purchase.PurchaseActivity;
import com.draberix.utils.NumberConverter;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainCartPresenter implements MainCartContract.CartPresenter, CartViewModelRepository.OnLoadCartViewModelCallBack {
    private static final String TAG = "MainCartPresenter";
    private MainCartContract.CartView view;
    /**
     * Replaced by each load and may become null; changeCartItemCount and callPrepareForShipping
     * check for null before using it.
     */
    private ArrayList<CartItemViewModel> cartItemViewModels = new ArrayList<>();
    private CartViewModelRepository cartViewModelRepository;
    /**
     * Kept from the last non-empty load for the checkout analytics call, which parses
     * cartItemCount as an int.
     */
    private String cartItemCount;
    private String cartPrice;


    public MainCartPresenter(CartViewModelRepository cartViewModelRepository) {
        this.cartViewModelRepository = cartViewModelRepository;
    }

    @Override
    public void onLoad(final CartViewModel cartViewModel) {
        // Stored even when no view is attached, so getCartItems reflects the latest load.
        cartItemViewModels = cartViewModel.getItemViewModels();
        if (view != null) {
            // An empty flag, a null list or an empty list all count as empty; only the other
            // branch updates price, error, count and analytics.
            if (cartViewModel.getEmptyCart() || cartViewModel.getItemViewModels() == null || cartViewModel.getItemViewModels().isEmpty()) {
                view.showEmptyCart(true);
            } else {
                view.showCartItems(cartViewModel.getItemViewModels());
                cartPrice = cartViewModel.getAnalyticPrice();
                view.showCartPrice(cartViewModel.getTotalProductSalePrice());
                view.showCartError(cartViewModel.getMessage());
                // Counts cart lines, not units; for example, two lines with 3 and 1 units give
                // "2".
                cartItemCount = String.valueOf(cartViewModel.getItemViewModels().size());
                view.showCartCount(cartItemCount);

                // MainActivity.getInstance() may return null here, so the badge update is skipped
                // in that case.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().updateCartItemCountView(NumberConverter.getLocaleBasedNumbers(cartItemCount));
                }
                ecommerceCheckoutCart();
            }

            // The progress view is hidden in both branches.
            view.setProgressBarIndicator(false);
        }
    }

    @Override
    public void onError(String message) {
        if (view != null) {
            view.setProgressBarIndicator(false);
            MainActivity.getInstance().showMessage(message, -1);
        }
    }

    @Override
    public void attachView(MainCartContract.CartView view) {
        this.view = view;
        // Resets the checkout button's spinner, then starts a cart load.
        view.setFooterProgressIndicator(false);
        loadCartViewModel();
        // Asks for cart recommendations on every attach and wraps the result in a type 1 row with
        // a fixed title; the cast requires the handler to deliver an ArrayList.
        RecommenderSystem.getInstance().sendCartRecommend(new RecommendCompletionHandler() {
            @Override
            public void onRecommendedRequestComplete(List<ProductViewModel> result) {
                // The request can finish after detachView, so the current view field is checked,
                // not the one passed to attachView.
                if (MainCartPresenter.this.view != null) {
                    DynamicRowViewModel dynamicRowViewModel = new DynamicRowViewModel();
                    dynamicRowViewModel.setType(1);
                    dynamicRowViewModel.setProducts((ArrayList<ProductViewModel>) result);
                    dynamicRowViewModel.setTitle("احتمالا به این محصولات علاقه مند باشید");
                    MainCartPresenter.this.view.showRecommendedProducts(dynamicRowViewModel);
                }
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadCartViewModel() {
        refreshList();
    }

    @Override
    public void addToNextPurchaseList(final CartItemViewModel cartItemViewModel, final String productId, final String productConfigId, final String sizeId, String productStatus) {

        // On a true response the item is removed from the cart with a message for this action, the
        // move is logged and, only if something subscribes, a NextPurchaseItemViewModel is posted;
        // a false response does nothing.
        WebApiHelper.addToNextPurchaseList(productId, productConfigId, sizeId, productStatus, new WebApiListener<Boolean>() {
            @Override
            public void onResponse(Boolean response) {
                if (view != null && response) {
                    // productConfigId is the cart item's id, as the fragment passes getItemId, so
                    // it also serves as the id for the delete.
                    deleteCartItem(productConfigId, view.getViewContext().getString(R.string.cart_addToNextPurchaseSuccessfully));

                    UserEventLoggerImpl.getInstance().addToNextPurchase(productId, cartItemViewModel.getProductName(),
                            String.valueOf(cartItemViewModel.getUnitPrice()));

                    if (EventBus.getDefault().hasSubscriberForEvent(NextPurchaseItemViewModel.class)) {
                        EventBus.getDefault().post(new NextPurchaseItemViewModel());
                    }
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (view != null) {
                    // Reloading clears the waiting state shown on the row before the error is
                    // shown.
                    refreshList();
                    view.showError(message);
                }
            }
        });
    }

    @Override
    public void deleteItemInBasket(String id) {
        Log.d(TAG, "deleteItemInBasket() called with: productConfigId = [" + id + "]");
        // Deletes with the plain delete success message; the move to next-purchase uses
        // deleteCartItem with its own message.
        deleteCartItem(id, view.getViewContext().getString(R.string.cart_deleteItemInBasketSuccessfully));
    }

    public void deleteCartItem(String id, final String successMessage) {
        WebApiHelper.deleteItemInBasket(id, new WebApiListener<DeleteItemInBasket>() {
            @Override
            public void onResponse(DeleteItemInBasket response) {
                // Only a true status counts as success: the cart badge is updated, the message
                // shown and the list reloaded.
                if (view != null && response.isStatus()) {
                    MainActivity.getInstance().notifyCartItemCount();
                    MainActivity.getInstance().showMessage(successMessage, -1);
                    refreshList();
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (view != null) {
                    // Reloading restores the row that was shown as waiting, then the error is
                    // shown.
                    refreshList();
                    view.showError(message);
                }
            }
        });
    }

    public void refreshList() {
        // The repository answers asynchronously through onLoad or onError, which hide the progress
        // view again.
        cartViewModelRepository.getViewModel(this);
        view.setProgressBarIndicator(true);
    }

    @Override
    public void changeCartItemCount(String itemId, int count) {
        if (view != null) {
            if (cartItemViewModels == null)
                return;
            // Finds the first line whose id matches case-insensitively, sets its count locally,
            // then sends the whole list with prepareForShipping so the server takes the new count;
            // an unknown id sends nothing.
            for (int i = 0; i < cartItemViewModels.size(); i++) {
                if (cartItemViewModels.get(i).getItemId().equalsIgnoreCase(itemId)) {
                    cartItemViewModels.get(i).setItemCount(count);
                    callPrepareForShipping(new WebApiListener<Boolean>() {
                        @Override
                        public void onResponse(Boolean response) {
                            // A true response reloads the cart to show the server's totals.
                            if (response && view != null)
                                refreshList();
                        }

                        @Override
                        public void onErrorResponse(String message) {
                            if (view != null)
                                view.showError(message);
                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    public ArrayList<CartItemViewModel> getCartItems() {
        // Returns the presenter's own list, so changes the fragment makes to its items are seen
        // here.
        return cartItemViewModels;
    }

    @Override
    public void callPrepareForShipping() {
        // Checkout needs an attached view and a non-empty list; otherwise nothing happens and no
        // spinner is shown.
        if (view != null && cartItemViewModels != null && !cartItemViewModels.isEmpty()) {
            view.setFooterProgressIndicator(true);
            WebApiHelper.prepareForShipping(cartItemViewModels, new WebApiListener<Boolean>() {
                @Override
                public void onResponse(Boolean response) {

                    if (view != null) {
                        // Logs the checkout start with the price and count from the last load,
                        // opens PurchaseActivity, then clears the spinner.
                        UserEventLoggerImpl.getInstance().beginCheckout(cartPrice, Integer.parseInt(cartItemCount));
                        PurchaseActivity.start(view.getViewContext());
                        view.setFooterProgressIndicator(false);
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    if (view != null) {
                        view.showError(message);
                        view.setFooterProgressIndicator(false);
                    }
                }
            });
        }
    }

    @Override
    public void callPrepareForShipping(WebApiListener<Boolean> webApiListener) {
        // Unlike the overload above, this needs no view and leaves all response handling to the
        // caller's listener.
        if (cartItemViewModels != null && !cartItemViewModels.isEmpty()) {
            WebApiHelper.prepareForShipping(cartItemViewModels, webApiListener);
        }
    }

    private void ecommerceCheckoutCart() {

        // Builds one analytics screen hit that lists every cart line as a product with its id,
        // name, brand and unit price converted to a long, marked as the cart checkout step.
        HitBuilders.ScreenViewBuilder productViewBuilder = new HitBuilders.ScreenViewBuilder();

        for (CartItemViewModel item : cartItemViewModels) {
            productViewBuilder.addProduct(new Product()
                    .setId(item.getItemId())
                    .setName(item.getProductName())
                    .setBrand(item.getBrandTitle())
                    .setPrice(item.getUnitPrice().longValue()));
        }

        productViewBuilder.setProductAction(new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(GAnalytics.EcommerceCheckoutStep.CART));

        String screenName = "main_cart_screen";

        GAnalytics.sendEcommerceScreen(screenName, productViewBuilder);

    }
}
