/*
 * Screen for choosing product filter attributes: a list of filter titles, the selected filter's
 * attributes in a grid or a single column, and a search box that narrows those attributes.
 * ProductFiltersPresenter is built from the fragment arguments in onCreate and hands the filters
 * over through showProductFilters, which selects the first one. Selecting a filter, directly or
 * through the event bus, rebuilds the attribute adapter inside a posted runnable so the list width
 * can feed the column count. The filter button posts the whole filter list on the event bus and
 * pops the back stack, while back navigation undoes pending attribute changes.
 */
package com.draberix.list.filters;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.list.adapters.FilterAttributesAdapter;
import com.draberix.list.adapters.FilterTitlesAdapter;
import com.draberix.list.events.SelectedFilterChangedEvent;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductFiltersFragment extends AnalyticsFragment implements ProductFiltersView,
        FilterAttributesAdapter.OnFilterAttributeValueChange {
    private static final String TAG = "ProductFiltersFragment";

    //region Fields
    private View rootView;
    private View searchContainer;
    private RecyclerView filterAttributesRecyclerView;
    private EditText searchEditText;
    /**
     * Starts empty, so loops over it before the presenter renders do nothing; afterwards it is the
     * presenter's own list, edited in place.
     */
    private List<ProductFilterViewModel> productFilters = new ArrayList<>();
    private ProductFiltersPresenter presenter;
    private FilterTitlesAdapter filterTitlesAdapter;
    /**
     * Created only inside the posted runnable of onSelectedFilterChanged, so it can still be null
     * right after showProductFilters returns; callers check it for null.
     */
    private FilterAttributesAdapter filterAttributesAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Currently selected filter, read by notifySpanCountMustChanged and reloadPriceView.
     */
    private ProductFilterViewModel productFilter;
    //endregion

    //region Factories
    public static ProductFiltersFragment newInstance(ArrayList<ProductFilterViewModel> productFilterViewModels) {
        // The list goes into the arguments under the presenter's key, so the presenter reads it
        // back in onCreate, including when the framework recreates the fragment with its
        // arguments.
        Bundle args = new Bundle();
        args.putParcelableArrayList(ProductFiltersPresenter.KEY_PRODUCT_FILTERS, productFilterViewModels);
        ProductFiltersFragment productFiltersFragment = new ProductFiltersFragment();
        productFiltersFragment.setArguments(args);
        return productFiltersFragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a fresh presenter, which reads the filters from the arguments and
        // resets their saved pre-change values.
        presenter = new ProductFiltersPresenter(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and returned on later calls, so views and adapters survive a
        // return from the back stack; attachToRoot is false because the container adds the view
        // itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_product_filters, container, false);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views must be looked up before attachView, because on the first attach the presenter
        // calls showProductFilters at once, and that uses rootView and
        // filterAttributesRecyclerView.
        setupViews();
        presenter.attachView(this);
        // Registered on every start and unregistered in onStop, so filter selections posted on the
        // bus reach this fragment only while it is started.
        EventBus.getDefault().register(this);
        for (int i = 0; i < productFilters.size(); i++) {
            for (int k = 0; k < productFilters.get(i).getFilterAttributeViewModels().size(); k++) {
                productFilters.get(i).getFilterAttributeViewModels().get(k).isApplied();
            }
        }
    }

    @Override
    public void onStop() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    //endregion

    //region Analytics
    @Override
    protected String getFragmentName() {
        return "product_filters_screen";
    }
    //endregion

    //region Views setup
    @SuppressWarnings("ConstantConditions")
    private void setupViews() {
        filterAttributesRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_filterAttributes);
        rootView.findViewById(R.id.rl_dialogProductFilters_clearAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing true also refreshes both adapters once the attribute adapter exists.
                clearFilters(true);
            }
        });

        //region Search
        searchEditText = (EditText) rootView.findViewById(R.id.editText_filterAttributes_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // The attribute adapter is created asynchronously, so text typed before it exists
                // is not applied.
                if (filterAttributesAdapter != null) {
                    filterAttributesAdapter.filter(query.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        searchContainer = rootView.findViewById(R.id.relativdeLayout_filterAttributes_container);
        //endregion

        //region Listeners
        rootView.findViewById(R.id.button_productFilters_filter).setOnClickListener(
                                                                                           v -> {
                                                                                               // Subscribers receive the whole list, with each
                                                                                               // attribute's applied and pending flags as edited
                                                                                               // here, not just the selected filter.
                                                                                               EventBus.getDefault().post(productFilters);
                                                                                               // Relies on this fragment living in a parent
                                                                                               // fragment's child back stack; getParentFragment()
                                                                                               // must not be null here.
                                                                                               getParentFragment().getChildFragmentManager().popBackStack();
                                                                                           }
        );
        ((ImageView) rootView.findViewById(R.id.button_productFiltersDialog_close))
                .setOnClickListener(v -> MainActivity.getInstance().onBackPressed());
        //endregion
    }
    //endregion

    //region Presenter logic
    @Override
    public void setProgressBarIndicator(boolean isVisible) {
    }
    //endregion

    @Override
    public void showProductFilters(List<ProductFilterViewModel> productFilters) {
        // Keeps the presenter's list instance, so later in-place edits are shared with it.
        this.productFilters = productFilters;
        final RecyclerView filterTitlesRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_filterTitles);
        ((SimpleItemAnimator) filterTitlesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        filterTitlesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        filterTitlesAdapter = new FilterTitlesAdapter(getContext(), productFilters);
        filterTitlesRecyclerView.setAdapter(filterTitlesAdapter);
        // Calls the handler directly instead of posting to select the first filter; an empty list
        // throws IndexOutOfBoundsException here.
        onSelectedFilterChanged(new SelectedFilterChangedEvent(productFilters.get(0)));
    }

    /**
     * Unsets each applied attribute in every filter and marks it pending, leaving attributes that
     * were not applied untouched. Adapters are refreshed only when asked and only once the
     * attribute adapter exists, by which time showProductFilters has already created the title
     * adapter.
     */
    public void clearFilters(boolean notifyChanges) {
        for (int i = 0; i < productFilters.size(); i++) {
            for (int k = 0; k < productFilters.get(i).getFilterAttributeViewModels().size(); k++) {
                if (productFilters.get(i).getFilterAttributeViewModels().get(k).isApplied()) {
                    productFilters.get(i).getFilterAttributeViewModels().get(k).setApplied(false);
                    productFilters.get(i).getFilterAttributeViewModels().get(k).setPending(true);
                }
            }
        }
        if (filterAttributesAdapter != null && notifyChanges) {
            filterTitlesAdapter.notifyDataSetChanged();
            filterAttributesAdapter.notifyDataSetChanged();
        }
    }

    //region Helpers
    private int getSpanCount(ProductFilterViewModel productFilterViewModel) {
        // With no filter given, a single column is used.
        if (productFilterViewModel == null) {
            return 1;
        }

        int gridHorizontalSpace = getResources().getDimensionPixelSize(R.dimen.padding_all_standard_16dp);
        // Width of the attribute list in pixels; a view reports 0 until it has been laid out,
        // which is why the callers run this inside posted runnables.
        int screenWidth = filterAttributesRecyclerView.getWidth();
        String filterAttributeType = productFilterViewModel.getAttributesType();
        // List-like filter types use a single column; the rest are laid out as a grid
        if (filterAttributeType.equalsIgnoreCase("brand") ||
                filterAttributeType.equalsIgnoreCase("check") ||
                filterAttributeType.equalsIgnoreCase("radio") ||
                filterAttributeType.equalsIgnoreCase("price") ||
                filterAttributeType.equalsIgnoreCase("type") ||
                filterAttributeType.equalsIgnoreCase("size")){
            return 1;
        } else {
            int width = getResources().getDimensionPixelSize(R.dimen.size_itemFilterAttributeSizeAndColorWithMargin) +
                    gridHorizontalSpace;
            // Columns are the list width divided by one item plus spacing, truncated: a 1000 px
            // list with a 200 px item and 40 px spacing gives 1000 / 240 = 4 columns.
            return screenWidth / width;
        }
    }
    //endregion

    //region EventBus
    @Subscribe
    public void onSelectedFilterChanged(final SelectedFilterChangedEvent selectedFilterChangedEvent) {
        // Stored right away so notifySpanCountMustChanged and reloadPriceView use the new filter
        // even before the posted runnable runs.
        this.productFilter = selectedFilterChangedEvent.getProductFilter();
        // Posting defers the rebuild to a later turn of the UI thread's queue, after the list has
        // had a chance to be measured, so getSpanCount reads a real width.
        filterAttributesRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                String filterAttributeType = selectedFilterChangedEvent.getProductFilter().getAttributesType();

                // Clearing the search fires onTextChanged first, which passes an empty query to
                // the old adapter before it is replaced.
                searchEditText.setText("");
                // Price and color attributes get no search box; every other type shows one with a
                // hint ending in the filter's title.
                if(filterAttributeType.equalsIgnoreCase("price") ||
                        filterAttributeType.equalsIgnoreCase("color")) {
                    searchContainer.setVisibility(View.GONE);
                } else {
                    searchContainer.setVisibility(View.VISIBLE);
                    searchEditText.setHint(getResources().getString(R.string.productFilterAttributes_searchHint) + " "
                            + selectedFilterChangedEvent.getProductFilter().getTitle());
                }
                // A new layout manager and adapter are built on every selection, so the scroll
                // position and search state of the previous filter are dropped.
                gridLayoutManager = new GridLayoutManager(getContext(), getSpanCount(selectedFilterChangedEvent.getProductFilter()));
                ((SimpleItemAnimator)filterAttributesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                filterAttributesRecyclerView.setLayoutManager(gridLayoutManager);
                filterAttributesAdapter = new FilterAttributesAdapter(getContext(), selectedFilterChangedEvent.getProductFilter(), ProductFiltersFragment.this);
                filterAttributesRecyclerView.setAdapter(filterAttributesAdapter);
            }
        });
    }

    private void notifySpanCountMustChanged() {
        filterAttributesRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Recomputes columns for the stored filter; it needs gridLayoutManager, which
                // exists only after a filter's runnable has run.
                gridLayoutManager.setSpanCount(getSpanCount(productFilter));
            }
        });
    }

    public void reloadPriceView() {
        // Rebuilds the attribute adapter for the current filter without posting, keeping the
        // layout manager and search box as they are.
        filterAttributesAdapter = new FilterAttributesAdapter(getContext(), productFilter, this);
        filterAttributesRecyclerView.setAdapter(filterAttributesAdapter);
    }
    //endregion


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Undoes unconfirmed edits: each pending attribute gets its applied state back from the
        // value saved before the change, then the saved value is reset to the no-pending marker
        // and the pending flag is cleared. Attributes without the pending flag keep their state.
        for (int i = 0; i < productFilters.size(); i++) {
            for (int k = 0; k < productFilters.get(i).getFilterAttributeViewModels().size(); k++) {
                ProductFilterAttributeViewModel productFilterAttributeViewModel = productFilters.get(i).getFilterAttributeViewModels().get(k);
                if (productFilterAttributeViewModel.isPending()) {
                    productFilterAttributeViewModel.setApplied(productFilterAttributeViewModel.getValueBeforeChanged());
                    productFilterAttributeViewModel.setValueBeforeChanged(ProductFilterAttributeViewModel.DONT_HAVE_PENDING_CHANGE);
                    productFilterAttributeViewModel.setPending(false);
                }
            }
        }
    }

    @Override
    public void onFilterAttributeValueChanged() {
        // Each attribute change redraws every title row, because the callback does not say which
        // filter changed; the null check covers calls before showProductFilters.
        if (filterTitlesAdapter != null) {
            filterTitlesAdapter.notifyDataSetChanged();
        }
    }

}
