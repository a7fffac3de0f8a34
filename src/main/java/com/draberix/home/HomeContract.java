/*
 * Pairs the home screen's presenter and view interfaces: the presenter is bound to an IHomeView
 * and asks for the home view model, and the view takes back categories, a logo, errors and
 * progress state.
 */
package com.draberix.home;

import com.draberix.home.viewmodel.HomeViewModel;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

public class HomeContract {
    public interface IHomePresenter extends BasePresenter<IHomeView> {

        void getViewModelFromServer(boolean withProgressBar);
    }

    public interface IHomeView extends BaseView {

        void showCategories(HomeViewModel homeViewModel);

        void showViewIcon(String imageUrl);

        void showError();

        void setProgressBarIndicator(boolean isVisible);
    }
}
