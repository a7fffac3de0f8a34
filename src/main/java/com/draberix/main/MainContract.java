/*
 * MVP contract for the main screen: the view switches between five top-level sections, and the
 * presenter receives home and search selection events.
 */
package com.draberix.main;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

public class MainContract {

    public interface View extends BaseView {
        void showHomeView();
        void showSearchAndCategoriesView();
        void showCartView();
        void showProfileView();
        void showMoreView();
    }

    public interface Presenter extends BasePresenter<View> {
        void onHomeItemSelected();
        void onSearchItemClicked();
    }

}
