/*
 * Shows one brand's detail screen: a toolbar with the brand logo, a grid of the brand's products
 * with full-width header, toolbar and progress rows, a sort-and-filter bar that floats over the
 * list, and a description panel revealed over the content. The fragment is the passive view of
 * BrandsDetailsPresenter. It builds the presenter in onCreate, attaches it in onStart and detaches
 * it in onStop. The presenter pushes data back through showProducts, showBrandDetailsUi,
 * showBrandLogo and the progress setters. Filter, sort, view-type and load-more actions go to the
 * presenter, filter results and back presses arrive over the default EventBus while started, and
 * many callbacks end in syncHeader to redraw both copies of the sort-and-filter bar.
 */
package com.draberix.brand.branddetails;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.events.OnBackButtonPressed;
import com.draberix.helper.InfiniteScrollProvider;
import com.draberix.helper.OnLoadMoreListener;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.list.filters.ProductFiltersFragment;
import com.draberix.list.filters.ProductFiltersPresenter;
import com.draberix.list.utils.GoTopBehaviorManager;
import com.draberix.list.utils.ProductsSpanCountCalculator;
import com.draberix.list.utils.ProductsViewTypesManager;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SortTypeManager;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.list.viewmodel.ViewType;
import com.draberix.main.MainActivity;
import com.draberix.view.MyOwnItemDecoration;
import com.draberix.view.Util;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.products.viewholders.BaseProductItemViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is passed as every toolbar callback, so the in-list toolbar row and the floating
 * copy built in setupSortAndFilterLayout report to the same handlers.
 */
public class BrandsDetailsFragment extends AnalyticsFragment implements BrandsDetailsContract.BrandsDetailsView,
        OnLoadMoreListener,
        BaseProductItemViewHolder.OnProductClickListener,
        BrandsDetailsAdapter.SortAndFilterToolbarViewHolder.OnProductFilterClick,
        BrandsDetailsAdapter.SortAndFilterToolbarViewHolder.OnViewTypeChangerClick,
        BrandsDetailsAdapter.SortAndFilterToolbarViewHolder.OnSortTypeChange,
        MyOwnItemDecoration.HeaderVisibilityManagerCallBack {

    private static final String TAG = "BrandsDetailsFragment";
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    static final String EXTRA_KEY_ID = "id";


    private CircleProgressBar sortProgressBar;
    private CircleProgressBar filterProgressBar;
    private View sortAndFiltersLayout;
    private View toolbar;
    private ProductsSpanCountCalculator spanCountCalculator;
    private GoTopBehaviorManager goTopBehaviorManager;


    private View rootView;
    private RecyclerView recyclerView;
    private BrandsDetailsAdapter adapter;

    private String brandId;

    private BrandsDetailsPresenter presenter;
    /**
     * Replaced in setupViews by a manager whose span count comes from ProductsSpanCountCalculator;
     * the lookup below reads this field at call time, so it sees whichever manager is current.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
    /**
     * Full-width rows return the whole span count and product rows return 1, so with 2 spans the
     * header fills a row and products pair up two per row. It calls the adapter, so it relies on
     * the adapter being set before layout.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int i) {
            // the header, progress bar and sort-and-filter toolbar rows take the full row
            if (adapter.getItemViewType(i) == BrandsDetailsAdapter.TYPE_HEADER
                    || adapter.getItemViewType(i) == BrandsDetailsAdapter.TYPE_PROGRESS_BAR
                    || adapter.getItemViewType(i) == BrandsDetailsAdapter.TYPE_SORT_AND_FILTER_TOOLBAR) {
                // Reads the live span count, so full-width rows stay full after onViewTypeChange
                // changes the count.
                return gridLayoutManager.getSpanCount();
            }

            return 1;
        }
    };


    public static BrandsDetailsFragment newInstance(String brandId) {
        // The id travels in the arguments bundle, which the framework restores when it recreates
        // the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_ID, brandId);
        BrandsDetailsFragment fragment = new BrandsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // and this line throws.
        brandId = getArguments().getString(EXTRA_KEY_ID);
        // The presenter is built once per fragment instance but gets no view until onStart
        // attaches it.
        presenter = new BrandsDetailsPresenter(Injection.provideBrandDetailsViewModelRepository(),
                Injection.provideProductsRepository(), Injection.provideProductListRepository(), brandId, new ProductsViewTypesManager(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated hierarchy is kept across onCreateView calls, so a fragment returning from
        // the back stack keeps its adapter and loaded products, and setupViews runs once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_brand_details, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        if (rootView != null) {
            toolbar = rootView.findViewById(R.id.toolbar_brandDetails);
            toolbar.findViewById(R.id.iv_imageGallery_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            // Upper bound for the floating bar's Y position in onScrollListener.
            toolbarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.toolbarHeight);
            final ProductsSpanCountCalculator calculator = new ProductsSpanCountCalculator(getActivity());
            ViewType viewType = ViewType.getSmallGridItemViewType(getContext());
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_brandDetails);
            // Moves the floating sort-and-filter bar while fakeHeaderVisible is set.
            recyclerView.addOnScrollListener(onScrollListener);
            gridLayoutManager = new GridLayoutManager(getContext(), calculator.getSpanCount(viewType));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    Log.i(TAG, "setupViews: lastVisibleItemPosition" + gridLayoutManager.findFirstVisibleItemPosition());
                }
            });
            // The lookup is set before the manager is given to the RecyclerView, so the first
            // layout already uses full-width rows.
            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            recyclerView.setNestedScrollingEnabled(false);
            // The adapter gets the presenter's header model, the same object syncHeader binds into
            // the floating bar, so both copies show the same sort, filter and view-type state.
            adapter = new BrandsDetailsAdapter(getContext(), this, this, this, presenter.getBrandDetailHeaderViewModel());
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
            // Created here but attached in showProducts only once a page has items.
            infiniteScrollProvider = new InfiniteScrollProvider();

            // The fragment is passed as the decoration's header visibility callback.
            recyclerView.addItemDecoration(new MyOwnItemDecoration(adapter, this));
            brandDescriptionView = rootView.findViewById(R.id.layout_brandDetailsFragment_brandDescriptionView);
            brandDescriptionButton = rootView.findViewById(R.id.iv_imageGallery_brandDescription);
            ((FrameLayout) rootView.findViewById(R.id.frame_brandDetails_content)).addView(getEmptyView());

            // These run after toolbar and recyclerView are set, because setupSortAndFilterLayout
            // calls toolbar.bringToFront().
            setupViewTypeChanger();
            setupSortAndFilterLayout();
            setupGoToTopButton();
        }
    }

    private void setupGoToTopButton() {
        rootView.findViewById(R.id.fab_productList_goTop).setVisibility(View.GONE);
    }

    private void setupViewTypeChanger() {
        spanCountCalculator = new ProductsSpanCountCalculator(getActivity());
    }

    private void setupSortAndFilterLayout() {
        sortAndFiltersLayout = rootView.findViewById(R.id.layout_sortAndFilters);
        // A second holder wraps the floating layout outside the RecyclerView, so it is never
        // recycled and syncHeader must rebind it directly.
        sortAndFilterToolbarViewHolder = new BrandsDetailsAdapter.SortAndFilterToolbarViewHolder(sortAndFiltersLayout,
                this, this, this, SortTypeManager.getSortTypes());
        sortAndFiltersLayout.setVisibility(View.VISIBLE);
        // The floating bar can move down to toolbarHeight, and raising the toolbar keeps it drawn
        // above the bar.
        toolbar.bringToFront();


    }

    @Override
    public void onStart() {
        super.onStart();
        // Attach comes before register, and onStop reverses the order, so filter events only reach
        // an attached presenter.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void setProgressBarIndicator(boolean active) {
        // The loading state is shown through the view returned by getEmptyView(), which was added
        // to the content frame in setupViews.
        if (active) {
            getEmptyView().setVisibility(View.VISIBLE);
        } else {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showProducts(List<ProductViewModel> products) {
        // Refreshes the last row, where the adapter shows loading progress, before the list
        // contents change.
        onLoadingStateChanged();
        // An empty later page leaves the list as it is, and infinite scroll is not attached until some
        // page has items.
        if (rootView != null) {
            // Page 0 replaces the whole list, while later pages are appended.
            if (presenter.getPage() == 0) {
                adapter.setProducts(products);
            } else if (!products.isEmpty()) {
                adapter.addProducts(products);
            }
            if (!products.isEmpty() && !infiniteScrollProvider.isAttached()) {
                infiniteScrollProvider.attach(recyclerView, this);
            }
        }
    }

    @Override
    public void showBrandDetailsUi(final BrandDetailsViewModel brandDetailsViewModel) {
        // Ignores a null model and calls made before the view exists.
        if (brandDetailsViewModel != null && rootView != null) {
            adapter.setBrandDetails(brandDetailsViewModel);
            // The listener captures this model, and a later call replaces it with the newer one.
            brandDescriptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBrandDescription(view, brandDetailsViewModel.getDescription(), brandDetailsViewModel.getTitle());
                }
            });
        }
    }

    @Override
    public void showBrandLogo(String URL) {
        if (toolbar != null) {
            SimpleDraweeView imageView = (SimpleDraweeView) toolbar.findViewById(R.id.iv_brandDetails_brand);
            FrescoHelper.setImageUrl(imageView, URL);
        }
    }

    @Override
    public void showError(String message) {
        MainActivity.getInstance().showMessage(message, -1);
    }

    @Override
    public void showFilterIcon() {
        syncHeader();
    }

    @Override
    public void hideFilterIcon() {
        syncHeader();
    }



    @Override
    public void onViewTypeChange(ViewType viewType) {
        // Changing the view type changes the column count. The span lookup picks up the new count,
        // and syncHeader redraws the toolbar row.
        gridLayoutManager.setSpanCount(spanCountCalculator.getSpanCount(viewType));
        syncHeader();
    }

    private InfiniteScrollProvider infiniteScrollProvider;

    @Override
    public void showLoadingProductsProgressBar(boolean loading) {
        adapter.setLoadingProducts(loading);
    }

    @Override
    public void scrollToSortAndFilterHeader() {
        // Scrolls to the row at the adapter's header position.
        recyclerView.smoothScrollToPosition(adapter.getHeaderPosition());
    }

    @Override
    public void setSortTypeProgressIndicator(boolean active) {
        syncHeader();
    }

    @Override
    public void setFiltersProgressIndicator(boolean active) {
        syncHeader();
    }

    @Override
    public void setupSortTypeSelector(List<SortTypeViewModel> sortTypeViewModels, int positionToHighlight) {
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * {@link OnLoadMoreListener} loads more product.
     */
    @Override
    public void onLoadMore() {
        // The last row is refreshed right after asking for the next page, so its progress state
        // updates.
        presenter.loadMoreProducts();
        onLoadingStateChanged();
    }

    private void onLoadingStateChanged() {
        // The last position is count minus one: with 21 items, position 20 is refreshed. An empty
        // adapter is skipped.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }


    @Override
    public void removeAllProducts() {

    }


    @Override
    protected String getFragmentName() {
        // The analytics screen name includes the brand id, so id "42" gives
        // "brand_details_screen_42".
        return "brand_details_screen_" + brandId;
    }

    @Override
    public void onProductFilterButtonClicked() {
        ArrayList<ProductFilterViewModel> filters = presenter.getProductFilterViewModels();
        // Nothing opens while the presenter has no filters.
        if (filters != null && !filters.isEmpty()) {
            ProductFiltersFragment fragment = new ProductFiltersFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(ProductFiltersPresenter.KEY_PRODUCT_FILTERS, filters);
            fragment.setArguments(bundle);
            // Filters chosen there come back to this fragment through onFilterProducts.
            MainActivity.getInstance().addFragment(fragment, R.anim.slide_left_dialog, R.anim.slide_right_dialog, 0, R.anim.slide_right_dialog);
        }
    }

    /**
     * Default thread mode, so it runs on the thread that posted. The cast requires the posted list
     * to be an ArrayList.
     */
    @Subscribe
    public void onFilterProducts(List<ProductFilterViewModel> filters) {
        presenter.onAppliedFilterAttributesUpdate(((ArrayList<ProductFilterViewModel>) filters));
    }

    @Override
    public void onViewTypeChangerClick() {
        presenter.onViewTypeChangerClick();
    }

    @Override
    public void onSortTypeChange(SortTypeViewModel sortTypeViewModel) {
        presenter.onSortTypeChange(sortTypeViewModel);
        syncHeader();
    }

    @Override
    public void onProductItemClick(ProductViewModel product) {

    }


    private View brandDescriptionView;
    private View brandDescriptionButton;
    private View brandDescriptionViewCloseButton;

    /**
     * Set and cleared through makeFakeHeaderVisible and makeFakeHeaderHidden; only while true does
     * onScrollListener move the floating bar.
     */
    private boolean fakeHeaderVisible;

    private BrandsDetailsAdapter.SortAndFilterToolbarViewHolder sortAndFilterToolbarViewHolder;


    private int toolbarHeight;


    @Override
    public void makeFakeHeaderHidden() {
        fakeHeaderVisible = false;
        // Resets the accumulated offset, so the next time the bar becomes visible it starts again
        // from 0.
        sortAndFilterLayoutY = 0;
    }

    private boolean isFakeHeaderVisible() {
        return sortAndFiltersLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void makeFakeHeaderVisible() {
        fakeHeaderVisible = true;
    }

    /**
     * Running sum of vertical scroll deltas since the floating bar last became visible.
     */
    private int sortAndFilterLayoutY = 0;

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // With toolbarHeight 100, scrolls of 30 and 40 set Y to 30 and then 70. A further 40
            // brings the sum to 110, so Y is clamped to 100.
            if (fakeHeaderVisible) {
                sortAndFilterLayoutY += dy;
                if (sortAndFilterLayoutY <= toolbarHeight){
                    sortAndFiltersLayout.setY(sortAndFilterLayoutY);
                } else {
                    sortAndFiltersLayout.setY(toolbarHeight);
                }
            }
        }
    };

    private void syncHeader() {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.notifyItemChanged(adapter.getHeaderPosition());
        // Both the in-list toolbar row and the floating copy are bound from the presenter's single
        // header model.
        sortAndFilterToolbarViewHolder.bindBrandDetailHeaderViewModel(presenter.getBrandDetailHeaderViewModel());
    }

    private void showBrandDescription(View view, String description, String title) {

        // An already open panel ignores further taps, so the reveal is not restarted.
        if (brandDescriptionView.getVisibility() == View.VISIBLE) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.tv_brandDescription)).setText(description);
        ((TextView) rootView.findViewById(R.id.tv_brandDescription_title)).setText(title);

        // Circular reveal exists only from Lollipop on; older devices just show the panel.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            (brandDescriptionView).setVisibility(View.VISIBLE);

            // Centre X of the tapped view, e.g. x 300 and width 48 give 324; the width is halved
            // in integer division first.
            int startX = (int) (view.getX() + view.getWidth() / 2);
            int startY = (int) (view.getY()) + view.getHeight() + 56;
            // The reveal grows from radius 0 to the screen height in pixels, starting from the
            // tapped button.
            Animator anim = ViewAnimationUtils.createCircularReveal(brandDescriptionView, startX, startY, 0, Util.getPxScreenHeight(getActivity()));

            anim.setDuration(500);
            anim.start();
        } else {
            brandDescriptionView.setVisibility(View.VISIBLE);
        }
    }

    private void hideBrandDescription() {
        // Fades the panel out over 200 ms. On end it is hidden and its alpha reset to 1, so the
        // next reveal starts fully opaque.
        brandDescriptionView.animate().alpha(0.0f).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                brandDescriptionView.setVisibility(View.GONE);
                brandDescriptionView.setAlpha(1.0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressEvent(OnBackButtonPressed event) {
        // Back first closes an open description panel. Otherwise the fragment stops listening for
        // events and passes back to the activity.
        if (brandDescriptionView != null && brandDescriptionView.getVisibility() == View.VISIBLE) {
            hideBrandDescription();
        } else {
            // Unregistering first means no further back events reach this fragment while the
            // activity handles this one.
            EventBus.getDefault().unregister(this);
            // The activity can already be gone when the event arrives.
            if(getActivity() != null){
                getActivity().onBackPressed();
            }
        }
    }
}
