/*
 * Shows a paged grid of products. onCreate builds a presenter over the injected collection
 * repository, and onStart and onStop attach and detach this fragment as its view. onCreateView
 * inflates the layout once and wires the adapter, grid layout, toolbar back button and infinite
 * scroll. Scrolling near the end asks the presenter for more, and the presenter calls back into
 * showProducts and the progress setters. Tapping a product pushes a details fragment through
 * MainActivity.
 */
package com.draberix.collection;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.InfiniteScrollProvider;
import com.draberix.helper.OnLoadMoreListener;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.list.utils.ProductsSpanCountCalculator;
import com.draberix.list.viewmodel.ViewType;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.view.custom.DigiToolbar;
import com.draberix.view.products.ProductsListAdapter;
import com.draberix.view.products.viewholders.BaseProductItemViewHolder;

import java.util.List;

public class ProductCollectionFragment extends AnalyticsFragment implements ProductCollectionContract.View {

    private View rootLayout;
    private RecyclerView recyclerView;

    private ProductCollectionContract.Presenter presenter;

    private ProductsSpanCountCalculator spanCountCalculator;
    private GridLayoutManager gridLayoutManager;
    private int spanCount;
    private ProductsListAdapter productsListAdapter;

    /**
     * A progress bar row returns the layout manager's full span count, so the footer fills a whole
     * row, while each product takes one column. With a span count of 3, products sit three to a
     * row and the progress bar takes a row alone. The lookup reads productsListAdapter and
     * gridLayoutManager, so it works only after setupViews has assigned both.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // the progress bar row takes the whole row
            if (productsListAdapter.getItemViewType(position) == ViewType.ITEM_TYPE_PROGRESS_BAR)
                return gridLayoutManager.getSpanCount();
            return 1;
        }
    };


    public static ProductCollectionFragment newInstance() {
        return new ProductCollectionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here rather than in onStart, so its page counter and rendered
        // flag survive stop and start cycles.
        presenter = new ProductCollectionPresenter(Injection.provideProductCollectionRepository());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching starts the first load only while the presenter has not yet rendered products.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, the presenter's callbacks find no view and skip all view updates until the
        // next onStart.
        presenter.detachView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout from a previous call is reused, so setupViews runs once and the adapter keeps
        // the products already loaded.
        if (rootLayout == null) {
            rootLayout = inflater.inflate(R.layout.fragment_collection, container, false);
            setupViews();
        }
        return rootLayout;
    }

    private void setupViews() {
        recyclerView = (RecyclerView) rootLayout.findViewById(R.id.recyclerView_collection);
        productsListAdapter = new ProductsListAdapter(getContext(), recyclerView, new BaseProductItemViewHolder.OnProductClickListener() {
            @Override
            public void onProductItemClick(ProductViewModel productViewModel) {
                MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(productViewModel.getId()));
            }
        }, null);

        spanCountCalculator = new ProductsSpanCountCalculator(getActivity());
        // The column count is computed for the small-grid item type, and the adapter is set to
        // that same type below so items fit the columns.
        spanCount = spanCountCalculator.getSpanCount(ViewType.getSmallGridItemViewType(getViewContext()));
        gridLayoutManager = new GridLayoutManager(getViewContext(), spanCount, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(gridLayoutManager);
        productsListAdapter.setItemsViewType(ViewType.ITEM_TYPE_SMALL_GRID);

        DigiToolbar toolbar = (DigiToolbar) rootLayout.findViewById(R.id.toolbar_collection);
        toolbar.setOnBackClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                MainActivity.getInstance().onBackPressed();
            }
        });

        recyclerView.setAdapter(productsListAdapter);
        // The presenter ignores load-more calls while a request is pending, so repeated scroll
        // events do not send duplicate page requests.
        new InfiniteScrollProvider().attach(recyclerView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMoreProducts();
            }
        });

        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        FrameLayout frameContent = (FrameLayout) rootLayout.findViewById(R.id.frame_collection_content);
        // The inherited empty view is placed in the content frame so that
        // setPrimaryProgressBarIndicator can show or hide it during the first load.
        frameContent.addView(getEmptyView());
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPrimaryProgressBarIndicator(boolean mustShow) {
        if (mustShow) {
            getEmptyView().setVisibility(android.view.View.VISIBLE);
        } else {
            getEmptyView().setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void setFooterProgressIndicator(boolean mustShow) {
        // Toggles the adapter's trailing progress row, which the span lookup stretches across the
        // full width.
        productsListAdapter.setMustShowProgressBar(mustShow);
    }

    @Override
    public void showProducts(List<ProductViewModel> productViewModels) {
        // Each page is appended after the products already shown rather than replacing them.
        productsListAdapter.addProducts(productViewModels);
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    protected String getFragmentName() {
        return "product_collection_screen";
    }
}
