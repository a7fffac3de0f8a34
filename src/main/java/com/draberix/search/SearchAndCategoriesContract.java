/*
 * Declares the view side of the search-and-categories screen: the presenter calls these methods to
 * toggle progress, report errors and show level-1 categories and recent searches.
 */
package com.draberix.search;

import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.mvp.BaseView;

import java.util.List;

public class SearchAndCategoriesContract {

    public interface ISearchAndCategoriesView extends BaseView {

        void setProgressBarIndicator(boolean isShown);

        void showError(String message);

        void showCategoriesLevel1(List<Level1CategoryViewModel> level1CategoryViewModels);

        void showRecentSearch(List<String> recentSearchKeywords);
    }
}
