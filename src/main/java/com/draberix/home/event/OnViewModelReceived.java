/*
 * Plain mutable holder for one HomeViewModel, which is null until setHomeViewModel stores a value.
 */
package com.draberix.home.event;

import com.draberix.home.viewmodel.HomeViewModel;

public class OnViewModelReceived {

    private HomeViewModel mHomeViewModel;

    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    public void setHomeViewModel(HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
    }
}
