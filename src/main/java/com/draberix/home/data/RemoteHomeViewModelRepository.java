/*
 * Fetches the home view model through WebApiHelper and keeps the last successful result in memory.
 * Later calls without forceReload then answer synchronously from that copy, with no request.
 */
package com.draberix.home.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.home.viewmodel.HomeViewModel;

public class RemoteHomeViewModelRepository implements HomeViewModelRepository {

    private HomeViewModel homeViewModel;

    @Override
    public void loadViewModel(String url, final OnLoadHomeViewModelCallBack callback, boolean forceReload) {
        // A failed forced reload leaves any earlier cached model untouched.
        if (forceReload || homeViewModel == null) {
            WebApiHelper.getHomeViewModel(url, "loadProducts", new WebApiListener<HomeViewModel>() {
                @Override
                public void onResponse(HomeViewModel result) {
                    callback.onLoadViewModel(result);
                    // The result is cached only after the callback returns, so a callback that
                    // throws leaves the cache as it was.
                    RemoteHomeViewModelRepository.this.homeViewModel = result;
                }

                @Override
                public void onErrorResponse(String message) {
                    callback.onLoadViewModelError();
                }
            });
        } else {
            callback.onLoadViewModel(homeViewModel);
        }
    }
}
