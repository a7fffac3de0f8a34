/*
 * Loads a HomeViewModel by url and reports it, or a failure, through a callback; forceReload asks
 * implementations to skip any cached copy.
 */
package com.draberix.home.data;

import com.draberix.home.viewmodel.HomeViewModel;

public interface HomeViewModelRepository {
    void loadViewModel(String url, OnLoadHomeViewModelCallBack callback,
                       boolean forceReload);

    interface OnLoadHomeViewModelCallBack {
        void onLoadViewModel(HomeViewModel viewModel);
        void onLoadViewModelError();
    }
}
