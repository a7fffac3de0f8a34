/*
 * Links the home view to the view-model repository. Each attach starts a silent load, and the
 * first successful result renders categories and the logo once for the presenter's lifetime. Later
 * loads only hide the progress bar. Callbacks check for a detached view.
 */
package com.draberix.home;

import com.draberix.home.data.HomeViewModelRepository;
import com.draberix.home.viewmodel.HomeViewModel;

public class HomePresenter
        implements HomeContract.IHomePresenter,
                   HomeViewModelRepository.OnLoadHomeViewModelCallBack {

    private static final String TAG = "HomePresenter";
    private HomeContract.IHomeView view;
    private HomeViewModelRepository homeViewModelRepository;
    private boolean isViewRendered = false;

    public HomePresenter(HomeViewModelRepository homeViewModelRepository) {
        this.homeViewModelRepository = homeViewModelRepository;
    }

    @Override
    public void attachView(HomeContract.IHomeView view) {
        this.view = view;
        homeViewModelRepository.loadViewModel(null, this,false);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getViewModelFromServer(boolean withProgressBar) {
        if (withProgressBar) {
            // When withProgressBar is true, the view is used without a null check, so a view must
            // be attached.
            view.setProgressBarIndicator(true);
        }
        homeViewModelRepository.loadViewModel(null, this, withProgressBar);
    }

    @Override
    public void onLoadViewModel(HomeViewModel viewModel) {
        if (view != null) {
            view.setProgressBarIndicator(false);
            // Rendering happens once per presenter, so loads after re-attachment do not rebuild
            // the pager.
            if(!isViewRendered){
                view.showCategories(viewModel);
                view.showViewIcon(viewModel.getLogoUrl());
                isViewRendered = true;
            }
        }
    }

    @Override
    public void onLoadViewModelError() {
        if (view != null) {
            view.setProgressBarIndicator(false);
            view.showError();
        }
    }
}
