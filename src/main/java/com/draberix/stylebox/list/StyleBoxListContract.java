/*
 * Declares the two sides of the style box list screen. The view shows or hides a primary and a
 * footer progress bar, clears and appends rows, and shows errors. The presenter offers an initial
 * load and a load of further boxes.
 */
package com.draberix.stylebox.list;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;

import java.util.List;

public interface StyleBoxListContract {

    interface View extends BaseView {
        void showPrimaryProgressBar(boolean isVisible);

        void showFooterProgressBar(boolean isVisible);

        void clearItems();

        void showStyleBoxes(List<StyleBoxViewModel> styleBoxViewModels);

        void showError(String message);
    }

    interface Presenter extends BasePresenter<StyleBoxListContract.View> {
        void loadStyleBoxViewModel();

        void loadMoreStyleBoxes();
    }
}
