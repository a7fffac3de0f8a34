/*
 * Defines the presenter and view halves of the brand details screen on top of BasePresenter and
 * BaseView. The presenter side loads brand details, products and filters, pages through more
 * products, and reacts to sort, filter and view type changes. The view side receives results,
 * errors and loading states. The presenter's onSortTypeChange and onViewTypeChangerClick have the
 * same signatures as BrandsDetailsAdapter's callback interfaces, so those callbacks can forward to
 * them directly.
 */
package com.draberix.brand.branddetails;

import com.draberix.brand.branddetails.viewmodel.BrandDetailHeaderViewModel;
import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.list.viewmodel.ViewType;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface BrandsDetailsContract {

    interface BrandsDetailsPresenter extends BasePresenter<BrandsDetailsView> {

        void loadBrandDetails();

        void loadProducts();

        void onViewTypeChangerClick();

        void onSortTypeChange(SortTypeViewModel sortTypeViewModel);

        void loadProductFilters();

        void loadMoreProducts();

        /**
         * Returns the same header view model type that BrandsDetailsAdapter's constructor and
         * toolbar holder read for view type, sort position and loading states.
         */
        BrandDetailHeaderViewModel getBrandDetailHeaderViewModel();

        boolean isProductsFiltered();

        void onAppliedFilterAttributesUpdate(ArrayList<ProductFilterViewModel> filterSelectedViewModels);

        int getPage();

        ArrayList<ProductFilterViewModel> getProductFilterViewModels();

    }

    interface BrandsDetailsView extends BaseView {

        void showBrandDetailsUi(BrandDetailsViewModel brandDetailsViewModel);

        void showError(String message);

        /**
         * Takes any List. The adapter's addProducts accepts any List, but setProducts casts its
         * argument to ArrayList.
         */
        void showProducts(List<ProductViewModel> productViewModels);

        void scrollToSortAndFilterHeader();

        void onViewTypeChange(ViewType viewType);

        void removeAllProducts();

        void setupSortTypeSelector(List<SortTypeViewModel> sortTypeViewModels, int defaultSortTypeSelected);

        void setProgressBarIndicator(boolean isShowLoadingIndicator);

        void setSortTypeProgressIndicator(boolean isShowLoadingIndicator);

        void setFiltersProgressIndicator(boolean isShowLoadingIndicator);

        void showFilterIcon();

        void hideFilterIcon();

        void showBrandLogo(String bannerImageUrl);

        void showLoadingProductsProgressBar(boolean isLoadingProducts);
    }
}
