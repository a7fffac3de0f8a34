/*
 * Contract for loading next-purchase items asynchronously: getViewModel starts a load and later
 * calls exactly one callback method.
 */
package com.draberix.cart.nextpurchase.data;

import com.draberix.cart.nextpurchase.NextPurchaseItemViewModel;

import java.util.ArrayList;

public interface NextPurchaseViewModelRepository {
    void getViewModel(NextPurchaseViewModelRepository.OnLoadNextPurchaseViewModelCallBack viewModelCallBack);

    interface OnLoadNextPurchaseViewModelCallBack {
        void onLoad(ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels);

        void onError(String errorMessage);
    }
}
