/*
 * Declares the style box data operations, each reporting through its own callback interface that
 * carries either a result or an error string.
 */
package com.draberix.stylebox.data;

import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;

import java.util.List;

public interface StyleBoxRepository {
    void get(String styleBoxId, GetCallback callback);

    void getAll(int page, GetAllCallBack callback);

    void getProductStyleBox(String productId, GetProductStyleBoxCallback callback);

    /**
     * The products list carries the per-product size choices that a cart request needs alongside
     * the bundle id.
     */
    void addStyleBoxToCart(String styleboxId, List<StyleBoxProductViewModel> styleBoxProductViewModels, AddToCartCallback callback);

    interface GetCallback {
        void onGet(StyleBoxDetailsViewModel styleboxDetails);

        void onGetError(String error);

    }

    /**
     * getAll delivers a list of StyleBoxViewModel per page, whereas GetCallback delivers a single
     * StyleBoxDetailsViewModel.
     */
    interface GetAllCallBack {
        void onGetAll(List<StyleBoxViewModel> styleboxs);

        void onGetAllError(String error);

    }

    interface GetProductStyleBoxCallback {
        void onGet(StyleBoxViewModel giftBoxViewModel);

        void onError(String message);


    }

    interface AddToCartCallback {
        void onSuccess();

        void onError(String message);


    }
}
