/*
 * Supplies grouped brand lists from the web API. When no list is held, it asks WebApiHelper and
 * forwards either the response or the error message to the caller's callback. When a list is held,
 * it hands that list back at once.
 */
package com.draberix.brand.data;

import com.draberix.brand.viewmodel.BrandListViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

import java.util.ArrayList;

public class RemoteBrandsListViewModelRepository implements BrandsListViewModelRepository {

    private ArrayList<BrandListViewModel> brandListViewModels;


    @Override
    public void getViewModel(String language, final OnLoadBrandsViewModelCallBack onLoadBrandsViewModelCallBack) {

        if (brandListViewModels == null) {

            WebApiHelper.getBrandListViewModel(1, "", new WebApiListener<ArrayList<BrandListViewModel>>() {
                @Override
                public void onResponse(ArrayList<BrandListViewModel> brandListViewModels) {
                    onLoadBrandsViewModelCallBack.onLoad(brandListViewModels);
                }

                @Override
                public void onErrorResponse(String message) {
                    onLoadBrandsViewModelCallBack.onError(message);
                }
            });

        } else {
            // On this branch onLoad runs before getViewModel returns; on the web branch the
            // callback runs whenever the listener is called.
            onLoadBrandsViewModelCallBack.onLoad(brandListViewModels);
        }
    }

}
