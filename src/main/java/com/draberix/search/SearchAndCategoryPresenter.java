/*
 * Gives the search screen its level-1 categories from the shared CategoriesContainer and an empty
 * recent-search list, both on attach.
 */
package com.draberix.search;

import com.draberix.common.CategoriesContainer;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.mvp.BasePresenter;

import java.util.ArrayList;

public class SearchAndCategoryPresenter implements
        BasePresenter<SearchAndCategoriesContract.ISearchAndCategoriesView> {

    /**
     * Null while detached; the load callbacks compare against it to decide whether to deliver.
     */
    private SearchAndCategoriesContract.ISearchAndCategoriesView view;

    @Override
    public void attachView(SearchAndCategoriesContract.ISearchAndCategoriesView view) {
        this.view = view;

        // The callback delivers only while the captured view is still the attached one. A result
        // that arrives after detachView is therefore dropped.
        CategoriesContainer.getInstance().getLevel1Categories(new CategoriesContainer
                .LoadCategoriesCallback() {
            @Override
            public void onLoad(ArrayList<Level1CategoryViewModel> categories) {
                // The check compares the captured view with the current field, so a view that is
                // detached and then reattached as the same instance still receives the earlier
                // result.
                if (SearchAndCategoryPresenter.this.view == view) {
                    view.showCategoriesLevel1(categories);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (SearchAndCategoryPresenter.this.view == view) {
                    view.showError(errorMessage);
                }
            }
        });

        // Recent searches are always an empty list, sent directly on every attach.
        view.showRecentSearch(new ArrayList<String>());
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
