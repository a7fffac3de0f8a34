/*
 * Holds at most one attached view and forwards each tab event to it. Events arriving before
 * attachView or after detachView are dropped by the null checks.
 */
package com.draberix.main;

/**
 * Turns the home and search tab selections into the matching screens.
 */
public class MainPresenter implements MainContract.Presenter {

    private MainContract.View view;

    @Override
    public void attachView(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onHomeItemSelected() {
        if (view != null) {
            view.showHomeView();
        }
    }

    @Override
    public void onSearchItemClicked() {
        if (view != null) {
            view.showSearchAndCategoriesView();
        }
    }
}
