/*
 * Runs the brand page screen. On the first attach it fires three independent requests: brand
 * details, the first product page and the filter model. Their callbacks meet in renderView, which
 * shows the screen only once both brand details and products have arrived. The page counter and
 * the header view model (sort, filter, view type and loading flags) are shared across calls. Sort
 * and filter changes reset the page to 0, clear the shown products and reload. Because the view
 * can detach between a request and its response, callbacks check for a view, and a reattach
 * reissues a pending more-page request.
 */
package com.draberix.brand.branddetails;

import com.draberix.brand.branddetails.data.BrandDetailsViewModelRepository;
import com.draberix.brand.branddetails.viewmodel.BrandDetailHeaderViewModel;
import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.common.datamodels.viewmodel.ProductsViewModel;
import com.draberix.helper.analytics.emarsys.recommended.RecommenderSystem;
import com.draberix.list.data.ProductListRepository;
import com.draberix.list.utils.ProductsViewTypesManager;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.ProductListViewModel;
import com.draberix.list.viewmodel.SortTypeManager;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.list.viewmodel.ViewType;
import com.draberix.view.products.ProductsRepository;

import java.util.ArrayList;

/**
 * Acts as its own callback for both product loads and filter model loads, so every repository
 * response lands in onLoadProducts, onLoadProductsError or onLoadViewModel.
 */
public class BrandsDetailsPresenter implements BrandsDetailsContract.BrandsDetailsPresenter, ProductsRepository.OnLoadProductsCallback, ProductListRepository.OnLoadProductListViewModelCallback {

    private ProductsRepository productsRepository;
    private ProductListRepository productListRepository;
    private String brandId;
    /**
     * Set on the first product response handled while a view is attached; after that, attachView
     * skips the initial loads.
     */
    private boolean isViewRendered = false;
    /**
     * True from a loadMoreProducts call until its response is handled with a view attached, or
     * until it fails; attachView uses it to reissue a page whose response arrived with no view.
     */
    private boolean isLoadingMoreProducts = false;
    /**
     * Zero-based index of the next page to request; sort and filter changes reset it to 0, and it
     * is incremented after each product response handled with a view.
     */
    private int page = 0;
    private BrandDetailHeaderViewModel brandDetailHeaderViewModel;
    /**
     * Both this and isProductLoaded must be true before renderView shows anything, so the two
     * loads may finish in either order.
     */
    private boolean isHeaderLoaded = false;
    private boolean isProductLoaded = false;
    private BrandsDetailsContract.BrandsDetailsView view;
    private ArrayList<ProductViewModel> productsViewModel = new ArrayList<>();
    private BrandDetailsViewModel brandDetailsModel;
    private BrandDetailsViewModelRepository brandDetailsViewModelRepository;
    private ProductsViewTypesManager productsViewTypesManager;
    private ProductListViewModel productListViewModel;

    public BrandsDetailsPresenter(BrandDetailsViewModelRepository brandDetailsViewModelRepository, ProductsRepository productsRepository, ProductListRepository productListRepository, String brandId, ProductsViewTypesManager productsViewTypesManager) {
        this.productsRepository = productsRepository;
        this.productListRepository = productListRepository;
        this.brandId = brandId;
        this.brandDetailsViewModelRepository = brandDetailsViewModelRepository;
        this.productsViewTypesManager = productsViewTypesManager;
        brandDetailHeaderViewModel = new BrandDetailHeaderViewModel();
        brandDetailHeaderViewModel.setSortTypeViewModels(SortTypeManager.getSortTypes());
        // productListViewModel is still null here, so this always sets false; the real value is
        // set after each product response.
        brandDetailHeaderViewModel.setProductsFiltered(isProductsFiltered());
        brandDetailHeaderViewModel.setViewType(productsViewTypesManager.getDefaultViewType());
    }

    @Override
    public void attachView(BrandsDetailsContract.BrandsDetailsView view) {
        this.view = view;
        // The initial loads run only until the first product page has rendered, so a reattach
        // after rotation or similar does not refetch everything.
        if (!isViewRendered) {
            RecommenderSystem.getInstance().sendCartItems();
            view.setProgressBarIndicator(true);
            loadBrandDetails();
            loadProducts();
            loadProductFilters();
        } else if (isLoadingMoreProducts) {
            // a page request was still pending when the view went away
            productsRepository.loadProducts(page, null, brandId, null, brandDetailHeaderViewModel.getCurrentSelectedSortType(), getProductFilterViewModels(), null, false, this);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadBrandDetails() {
        brandDetailsViewModelRepository.getViewModel(brandId, new BrandDetailsViewModelRepository.OnLoadBrandDetailsViewModelCallBack() {

            @Override
            public void onLoad(BrandDetailsViewModel model) {
                // A null model leaves isHeaderLoaded false, so the renderView call below does
                // nothing and the full UI stays hidden.
                if (model != null) {
                    brandDetailsModel = model;
                    if (view != null) {
                        view.showBrandLogo(model.getLogoUrl());
                    }
                    isHeaderLoaded = true;
                }
                renderView();
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showError(message);
                }
            }
        });
    }

    @Override
    public void loadProducts() {
        // Uses a different repository overload from the sort, filter and more-page paths, which
        // also pass the current sort and filters.
        productsRepository.loadProducts(page, brandId, this, true);
    }

    @Override
    public void loadMoreProducts() {
        productsRepository.loadProducts(page, null, brandId, null, brandDetailHeaderViewModel.getCurrentSelectedSortType(), getProductFilterViewModels(), null, false, this);
        isLoadingMoreProducts = true;
    }

    @Override
    public void loadProductFilters() {
        productListRepository.loadViewModel(null, null, brandId, null, this);
    }

    @Override
    public ArrayList<ProductFilterViewModel> getProductFilterViewModels() {
        // Returns null until onLoadViewModel has delivered the filter model, so an early
        // loadMoreProducts sends no filters.
        if (productListViewModel != null) {
            return productListViewModel.getProductFilterViewModels();
        }
        return null;
    }

    @Override
    public void onAppliedFilterAttributesUpdate(ArrayList<ProductFilterViewModel> filterViewModels) {
        // Page 0 with an emptied list makes the next renderView treat the response as a fresh
        // first page.
        page = 0;
        view.removeAllProducts();
        view.showLoadingProductsProgressBar(true);
        brandDetailHeaderViewModel.setFilterInLoadingState(true);
        productsRepository.loadProducts(page, null, brandId, null, brandDetailHeaderViewModel.getCurrentSelectedSortType(), filterViewModels, null, false, this);
        // Scans every filter group for an applied attribute. The first one found marks the header
        // filtered and returns early; otherwise the filter icon is hidden.
        for (int i = 0; i < filterViewModels.size(); i++) {
            for (int j = 0; j < filterViewModels.get(i).getFilterAttributeViewModels().size(); j++) {
                if (filterViewModels.get(i).getFilterAttributeViewModels().get(j).isApplied()) {
                    brandDetailHeaderViewModel.setProductsFiltered(true);
                    view.showFilterIcon();
                    return;
                }
            }
        }
        brandDetailHeaderViewModel.setProductsFiltered(false);
        view.hideFilterIcon();
    }

    @Override
    public boolean isProductsFiltered() {
        if (productListViewModel != null) {
            for (int i = 0; i < productListViewModel.getProductFilterViewModels().size(); i++) {
                for (int j = 0; j < productListViewModel.getProductFilterViewModels().get(i).getFilterAttributeViewModels().size(); j++) {
                    if (productListViewModel.getProductFilterViewModels().get(i).getFilterAttributeViewModels().get(j).isApplied()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public BrandDetailHeaderViewModel getBrandDetailHeaderViewModel() {
        return brandDetailHeaderViewModel;
    }

    @Override
    public void onViewTypeChangerClick() {
        // The manager picks the view type after the current one. It is saved as the user's choice
        // before the header and the view are updated.
        ViewType nextViewType = productsViewTypesManager.getNextViewType(brandDetailHeaderViewModel.getViewType().getId());
        productsViewTypesManager.saveUserSelectedViewType(nextViewType.getId());
        brandDetailHeaderViewModel.setViewType(nextViewType);
        view.onViewTypeChange(nextViewType);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onSortTypeChange(SortTypeViewModel sortType) {
        // Sort changes are ignored until the filter model has loaded, because the reload sends its
        // filters.
        if (productListViewModel != null) {
            brandDetailHeaderViewModel.setSelectedSortType(sortType);
            brandDetailHeaderViewModel.setSortInLoadingState(true);
            page = 0;
            view.removeAllProducts();
            view.showLoadingProductsProgressBar(true);
            productsRepository.loadProducts(page, null, brandId, null, brandDetailHeaderViewModel.getCurrentSelectedSortType(), productListViewModel.getProductFilterViewModels(), null, false, this);
        }
    }

    @Override
    public void onLoadProducts(ProductsViewModel productsViewModel) {
        // A response arriving with no view attached is dropped without touching any flag, so
        // isLoadingMoreProducts stays true and attachView can reissue the request.
        if (this.view != null) {
            // Replaces the held list with this page's products, so renderView passes only the
            // latest page to the view. The cast requires getProducts to return an ArrayList.
            this.productsViewModel = (ArrayList<ProductViewModel>) productsViewModel.getProducts();
            isViewRendered = true;
            isLoadingMoreProducts = false;
            isProductLoaded = true;
            renderView();
            // Incremented after renderView so that renderView still sees 0 for the first page of a
            // fresh load. For example, after a sort change page 0 renders, scrolls to the header
            // and clears the sort spinner, and only then does page become 1.
            page++;
            view.showLoadingProductsProgressBar(false);
            brandDetailHeaderViewModel.setProductsFiltered(isProductsFiltered());
        }
    }

    @Override
    public void onLoadProductsError() {
        isLoadingMoreProducts = false;
        // The flags are read before they are cleared, so only the indicators that were actually
        // running get turned off.
        boolean wasSortLoading = brandDetailHeaderViewModel.isSortInLoadingState();
        boolean wasFilterLoading = brandDetailHeaderViewModel.isFilterInLoadingState();
        brandDetailHeaderViewModel.setSortInLoadingState(false);
        brandDetailHeaderViewModel.setFilterInLoadingState(false);
        if (view != null) {
            view.showLoadingProductsProgressBar(false);
            if (wasSortLoading) {
                view.setSortTypeProgressIndicator(false);
            }
            if (wasFilterLoading) {
                view.setFiltersProgressIndicator(false);
            }
        }
    }

    public void renderView() {
        if (view != null && isHeaderLoaded && isProductLoaded) {
            view.setProgressBarIndicator(false);
            view.showBrandDetailsUi(brandDetailsModel);
            view.showProducts(productsViewModel);
            // Only the first page of a load scrolls to the sort and filter header and ends any
            // sort or filter loading state; later pages leave them alone.
            if (page == 0) {
                view.scrollToSortAndFilterHeader();
                if (brandDetailHeaderViewModel.isSortInLoadingState()) {
                    brandDetailHeaderViewModel.setSortInLoadingState(false);
                    view.setSortTypeProgressIndicator(false);
                }
                if (brandDetailHeaderViewModel.isFilterInLoadingState()) {
                    brandDetailHeaderViewModel.setFilterInLoadingState(false);
                    view.setFiltersProgressIndicator(false);
                }
            }
        }
    }

    @Override
    public void onLoadViewModel(ProductListViewModel viewModel) {
        // The model is only stored here; later sort changes, more-page loads and filtered-state
        // checks read it.
        productListViewModel = viewModel;
    }

    @Override
    public void onLoadViewModelError() {

    }
}
