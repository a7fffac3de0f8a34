package com.draberix.purchase.shipping.data;

import com.draberix.purchase.shipping.data.models.viewmodels.ShippingViewModel;

/**
 * In case we want to have more than one repository for shiping , we can use this interface as
 * model to define repositories.
 */


public interface ShippingRepository {
    /**
     * Possible results of one loadViewModel call; the presenter treats them as alternatives.
     */
    interface LoadShippingCallback {
        void onLoadViewModel(ShippingViewModel viewModel);

        void onError(String error);

        void onAdditionalInfoRequired(String message);
    }

    /**
     * recipientId may be null; the presenter passes null on its first load.
     */
    void loadViewModel(String recipientId, LoadShippingCallback callback);
}
