/*
 * Serves SearchAndCategoriesViewModel through the BaseViewModelRepository base, whose
 * loadViewModel override receives a LoadViewModelCallBack typed to that model.
 */
package com.draberix.search.data;

import com.draberix.mvp.BaseViewModelRepository;
import com.draberix.mvp.LoadViewModelCallBack;
import com.draberix.search.viewmodel.SearchAndCategoriesViewModel;

public class RemoteSearchAndCategoriesViewModelRepository extends BaseViewModelRepository<SearchAndCategoriesViewModel> {

    @Override
    public void loadViewModel(LoadViewModelCallBack<SearchAndCategoriesViewModel> callback) {
    }
}
