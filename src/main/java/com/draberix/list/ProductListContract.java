/*
 * Groups the two interfaces of the product list screen. The view gives the presenter its launch
 * extras through getExtras, and receives titles, progress states, product pages, sort options,
 * sub-categories and breadcrumbs to draw. The presenter exposes the load calls, a cache reset, and
 * setters the view uses to hand back rendered flags and the page number.
 */
package com.draberix.list;

import android.os.Bundle;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.list.viewmodel.SearchCategoryViewModel;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.list.viewmodel.ViewType;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;

import java.util.List;

/**
 * Pairs the product list screen's view and presenter. The presenter loads the screen data
 * (filters, breadcrumbs, sub-categories) and the product pages; the view only renders them.
 */
public class ProductListContract {

    public interface View extends BaseView {

        Bundle getExtras();

        void showViewTitle(String viewTitle);

        void onViewTitleChange(String breadCrumbTile);

        void resetList();

        void showPrimaryProgressBar();

        void showFooterProgressBar();

        void hideProgressBars();

        void showNoProductsMessage(boolean must);

        void showProducts(List<ProductViewModel> products, boolean hasMore);

        void showGetProductsErrorMessage();

        void showFilterIcon();

        void hideFilterIcon();

        /**
         * selectedPos is an index into sortTypeViewModels that marks which option the selector
         * shows as chosen.
         */
        void setupSortTypeSelector(List<SortTypeViewModel> sortTypeViewModels, int selectedPos);

        void showCategories(List<SearchCategoryViewModel> categories);

        void onViewTypeChange(ViewType viewType);

        void showBreadCrumbs(List<BreadcrumbViewModel> breadcrumbViewModels);
    }

    public interface Presenter extends BasePresenter<View> {

        void loadProducts();

        void loadViewModel();

        void clearCache();

        void setViewModelRendered(boolean viewModelRendered);

        void setProductsRendered(boolean productsRendered);

        /**
         * The page number is set from outside the presenter, so the view controls which product
         * page the next load targets.
         */
        void setPage(int page);
    }
}
