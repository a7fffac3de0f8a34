/*
 * Drives the product list screen from the search criteria that ProductListGateWay packed into a
 * Bundle. It asks ProductListRepository for the screen's view model (sort types, categories,
 * filters, breadcrumbs) and ProductsRepository for pages of products, then pushes the results to a
 * ProductListContract.View. Both repositories report back through the two callback interfaces this
 * class implements. Paging lives in page, which resets to 0 on a new sort and advances after each
 * page is shown. isViewModelRendered and isProductsRendered keep attachView from reloading what is
 * already on screen, and each callback checks the view for null because it may be detached at any
 * time.
 */
package com.draberix.list;

import android.os.Bundle;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.ProductsViewModel;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.analytics.emarsys.recommended.RecommenderSystem;
import com.draberix.list.data.ProductListRepository;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.ProductListViewModel;
import com.draberix.list.viewmodel.SortTypeManager;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.draberix.view.products.ProductsRepository;

import java.util.ArrayList;
import java.util.List;

public class ProductsListPresenter implements ProductListContract.Presenter,
        ProductListRepository.OnLoadProductListViewModelCallback,
        ProductsRepository.OnLoadProductsCallback{

    private static final String TAG = "ProductsListPresenter";

    private ProductListRepository productListRepository;

    private ProductListViewModel viewModel;

    private ProductListContract.View view;

    private String categoryId;

    private ArrayList<String> brandIds;

    /**
     * Index of the next page to request; 0 means the list is rebuilt from scratch with the primary
     * progress bar.
     */
    private int page = 0;

    private SortTypeViewModel currentSelectedSortType;

    private String searchKeyword;

    private String queryString;

    private boolean isViewModelRendered = false;

    private boolean isProductsRendered = false;

    /**
     * Filters passed to every product request; they come from the extras or from
     * setProductFilterViewModels and can become null through parseExtras or makeFiltersNull.
     */
    private ArrayList<ProductFilterViewModel> productFilterViewModels = new ArrayList<>();

    private ProductsRepository productsRepository;

    /**
     * Turned off when the screen was opened from a query string, making getBreadCrumbs return an
     * empty list.
     */
    private boolean mustShowBreadCrumbs = true;

    private String toolbarTitle;

    private String brandTitle;

    private String productsStatus;

    public ProductsListPresenter(ProductListContract.View view,
                                 ProductListRepository productListRepository,
                                 ProductsRepository productsRepository,
                                 Bundle extras) {
        this.view = view;
        this.productListRepository = productListRepository;
        this.productsRepository = productsRepository;
        parseExtras(extras);
    }

    /**
     * Leaves view null; nothing is shown until attachView is called.
     */
    public ProductsListPresenter(ProductListRepository productListRepository,
                                 ProductsRepository productsRepository,
                                 Bundle extras) {
        this.productListRepository = productListRepository;
        this.productsRepository = productsRepository;
        parseExtras(extras);
    }

    /**
     * categoryId and brandTitle are still null during construction, so their guards always read
     * the extras. The filter list starts empty, so it is replaced by the extras' list, which is
     * null when the key is absent.
     */
    private void parseExtras(Bundle extras) {
        toolbarTitle = extras.getString(ProductListGateWay.EXTRA_KEY_TITLE);

        if (categoryId == null) {
            categoryId = extras.getString(ProductListGateWay.EXTRA_KEY_CATEGORY_ID);
        }

        if (categoryId != null) {
            UserEventLoggerImpl.getInstance().viewProductList(categoryId);
        }

        searchKeyword = extras.getString(ProductListGateWay.EXTRA_KEY_KEYWORD);

        if (searchKeyword != null) {
            UserEventLoggerImpl.getInstance().viewSearchResults(searchKeyword);
        }

        queryString = extras.getString(ProductListGateWay.EXTRA_KEY_QUERY_STRING);

        if (queryString != null) {
            // A query string suppresses breadcrumbs even when a category id was also resolved from
            // it.
            mustShowBreadCrumbs = false;
        }

        currentSelectedSortType = extras.getParcelable(ProductListGateWay.EXTRA_KEY_DEFAULT_SORT_TYPE);

        if (currentSelectedSortType == null) {
            currentSelectedSortType = SortTypeManager.getDefault();
        }

        brandIds = extras.getStringArrayList(ProductListGateWay.EXTRA_KEY_BRAND_ID);

        if (brandTitle == null) {
            // The default passed here is the still-null field, so a missing key leaves brandTitle
            // null.
            brandTitle = extras.getString(ProductListGateWay.EXTRA_KEY_BRAND_TITLE, brandTitle);
        }

        productsStatus = extras.getString(ProductListGateWay.EXTRA_KEY_STATUS);

        if (productFilterViewModels == null || productFilterViewModels.isEmpty()) {
            productFilterViewModels = extras.getParcelableArrayList(ProductListGateWay.EXTRA_KEY_PRODUCT_FILTERS);
        }
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public void attachView(ProductListContract.View view) {
        this.view = view;
        // An empty or missing title falls back to the generic string resource.
        if (toolbarTitle != null && !toolbarTitle.isEmpty()) {
            this.view.showViewTitle(toolbarTitle);
        } else {
            this.view.showViewTitle(view.getViewContext()
                    .getString(R.string.productList_toolbarTitle));
        }
        // The rendered flags are set only by the load callbacks or by the view through the
        // setters, so a reattach after a successful load skips both requests.
        if (!isViewModelRendered) {
            loadViewModel();
        }
        if (!isProductsRendered) {
            loadProducts();
        }
    }

    /**
     * Only the first brand is exposed, even when a query string supplied several.
     */
    public String getBrandId() {
        if (brandIds != null && !brandIds.isEmpty()) {
            return brandIds.get(0);
        }
        return null;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void changeSortType(SortTypeViewModel sortTypeViewModel) {
        // A new sort order starts again from the first page and bypasses the disk cache.
        page = 0;
        currentSelectedSortType = sortTypeViewModel;
        loadProducts(false);
    }

    public void loadProducts(boolean fromDisk) {
        // UI updates are skipped while detached, but the request is still sent; its result is then
        // ignored by onLoadProducts.
        if (this.view != null) {
            if (page == 0) {
                this.view.resetList();
                this.view.showPrimaryProgressBar();
                this.view.showNoProductsMessage(false);
            } else {
                this.view.showFooterProgressBar();
            }
        }

        productsRepository.loadProducts(page, categoryId, brandIds, searchKeyword,
                currentSelectedSortType, productFilterViewModels, productsStatus, fromDisk, this);
    }

    @Override
    public void loadProducts() {
         // The default load, used from attachView, allows results from disk.
         loadProducts(true);
    }

    @Override
    public void loadViewModel() {
        // Brands, sort type and page are not sent here, so the view model depends only on
        // category, keyword and query string.
        productListRepository.loadViewModel(categoryId, searchKeyword, null, queryString,
                this, "12");
    }

    @Override
    public void onLoadViewModel(ProductListViewModel viewModel) {
        // Stored even without a view, so getProductFilters and getBreadCrumbs work after a later
        // attach.
        this.viewModel = viewModel;

        // Runs before rendering so applied flags from the extras end up on the filters that
        // getProductFilters later returns.
        mergeFilterValues(viewModel.getProductFilterViewModels(), productFilterViewModels);

        if (view != null && !isViewModelRendered) {

            RecommenderSystem.getInstance().sendProductListEvents(searchKeyword,
                    this.viewModel.getCategoryBreadCrumbForEmarsys());

            ArrayList<SortTypeViewModel> sortTypes = SortTypeManager.getSortTypes();
            int selectedIndex = 0;
            // The loop does not stop at a match, so the last matching index wins; with no match
            // the first sort type (index 0) is preselected.
            for (int i = 0; i < sortTypes.size(); i++) {
                if (sortTypes.get(i).getValue().equalsIgnoreCase(currentSelectedSortType.getValue())) {
                    selectedIndex = i;
                }
            }

            view.setupSortTypeSelector(sortTypes, selectedIndex);
            view.showCategories(viewModel.getSearchCategories());
            isViewModelRendered = true;
        }

        // Runs on every load, even when the view model was already rendered, to keep the filter
        // icon in sync.
        checkFilters();
    }

    @Override
    public void onLoadViewModelError() {
        if (view != null) {
            view.showGetProductsErrorMessage();
        }
    }

    @Override
    public void onLoadProducts(ProductsViewModel productsViewModel) {
        // A result arriving while detached is dropped without advancing page, and
        // isProductsRendered stays false, so the next attachView requests the same page again.
        if (view != null) {
            checkFilters();

            // The empty message is shown only for the first page; showProducts is still called
            // afterwards with the empty list.
            if (page == 0 && (productsViewModel.getProducts() == null
                    || productsViewModel.getProducts().isEmpty())) {
                view.showNoProductsMessage(true);
            }

            // page is advanced before showing, so the next loadProducts asks for the following
            // page.
            page++;
            view.showProducts(productsViewModel.getProducts(), false);
            view.hideProgressBars();
            isProductsRendered = true;
        }
    }

    @Override
    public void onLoadProductsError() {
        if (view != null) {
            view.showGetProductsErrorMessage();
        }
    }

    /**
     * Returns the filters of the loaded view model, or null until onLoadViewModel has run.
     */
    public ArrayList<ProductFilterViewModel> getProductFilters() {
        if (viewModel == null) {
            return null;
        }
        return viewModel.getProductFilterViewModels();
    }


    public ArrayList<ProductFilterViewModel> getProductFiltersFromExtras() {
        return this.productFilterViewModels;
    }

    public List<BreadcrumbViewModel> getBreadCrumbs() {
        if (viewModel != null && mustShowBreadCrumbs) {
            return viewModel.getBreadcrumbViewModel();
        }
        return new ArrayList<>();
    }

    public ProductListRepository getProductListRepository() {
        return productListRepository;
    }

    public void setProductFilterViewModels(List<ProductFilterViewModel> productFilterViewModels) {
        // Callers must pass an ArrayList; any other List type makes this cast throw
        // ClassCastException.
        this.productFilterViewModels = (ArrayList<ProductFilterViewModel>) productFilterViewModels;
    }

    public void makeFiltersNull() {
        // Clears the filters both on the loaded view model and locally, so later product requests
        // carry null filters.
        if (viewModel != null) {
            viewModel.setProductFilterViewModels(null);
        }
        this.productFilterViewModels = null;
    }

    public void setCurrentSelectedSortType(SortTypeViewModel currentSelectedSortType) {
        this.currentSelectedSortType = currentSelectedSortType;
    }

    @Override
    public void clearCache() {
        productsRepository.clearCache();
    }

    @Override
    public void setViewModelRendered(boolean viewModelRendered) {
        isViewModelRendered = viewModelRendered;
    }

    @Override
    public void setProductsRendered(boolean productsRendered) {
        isProductsRendered = productsRendered;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isSpecialSale() {
        // Compares the status from the extras case-insensitively with the fixed "12".
        if (productsStatus != null && productsStatus.equalsIgnoreCase("12")) {
            return true;
        }
        return false;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void checkFilters() {
        // Shows the filter icon as soon as any filter has a selected attribute and hides it
        // otherwise; when the list or the view is null, the icon is left untouched.
        if (productFilterViewModels != null && view != null) {
            for (int i = 0; i < productFilterViewModels.size(); i++) {
                if (productFilterViewModels.get(i).getSelectedAttributeCount() > 0) {
                    view.showFilterIcon();
                    return;
                }
            }
            view.hideFilterIcon();
        }
    }

    /**
     * Copies the applied state from extraProductFilter onto filterViewModels. An attribute is
     * marked applied when its filter id matches and its attribute id matches case-insensitively.
     * This only ever sets true and never clears. Nothing happens if either list is null or empty.
     */
    private void mergeFilterValues(List<ProductFilterViewModel> filterViewModels, List<ProductFilterViewModel> extraProductFilter) {
        if (filterViewModels != null && !filterViewModels.isEmpty() && extraProductFilter != null && !extraProductFilter.isEmpty()) {
            for (int i = 0; i < extraProductFilter.size(); i++) {
                for (int j = 0; j < extraProductFilter.get(i).getFilterAttributeViewModels().size(); j++) {
                    if (extraProductFilter.get(i).getFilterAttributeViewModels().get(j).isApplied()) {
                        for (int k = 0; k < filterViewModels.size(); k++) {
                            // Each applied attribute from the extras is matched against every
                            // loaded filter with the same id, so filters repeated with one id all
                            // get updated.
                            if (filterViewModels.get(k).getId() == extraProductFilter.get(i).getId()) {
                                for (int m = 0; m < filterViewModels.get(k).getFilterAttributeViewModels().size(); m++) {
                                    if (filterViewModels.get(k).getFilterAttributeViewModels().get(m).getId()
                                            .equalsIgnoreCase(extraProductFilter.get(i).getFilterAttributeViewModels().get(j).getId())) {
                                        filterViewModels.get(k).getFilterAttributeViewModels().get(m).setApplied(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
