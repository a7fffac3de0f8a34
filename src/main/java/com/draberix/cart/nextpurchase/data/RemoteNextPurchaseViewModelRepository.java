/*
 * Fetches the next-purchase list through WebApiHelper.getNextPurchase and passes the result to the
 * caller's callback. An error message goes to onError instead. No retrying or mapping happens
 * here, because the helper already returns view models.
 */
package com.draberix.cart.nextpurchase.data;

import com.draberix.cart.nextpurchase.NextPurchaseItemViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

import java.util.ArrayList;

public class RemoteNextPurchaseViewModelRepository implements NextPurchaseViewModelRepository {
    private ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels = new ArrayList<>();

    @Override
    public void getViewModel(final OnLoadNextPurchaseViewModelCallBack onLoadNextPurchaseViewModelCallBack) {
        WebApiHelper.getNextPurchase("", new WebApiListener<ArrayList<NextPurchaseItemViewModel>>() {
            @Override
            public void onResponse(ArrayList<NextPurchaseItemViewModel> response) {
                // The field and the callback receive the same list instance, so later changes
                // through either reference affect both.
                nextPurchaseItemViewModels = response;
                onLoadNextPurchaseViewModelCallBack.onLoad(nextPurchaseItemViewModels);
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                onLoadNextPurchaseViewModelCallBack.onError(errorMessage);

            }
        });
    }

}
