/*
 * Asynchronous contract for fetching a brand's details model by id, with the result reported
 * through a success callback or an error-message callback.
 */
package com.draberix.brand.branddetails.data;

import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;

public interface BrandDetailsViewModelRepository {

    interface OnLoadBrandDetailsViewModelCallBack {
        void onLoad(BrandDetailsViewModel viewModel);

        void onError(String message);
    }

    void getViewModel(String brandId, OnLoadBrandDetailsViewModelCallBack onLoadBrandDetailsViewModelCallBack);
}
