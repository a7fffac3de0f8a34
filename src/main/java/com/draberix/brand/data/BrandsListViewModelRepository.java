/*
 * Declares a source of grouped brand lists that reports back through a callback, either with the
 * list through onLoad or with a message through onError.
 */
package com.draberix.brand.data;

import com.draberix.brand.viewmodel.BrandListViewModel;

import java.util.ArrayList;

public interface BrandsListViewModelRepository {

    interface OnLoadBrandsViewModelCallBack {
        void onLoad(ArrayList<BrandListViewModel> brandListViewModels);

        void onError(String message);
    }

    void getViewModel(String language,
                      OnLoadBrandsViewModelCallBack onLoadBrandsViewModelCallBack);

}
