/*
 * Defines the add-to-cart sheet's presenter and view. The presenter shows a fixed style-box model,
 * records size choices, checks them and sends the cart request. It reports size errors, progress,
 * success or failure back to the view.
 */
package com.draberix.stylebox.detail.cart;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;

public interface StyleBoxAddToCartContract {

    interface View extends BaseView {
        void showData(StyleBoxDetailsViewModel styleBoxDetailsViewModel);

        void showSizeError(String productId);

        void onSuccessAddToCart();

        void showError(String message);

        void setAddToCartProgressBarIndicator(boolean show);
    }

    interface Presenter extends BasePresenter<View> {
        void loadViewModel();

        void addToCart();

        void onSelectedSizeChange(String productId, SizeViewModel sizeViewModel);

        void revertSelectedSizeChanges();
    }
}
