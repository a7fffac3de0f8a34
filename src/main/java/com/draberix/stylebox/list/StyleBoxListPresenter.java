/*
 * Loads style boxes one page at a time from the repository and pushes each page, progress state
 * and errors to the attached view. attachView starts the first-page load, but only until one load
 * has reached a view; after that, reattaching keeps the content already shown. loadMoreStyleBoxes
 * drops requests while one is in flight. The callbacks check for a detached view before touching
 * it, and page only advances when a result reaches a view, so a failed page is fetched again on
 * the next request.
 */
package com.draberix.stylebox.list;

import com.draberix.stylebox.data.StyleBoxRepository;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;

import java.util.List;

public class StyleBoxListPresenter implements StyleBoxListContract.Presenter {

    private StyleBoxListContract.View view;
    private StyleBoxRepository repository;
    /**
     * Next page number to request, 1-based; incremented only after a result reaches an attached
     * view.
     */
    private int page = 1;
    private boolean isViewRendered;
    private boolean isLoading;

    public StyleBoxListPresenter(StyleBoxRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(StyleBoxListContract.View view) {
        this.view = view;

        // If the first result arrived while detached, isViewRendered is still false, so
        // reattaching resets page to 1 and reloads instead of leaving the screen empty.
        if(!isViewRendered) {
            page = 1;
            loadStyleBoxViewModel();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadStyleBoxViewModel() {

        // Uses view without a null check, so it runs with a view attached; page 1 shows the
        // full-screen progress bar and later pages the footer one.
        if(page == 1)
            view.showPrimaryProgressBar(true);
        else
            view.showFooterProgressBar(true);

        isLoading = true;
        repository.getAll(page, new StyleBoxRepository.GetAllCallBack() {
            @Override
            public void onGetAll(List<StyleBoxViewModel> styleBoxViewModels) {
                isLoading = false;
                if(view != null) {
                    view.showStyleBoxes(styleBoxViewModels);
                    view.showPrimaryProgressBar(false);
                    view.showFooterProgressBar(false);
                    // Advances the page only here; after an error page stays the same, so the same
                    // page is requested again.
                    page++;
                    isViewRendered = true;
                }
            }

            @Override
            public void onGetAllError(String errorMessage) {
                isLoading = false;
                if(view != null) {
                    view.showPrimaryProgressBar(false);
                    view.showFooterProgressBar(false);
                    view.showError(errorMessage);
                }
            }
        });
    }

    @Override
    public void loadMoreStyleBoxes() {
        // Ignores scroll-triggered requests while a fetch is pending, so one page is never
        // requested twice at once.
        if(isLoading)
            return;
        loadStyleBoxViewModel();
    }
}
