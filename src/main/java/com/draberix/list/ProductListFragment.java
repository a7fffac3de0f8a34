/*
 * Shows a paged, scrollable list of products whose layout can switch between view types, with
 * sorting, filtering, breadcrumb navigation and category chips. A ProductsListPresenter is created
 * in onCreate and drives the screen through the ProductListContract.View methods, such as
 * showProducts, the progress bars, the empty message and the sort selector. onCreateView builds
 * the view tree once and wires every control to the shared adapter, grid layout manager and
 * presenter. onStart attaches the presenter and registers on the EventBus, and onStop undoes both.
 * Scrolling near the end calls onLoadMore, while a sort, filter or breadcrumb change sets the
 * presenter's page back to 0 before loading again.
 */
package com.draberix.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.InfiniteScrollProvider;
import com.draberix.helper.OnLoadMoreListener;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.list.adapters.BreadCrumbAdapter;
import com.draberix.list.adapters.SortTypeSelectorAdapter;
import com.draberix.list.filters.ProductFiltersFragment;
import com.draberix.list.filters.ProductFiltersPresenter;
import com.draberix.list.utils.EqualSpaceItemDecoration;
import com.draberix.list.utils.GoTopBehaviorManager;
import com.draberix.list.utils.ProductsSpanCountCalculator;
import com.draberix.list.utils.ProductsViewTypesManager;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SearchCategoryViewModel;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.list.viewmodel.ViewType;
import com.draberix.list.views.custom.SafeGridLayoutManager;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.draberix.utils.StringUtils;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.custom.DigiTextView;
import com.draberix.view.custom.DigiToolbar;
import com.draberix.view.custom.simplespinner.Item;
import com.draberix.view.custom.simplespinner.SimpleSpinner;
import com.draberix.view.products.ProductsListAdapter;
import com.draberix.view.products.viewholders.BaseProductItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductListFragment extends AnalyticsFragment implements ProductListContract.View, OnLoadMoreListener,
        BaseProductItemViewHolder.OnProductClickListener,
        ProductsListAdapter.ProductCategoryChipsViewHolder.OnCategoryChipsClickListener {

    private static final String TAG = "ProductListFragment";
    private RecyclerView breadcrumbsRecyclerView;
    private ProductsViewTypesManager viewTypesManager;
    private SafeGridLayoutManager layoutManager;
    private ProductsListAdapter adapter;
    private ProductsListPresenter presenter;
    private ProductsSpanCountCalculator spanCountCalculator;
    private ImageView viewTypeChanger;
    private RecyclerView recyclerView;
    private CircleProgressBar primaryProgressBar;
    private DigiToolbar digiToolbar;
    private DigiTextView txtNoProductsMessage;
    private ImageView emptyIcon;
    /**
     * The view type now in use. onViewTypeChange reads the icon and id from this field, so it must
     * be set before that method is called.
     */
    private ViewType currentViewType;
    private SimpleSpinner sortProductsSpinner;
    private GoTopBehaviorManager goTopBehaviorManager;
    private View rootView;
    private BreadCrumbAdapter breadCrumbAdapter;
    private View breadCrumbsParent;
    private ImageView filterIndicator;
    private View filterButton;


    /**
     * True while the breadcrumb panel is open; the toolbar toggle reads it to choose between
     * showing and hiding.
     */
    private boolean isBreadCrumbShowing = false;
    /**
     * True once the breadcrumb list and adapter have been built. Until then, showBreadCrumbs
     * builds them; resetViewState clears it so that the next show builds them again.
     */
    private boolean isBreadCrumbExpandedBefore = false;
    /**
     * Holds the list passed to setupSortTypeSelector, whose indexes match the spinner rows.
     */
    private List<SortTypeViewModel> sortTypeViewModels = new ArrayList<>();

    // Category chips and footer rows span the whole grid width
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // Only the chips and progress bar rows take the full width. Every other item takes one
            // cell, so with a span count of 2 a chips row fills a whole row of two product cells.
            if (adapter.getItemViewType(position) == ViewType.ITEM_TYPE_PRODUCT_CATEGORIES_CHIPS
                    || adapter.getItemViewType(position) == ViewType.ITEM_TYPE_PROGRESS_BAR) {
                // The span count is read on each call, so the lookup stays right after
                // onViewTypeChange changes it, for example from 1 to 2.
                return layoutManager.getSpanCount();
            }
            return 1;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here, not in onCreateView, so it and its paging state last while
        // the view is torn down and rebuilt.
        spanCountCalculator = new ProductsSpanCountCalculator(getActivity());
        presenter = new ProductsListPresenter(
                Injection.provideProductListRepository(), Injection.provideProductsRepository(), getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in the field, so when the fragment comes back, the same tree
        // is returned and setupViews, with its listeners and adapter, runs only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_products_list, container, false);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here and detaching in onStop means the presenter reaches this view only while
        // the fragment is started; filter events arrive in onFilterProducts only in that window
        // too.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    private void setupViews() {
        // setupRecyclerView must come first, because setupViewTypeChanger calls onViewTypeChange
        // on the layout manager and adapter, and setupGoToTopButton attaches to the recycler and
        // layout manager.
        setupRecyclerView();
        setupViewTypeChanger();
        setupFilterChooser();
        setupGoToTopButton();
        setupToolbar();
        txtNoProductsMessage = (DigiTextView) rootView.findViewById(R.id.tv_productList_emptyMessage);
        emptyIcon = (ImageView) rootView.findViewById(R.id.iv_productList_emptyIcon);
        primaryProgressBar = (CircleProgressBar) rootView.findViewById(R.id.progressBar_productList_primary);
        breadCrumbsParent = rootView.findViewById(R.id.frame_productList_breadCrumbs);
        filterIndicator = (ImageView) rootView.findViewById(R.id.imageView_sortAndFilterToolbar_filterIndicator);
    }

    private void setupFilterChooser() {
        filterButton = rootView.findViewById(R.id.linearLayout_sortAndFilterToolbar_filterSelector);
        // When the presenter has no filters (null or empty), the click does nothing. Otherwise the
        // filters go to a new ProductFiltersFragment in its arguments bundle, and it is added over
        // this screen with slide animations.
        filterButton.setOnClickListener(v -> {
            ArrayList<ProductFilterViewModel> filters = presenter.getProductFilters();
            if (filters != null && !filters.isEmpty()) {
                ProductFiltersFragment fragment = new ProductFiltersFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(ProductFiltersPresenter.KEY_PRODUCT_FILTERS, filters);
                fragment.setArguments(bundle);
                MainActivity.getInstance().addFragment(fragment, R.anim.slide_left_dialog, R.anim.slide_right_dialog,
                        0, R.anim.slide_right_dialog);
            }
        });
    }

    private void setupViewTypeChanger() {
        viewTypeChanger = (ImageView) rootView.findViewById(R.id.imageView_sortAndFilterToolbar_viewTypeChanger);
        viewTypesManager = new ProductsViewTypesManager(getContext());
        currentViewType = viewTypesManager.getDefaultViewType();
        viewTypeChanger.setImageResource(currentViewType.getIcon());
        viewTypeChanger.setOnClickListener(v -> {
            // Each tap asks the manager for the view type after the current id, then relays the
            // list and fades it in over 300 ms. fillAfter leaves the list at full opacity when the
            // animation ends.
            currentViewType = viewTypesManager.getNextViewType(currentViewType.getId());
            onViewTypeChange(currentViewType);
            Animation fadIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            fadIn.setDuration(300);
            fadIn.setFillAfter(true);
            recyclerView.startAnimation(fadIn);
        });
        // Applies the default view type at once, so the span count, icon and adapter item type are
        // set before any products arrive.
        onViewTypeChange(currentViewType);
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_productList);
        adapter = new ProductsListAdapter(getContext(), recyclerView, this, this);
        // The span count of 1 is only a start; onViewTypeChange replaces it from
        // ProductsSpanCountCalculator right after.
        layoutManager = new SafeGridLayoutManager(getContext(), 1);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.addItemDecoration(
                new EqualSpaceItemDecoration(getContext(), R.dimen.padding_productList_listPadding));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The infinite scroll helper calls onLoadMore on this fragment, and that asks the
        // presenter for the next page.
        new InfiniteScrollProvider().attach(recyclerView, this);
    }

    private void setupToolbar() {
        digiToolbar = (DigiToolbar) rootView.findViewById(R.id.toolbar_productList);
        digiToolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onBackPressed();
            }
        });
        digiToolbar.setBreadCrumbToggleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips on isBreadCrumbShowing. Showing takes the presenter's current
                // breadcrumbs each time.
                if (!isBreadCrumbShowing) {
                    showBreadCrumbs(presenter.getBreadCrumbs());
                } else {
                    hideBreadCrumbs();
                }

            }
        });
    }

    private void setupGoToTopButton() {
        ImageView goTopButton = (ImageView) rootView.findViewById(R.id.fab_productList_goTop);
        goTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the first item, smoothly rather than with a jump;
                // GoTopBehaviorManager gets the same recycler and layout manager.
                recyclerView.smoothScrollToPosition(0);
            }
        });
        goTopBehaviorManager = new GoTopBehaviorManager();
        goTopBehaviorManager.attach(getContext(), recyclerView, layoutManager, goTopButton);
    }


    @Override
    public void onLoadMore() {
        presenter.loadProducts();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public Bundle getExtras() {
        return getArguments();
    }

    @Override
    public void showProducts(List<ProductViewModel> products, boolean hasMore) {
        // Products are added to what the adapter already holds, which lets pages build up. The
        // hasMore flag is not used here.
        adapter.addProducts(products);
    }

    @Override
    public void showGetProductsErrorMessage() {
    }

    @Override
    public void showPrimaryProgressBar() {
        primaryProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFooterProgressBar() {
        // The footer spinner is an adapter row that spans the full width; the primary bar is a
        // separate view for the first load.
        adapter.setMustShowProgressBar(true);
    }

    @Override
    public void hideProgressBars() {
        // Hides both kinds of progress indicator, so the presenter needs one call whichever one it
        // showed.
        primaryProgressBar.setVisibility(View.GONE);
        adapter.setMustShowProgressBar(false);
    }

    @Override
    public void showNoProductsMessage(boolean must) {
        if (must) {
            txtNoProductsMessage.setVisibility(View.VISIBLE);
            emptyIcon.setVisibility(View.VISIBLE);
        } else {
            txtNoProductsMessage.setVisibility(View.GONE);
            emptyIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterIcon() {
        // The same indicator view switches between the filtered and unfiltered drawables rather
        // than being shown or hidden.
        filterIndicator.setImageResource(R.drawable.ic_filtered_32dp);
    }

    @Override
    public void hideFilterIcon() {
        filterIndicator.setImageResource(R.drawable.ic_filter_32dp);
    }

    @Override
    public void setupSortTypeSelector(List<SortTypeViewModel> sortTypeViewModels, int selectedPos) {
        this.sortTypeViewModels = sortTypeViewModels;
        sortProductsSpinner =
                (SimpleSpinner) rootView.findViewById(R.id.spinner_sortAndFilterToolbar_sortTypeSelector);
        sortProductsSpinner.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        new SortTypeSelectorAdapter(getContext(), R.layout.item_sort, sortTypeViewModels);
        // Each spinner item gets only the title of the sort type at the same index, so a selected
        // position maps straight back to the list.
        ArrayList<Item> items = new ArrayList<>();
        for (int i = 0; i < sortTypeViewModels.size(); i++) {
            Item item = new Item();
            item.setTitle(sortTypeViewModels.get(i).getTitle());
            items.add(item);
        }
        sortProductsSpinner.setItems(items);
        sortProductsSpinner.setSelectedPos(selectedPos);
        // Tapping the row stops any fling first, so the list does not keep moving while the
        // spinner opens.
        rootView.findViewById(R.id.linearLayout_sortAndFilterToolbar_sortTypeSelector).setOnClickListener(v -> {
            recyclerView.stopScroll();
            sortProductsSpinner.performClick();
        });

        sortProductsSpinner.setOnTouchListener((v, event) -> {
            recyclerView.stopScroll();
            // Returning false lets the spinner go on handling the touch after the fling is
            // stopped.
            return false;
        });
        sortProductsSpinner.setOnSelectedItemChanged((selected, position) -> {
            // The presenter is asked to change the sort only when the callback says an item was
            // selected.
            if (selected) {
                presenter.changeSortType(sortTypeViewModels.get(position));
            }
        });
        // The breadcrumb toggle appears only when the presenter has at least one breadcrumb.
        if (presenter.getBreadCrumbs() != null && !presenter.getBreadCrumbs().isEmpty()) {
            digiToolbar.showBreadCrumbToggle();
        }
    }

    @Override
    public void resetList() {
        adapter.clear();
    }

    @Override
    public void onViewTypeChange(ViewType viewType) {
        // The parameter sets only the span count; the icon, the saved choice and the adapter item
        // type all come from currentViewType.
        layoutManager.setSpanCount(spanCountCalculator.getSpanCount(viewType));
        viewTypeChanger.setImageResource(currentViewType.getIcon());
        viewTypesManager.saveUserSelectedViewType(currentViewType.getId());
        adapter.setItemsViewType(currentViewType.getId());
    }

    @Override
    public void showCategories(List<SearchCategoryViewModel> categories) {
        adapter.setCategories(categories);
    }

    @Override
    public void onViewTitleChange(String breadCrumbTile) {
    }


    @Override
    public void showBreadCrumbs(List<BreadcrumbViewModel> breadcrumbViewModels) {
        // Does nothing when the list is empty or the view tree does not exist yet.
        if (breadcrumbViewModels.isEmpty() || rootView == null)
            return;
        isBreadCrumbShowing = true;
        // The recycler, adapter and click handler are built only on the first show after a reset.
        // Later shows reuse them and only run the animations again.
        if (!isBreadCrumbExpandedBefore) {
            breadcrumbsRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_productList_breadcrumbs);
            breadcrumbsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL
                    , false));
            breadCrumbAdapter = new BreadCrumbAdapter(getContext(), position -> {
                if (recyclerView != null)
                    recyclerView.stopScroll();
                // A tap on the first row, index 0, only stops the scroll and returns.
                if (position == 0) {
                    return;
                }
                // Picking another page hides the panel, clears the built flag, points the
                // presenter at that breadcrumb's id and title, drops the filters, resets the page
                // to 0 and reloads the products and view model. Picking the current page only
                // hides the panel.
                if (!breadcrumbViewModels.get(position).isCurrentPage()) {
                    hideBreadCrumbs(); // hide the breadcrumbs
                    resetViewState();
                    this.presenter.setCategoryId(breadcrumbViewModels.get(position).getId());
                    this.presenter.setToolbarTitle(breadcrumbViewModels.get(position).getTitle());
                    this.presenter.makeFiltersNull();
                    showViewTitle(presenter.getToolbarTitle());
                    presenter.setPage(0);
                    presenter.loadProducts();
                    presenter.loadViewModel();
                    hideFilterIcon();
                    // Marks the tapped breadcrumb as the only current page, so a later rebuild
                    // scrolls to it.
                    for (int j = 0; j < breadcrumbViewModels.size(); j++) {
                        breadcrumbViewModels.get(j).setCurrentPage(false);
                    }
                    breadcrumbViewModels.get(position).setCurrentPage(true);
                    breadCrumbAdapter.notifyItemChanged(position);
                } else
                    hideBreadCrumbs();
            });
            breadcrumbsRecyclerView.setAdapter(breadCrumbAdapter);
            breadCrumbAdapter.setBreadcrumbViewModels(breadcrumbViewModels);
            breadCrumbsParent.setOnClickListener(v -> hideBreadCrumbs());
            int position = 0;
            // Finds the first breadcrumb marked as the current page. If none is marked, position
            // stays 0.
            for (int i = 0; i < breadcrumbViewModels.size(); i++) {
                if (breadcrumbViewModels.get(i).isCurrentPage()) {
                    position = i;
                    break;
                }
            }
            // Right after setAdapter no rows are laid out yet, so LinearLayoutManager returns -1
            // and the scroll happens for any index; later it scrolls only when the current row is
            // past the last fully visible one.
            if (position > ((LinearLayoutManager) breadcrumbsRecyclerView.getLayoutManager())
                    .findLastCompletelyVisibleItemPosition()) {
                breadcrumbsRecyclerView.scrollToPosition(position);
            }
            isBreadCrumbExpandedBefore = true;
        }

        digiToolbar.setBreadCrumbToggleExpanded(true);
        breadCrumbsParent.setVisibility(View.VISIBLE);
        AlphaAnimation viewAlphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        viewAlphaAnimation.setDuration(200);
        viewAlphaAnimation.setFillAfter(true);
        breadcrumbsRecyclerView.setVisibility(View.VISIBLE);
        // The list slides down from one of its own heights above (-1.0) to its place over 300 ms,
        // while the backdrop fades from 0.1 to full opacity over 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        breadcrumbsRecyclerView.startAnimation(translateAnimation);
        breadCrumbsParent.startAnimation(viewAlphaAnimation);
    }

    @Override
    public void showViewTitle(String viewTitle) {
        digiToolbar.setTitle(viewTitle);
    }

    public void hideBreadCrumbs() {
        digiToolbar.setBreadCrumbToggleExpanded(false);
        isBreadCrumbShowing = false;
        // The opposite of showBreadCrumbs: the list slides up by its own height and, with
        // fillAfter, stays off screen, while the backdrop fades out over 200 ms.
        TranslateAnimation vAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        vAnim.setDuration(300);
        vAnim.setInterpolator(new DecelerateInterpolator());
        vAnim.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The backdrop becomes GONE only when its fade ends, so it stays visible and
                // clickable during the 200 ms animation.
                breadCrumbsParent.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        breadCrumbsParent.startAnimation(alphaAnimation);
        breadcrumbsRecyclerView.startAnimation(vAnim);
    }

    @Override
    protected String getFragmentName() {
        // A fixed screen name returned to the AnalyticsFragment base.
        return "product_list_screen";
    }

    @Override
    public void onStop() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProductItemClick(ProductViewModel product) {
        // Opens the details screen for the tapped product's id on top of this list.
        MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(product.getId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void resetViewState() {
        // Clearing the flag makes the next showBreadCrumbs rebuild the list and adapter from the
        // breadcrumbs it is given.
        isBreadCrumbExpandedBefore = false;
    }

    @Subscribe
    public void onFilterProducts(List<ProductFilterViewModel> selectedFilters) {
        // Ignores the event when the presenter or its list repository is not set up yet.
        if (presenter == null || presenter.getProductListRepository() == null)
            return;
        // The page goes back to 0 before the new filters are set and products load, so results
        // start from the first page.
        presenter.setPage(0);
        presenter.setProductFilterViewModels(selectedFilters);
        presenter.loadProducts();
    }

    @Override
    public void onCategoryChipsClick(SearchCategoryViewModel category) {
        if (category == null || category.getTitle() == null) {
            return;
        }
        // A non-empty search keyword wins: it opens a category and keyword search. Its title
        // starts with the Unicode right-to-left mark, followed by the capitalized keyword and the
        // category title.
        if (presenter.getSearchKeyword() != null && !presenter.getSearchKeyword().isEmpty()) {
            MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategoryAndKeyword(String.valueOf
                            (category.getId()),
                    presenter.getSearchKeyword(), "\u200f" + StringUtils.capitilize
                            (presenter.getSearchKeyword())
                            + " در دسته " + category.getTitle()));
        } else if (presenter.isSpecialSale()) {
            // On a special sale list, the chip opens a category search with the fixed status "12"
            // and a title built from the category title.
            MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategoryAndStatus(
                    String.valueOf(category.getId()), "12"
                    , "فروش ویژه در " + category.getTitle()));
        } else if (presenter.getBrandId() == null || presenter.getCategoryId() == null || presenter.getBrandId() ==
                null) {
            // When the brand id or category id is null, the chip opens a plain category search
            // with the chip's id and title.
            MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategory(
                    String.valueOf(category.getId()), category.getTitle()));
        } else {
            // Otherwise it keeps the current brand. It passes the brand id and title with the
            // filters from the extras to a category and brand search.
            MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategoryAndBrand(
                    String.valueOf(category.getId()),
                    presenter.getBrandId(), category.getTitle(), presenter.getBrandTitle(),
                    presenter.getProductFiltersFromExtras()));
        }
    }
}
