/*
 * Declares the view and presenter sides of the cart screen's MVP pair. The presenter loads the
 * cart, changes counts, deletes items, moves items to the next-purchase list and prepares
 * shipping. CartView exposes what the screen can display: items, price, count, errors, progress
 * indicators, recommendations and the empty state.
 */
package com.draberix.cart;

import com.draberix.cart.viewmodel.CartItemViewModel;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.view.dynamicrow.DynamicRowViewModel;

import java.util.ArrayList;

public interface MainCartContract {

    interface CartView extends BaseView {

        void showCartItems(ArrayList<CartItemViewModel> cartItemViewModels);

        void showCartPrice(String totalPrice);

        void showCartCount(String itemCount);

        void showError(String error);

        void setProgressBarIndicator(boolean show);

        void setFooterProgressIndicator(boolean show);

        void showCartError(String error);

        void showRecommendedProducts(DynamicRowViewModel dynamicRowViewModelList);

        void showEmptyCart(Boolean show);
    }


    interface CartPresenter extends BasePresenter<CartView> {

        void changeCartItemCount(String itemID, int itemCount);

        void callPrepareForShipping();

        /**
         * This overload takes a WebApiListener that receives a Boolean result; the one above takes
         * no listener.
         */
        void callPrepareForShipping(WebApiListener<Boolean> callPrepareForShippingListener);

        void deleteItemInBasket(String itemId);

        void loadCartViewModel();

        /**
         * Moves the item to the next-purchase list. It takes the product, product config and size
         * ids and the product status as strings.
         */
        void addToNextPurchaseList(CartItemViewModel cartItemViewModel, String productId, String productConfigId, String sizeId, String productStatus);

        ArrayList<CartItemViewModel> getCartItems();
    }
}
