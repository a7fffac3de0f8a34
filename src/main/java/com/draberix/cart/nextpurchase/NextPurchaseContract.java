/*
 * Defines how the next-purchase screen and its presenter talk to each other. The presenter loads
 * items, adds them to the cart and deletes them, and it drives the view through loading, list,
 * empty, error and sign-in-required states and an item count. getNextPurchaseItems lets the view
 * resolve row positions.
 */
package com.draberix.cart.nextpurchase;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

import java.util.ArrayList;

public interface NextPurchaseContract {

    interface NextPurchaseView extends BaseView {

        void setProgressBarIndicator(boolean visibility);

        void showNextPurchaseItem(ArrayList<NextPurchaseItemViewModel> nextPurchaseItems);

        void showEmptyCart(Boolean visibility);

        void showError(String message);

        void showAuthenticationRequiredMessage(boolean visibility);

        void updateNextPurchaseItemCount(int count);
    }

    interface NextPurchasePresenter extends BasePresenter<NextPurchaseView> {

        void loadNextPurchaseItemList();

        void addToCartList(NextPurchaseItemViewModel itemViewModel, String productId, String sizeId, String itemId);

        void deleteItemInNextPurchase(String itemId);

        ArrayList<NextPurchaseItemViewModel> getNextPurchaseItems();
    }
}
