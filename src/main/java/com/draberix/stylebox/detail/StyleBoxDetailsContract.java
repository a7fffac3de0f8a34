/*
 * Defines how the style-box details screen and its presenter work together: the presenter loads
 * one view model and drives the view's progress, content and error display.
 */
package com.draberix.stylebox.detail;

import com.draberix.mvp.BasePresenter;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;

public interface StyleBoxDetailsContract {
    interface View {
        void setProgressIndicator(boolean show);

        void showStyleBoxDetail(StyleBoxDetailsViewModel styleBoxDetailsViewModel);

        void showError(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void loadViewModel();

        StyleBoxDetailsViewModel getViewModel();
    }
}
