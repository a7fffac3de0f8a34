/*
 * Loads one style box by id from a StyleBoxRepository and hands the result to the attached details
 * view, acting as the repository's own callback. attachView starts a load until a model has been
 * rendered. onGet and onGetError drop results that arrive while no view is attached. In that case
 * isViewModelRendered stays false, so the next attachView loads again.
 */
package com.draberix.stylebox.detail;

import com.draberix.stylebox.data.StyleBoxRepository;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;

public class StyleBoxDetailsPresenter implements StyleBoxDetailsContract.Presenter, StyleBoxRepository.GetCallback {
    private StyleBoxRepository styleBoxRepository;

    private StyleBoxDetailsViewModel styleBoxDetailsViewModel;

    private StyleBoxDetailsContract.View view;

    private String styleBoxId;

    /**
     * Set only once a model has reached a view, so later onStart calls do not reload.
     */
    private boolean isViewModelRendered;

    public StyleBoxDetailsPresenter(String styleBoxId, StyleBoxRepository styleBoxRepository) {
        this.styleBoxRepository = styleBoxRepository;
        this.styleBoxId = styleBoxId;
    }

    @Override
    public void loadViewModel() {
        // Requires an attached view, since view is used here without a null check.
        view.setProgressIndicator(true);
        styleBoxRepository.get(styleBoxId, this);
    }

    @Override
    public StyleBoxDetailsViewModel getViewModel() {
        // Null until a load has succeeded while a view was attached.
        return styleBoxDetailsViewModel;
    }

    @Override
    public void onGet(StyleBoxDetailsViewModel styleBoxDetailsViewModel) {
        if (view != null) {
            this.styleBoxDetailsViewModel = styleBoxDetailsViewModel;
            view.setProgressIndicator(false);
            view.showStyleBoxDetail(styleBoxDetailsViewModel);
            isViewModelRendered = true;
        }
    }

    @Override
    public void onGetError(String message) {
        if (view != null) {
            view.setProgressIndicator(false);
            view.showError(message);
        }
    }

    @Override
    public void attachView(StyleBoxDetailsContract.View view) {
        this.view = view;
        if (isViewModelRendered == false) {
            loadViewModel();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
