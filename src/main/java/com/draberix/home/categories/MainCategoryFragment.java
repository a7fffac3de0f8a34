/*
 * Shows either the home page or one category page inside a scroll view, depending on whether its
 * arguments carry a parcelable HomeViewModel or a category id and title. onCreate picks the
 * matching presenter constructor, onStart attaches the view and onStop detaches it. While
 * attached, the presenter drives the show methods, which insert a slider, brand list, dynamic
 * rows, an expandable category list and recommendation rows into the root LinearLayout. Loading
 * starts from onStart when the toolbar is shown or a selection event came early, or from
 * onFragmentSelected. The inflated view tree is cached, so rows already added survive a later
 * onCreateView.
 */
package com.draberix.home.categories;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.brand.BrandsListFragment;
import com.draberix.collection.ProductCollectionFragment;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.helper.appnavigator.AppRouter;
import com.draberix.helper.appnavigator.Destination;
import com.draberix.home.data.HomeViewModelRepository;
import com.draberix.home.viewmodel.HomeViewModel;
import com.draberix.home.viewmodel.SliderBannerViewModel;
import com.draberix.home.categories.MainCategoryContract.MainCategoryView;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.view.BaseFragment;
import com.draberix.view.DsNestScrollView;
import com.draberix.view.Util;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.custom.DigiToolbar;
import com.draberix.view.dynamicrow.DynamicRow;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.view.expandablelist.CustomExpandableList;
import com.draberix.view.expandablelist.CustomExpandableListViewModel;
import com.draberix.view.expandablelist.CustomExpandableSubcategoryViewModel;
import com.draberix.view.slider.Slider;
import com.draberix.weeklystyle.WeeklyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryFragment extends BaseFragment implements MainCategoryContract.MainCategoryView,
        NestedScrollView.OnScrollChangeListener {


    private static final String TAG = "DigiStyleCategoryFragme";

    /**
     * Argument key read in onCreate; only newInstanceWithToolbar sets it, which both shows the
     * toolbar and makes onStart load data at once.
     */
    public static final String EXTRA_KEY_SHOW_TOOLBAR = "show_toolbar";

    private MainCategoryPresenter presenter;
    private boolean showToolbar = false;
    /**
     * Filled from the arguments only on the category path; it stays null for the home page unless
     * setCategoryId sets it.
     */
    private String categoryId;
    private CircleProgressBar progressBar;
    private CustomExpandableList customExpandableList;
    private LinearLayout root, brandsSection;
    private View rootView;
    private DsNestScrollView rootScrollView;
    private String categoryTitle;
    private DynamicRow recommendationDynamicRow;
    /**
     * Set when onFragmentSelected arrives before onCreate has built the presenter, so the next
     * onStart runs the load that was missed.
     */
    private boolean pendingOnSelectedEvent;

    /**
     * Category page without a toolbar; its data loads only after onFragmentSelected is called.
     */
    public static MainCategoryFragment newInstance(String id, String categoryTitle) {
        Bundle args = new Bundle();
        args.putString(MainCategoryView.BUNDLE_EXTRA_KEY_ID, id);
        args.putString(MainCategoryView.BUNDLE_EXTRA_KEY_TITLE, categoryTitle);
        MainCategoryFragment fragment = new MainCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MainCategoryFragment newInstanceWithToolbar(String id, String categoryTitle) {
        Bundle args = new Bundle();
        args.putString(MainCategoryView.BUNDLE_EXTRA_KEY_ID, id);
        args.putString(MainCategoryView.BUNDLE_EXTRA_KEY_TITLE, categoryTitle);
        args.putBoolean(EXTRA_KEY_SHOW_TOOLBAR, true);
        MainCategoryFragment fragment = new MainCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Home page built from a model that is already loaded; the presenter renders it as soon as the
     * view is attached, without a repository call.
     */
    public static MainCategoryFragment newInstance(HomeViewModel homeView) {
        Bundle args = new Bundle();
        args.putParcelable(MainCategoryView.BUNDLE_EXTRA_VIEW_MODEL, homeView);
        MainCategoryFragment fragment = new MainCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing boolean argument reads as false, so only the toolbar factory turns the toolbar
        // on.
        if (getArguments() != null) {
            showToolbar = getArguments().getBoolean(EXTRA_KEY_SHOW_TOOLBAR);
        }
        HomeViewModel digistyleHomeViewModel = getArguments().getParcelable(MainCategoryView.BUNDLE_EXTRA_VIEW_MODEL);
        HomeViewModelRepository repository = Injection.provideHomeViewModelRepository();
        // A parcelable model selects the home path; otherwise the id and title go to the
        // presenter, which fetches the category from the repository.
        if (digistyleHomeViewModel != null) {
            presenter = new MainCategoryPresenter(repository, digistyleHomeViewModel);
        } else {
            categoryId = getArguments().getString(MainCategoryView.BUNDLE_EXTRA_KEY_ID);
            categoryTitle = getArguments().getString(MainCategoryView.BUNDLE_EXTRA_KEY_TITLE);
            presenter = new MainCategoryPresenter(repository, categoryId, categoryTitle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tree is inflated and set up only once, so a second onCreateView returns the same
        // views with every row already added, and setupViews never runs twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        root = (LinearLayout) rootView.findViewById(R.id.fragmentHomeCategory_ll_root);
        brandsSection = (LinearLayout) rootView.findViewById(R.id.ll_homeCategory_brands);
        DigiToolbar toolbar = (DigiToolbar) rootView.findViewById(R.id.toolbar_homeCategory);
        rootScrollView = (DsNestScrollView) rootView.findViewById(R.id.fragmentHomeCategory_scrollView_root);
        progressBar = (CircleProgressBar) rootView.findViewById(R.id.progressBar_homeCategory);
        customExpandableList = (CustomExpandableList) rootView.findViewById(R.id.expandableView_homeCategory);
        // The toolbar is left in its layout state unless the toolbar flag is set; its back button
        // goes through the MainActivity singleton.
        if (showToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(categoryTitle);
            toolbar.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.getInstance().onBackPressed();
                }
            });
        }

        // The layout's recommendation row is revealed and kept only when the presenter reports the
        // home path at setup time; otherwise the field stays null and showHomeRecommendation does
        // nothing.
        if (presenter.isDigistyleFragment()) {
            recommendationDynamicRow = (DynamicRow) rootView.findViewById(R.id.dynamicRow_home_homeRecommendation);
            recommendationDynamicRow.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setProgressBarIndicator(boolean active) {
        if (active) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void showBrands(List<BrandViewModel> brandsViewModel) {
        // The section is made visible even for a null list; the list, its adapter and the show-all
        // link are set up only when a list is given.
        brandsSection.setVisibility(View.VISIBLE);
        if (brandsViewModel != null) {
            RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.fragmentHomeCategory_rv_brands);
            // Nested scrolling is turned off so the horizontal list does not take vertical scroll
            // away from the outer scroll view.
            recyclerView.setNestedScrollingEnabled(false);
            BrandsAdapter brandsAdapter = new BrandsAdapter(getActivity(), brandsViewModel);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(brandsAdapter);
            TextView textView = (TextView) rootView.findViewById(R.id.tv_homeCategory_btnShowBrandsList);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.getInstance().pushFragment(BrandsListFragment.newInstance());
                }
            });
        }
    }


    @Override
    public void showDynamicRows(List<DynamicRowViewModel> dynamicRowViewModels) {
        // Each non-null row model becomes a new DynamicRow; a failure while building or adding one
        // row is logged, and the loop moves on to the next.
        if (dynamicRowViewModels != null) {
            for (int i = 0; i < dynamicRowViewModels.size(); i++) {
                if (dynamicRowViewModels.get(i) != null) {
                    DynamicRowViewModel dynamicRowViewModel = dynamicRowViewModels.get(i);
                    try {
                        DynamicRow dynamicRow = new DynamicRow(getActivity());
                        dynamicRow.attachViewModel(dynamicRowViewModels.get(i));
                        // Category pages hide the view-all button, while the home page routes it
                        // by the row's data type.
                        if (!presenter.isDigistyleFragment()) {
                            dynamicRow.setMustShowViewAllButton(false);
                        } else {
                            dynamicRow.setShowAllButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Data type 0 opens the product collection, 1 and 2 open
                                    // searches with fixed query strings titled by the row, and 4
                                    // opens the weekly fragment; any other type makes the click do
                                    // nothing.
                                    switch (dynamicRowViewModel.getDataType()) {
                                        case 0:
                                            MainActivity.getInstance().pushFragment(ProductCollectionFragment.newInstance());
                                            break;
                                        case 1:
                                            MainActivity.getInstance().pushFragment(ProductListGateWay
                                                    .searchByQueryString("Search?SortBy=4#!/SortBy-4", dynamicRowViewModel.getTitle()));
                                            break;
                                        case 2:
                                            MainActivity.getInstance().pushFragment(ProductListGateWay
                                                    .searchByQueryString("Search?SortBy=1#!/SortBy-1", dynamicRowViewModel.getTitle()));
                                            break;
                                        case 4:
                                            // The row id is written to the static
                                            // DynamicRow.KEY_ID before being passed on, so the
                                            // value stays set after this click.
                                            DynamicRow.KEY_ID = dynamicRowViewModel.getId();
                                            MainActivity.getInstance().pushFragment(WeeklyBaseFragment.newInstance(DynamicRow.KEY_ID));
                                    }
                                }
                            });
                        }

                        // On category pages the first row (i == 0) is inserted at the top of root
                        // with 8dp top padding, ahead of any existing children, and every later
                        // row is appended at the end.
                        if (!presenter.isDigistyleFragment()) {
                            if (i > 0) {
                                root.addView(dynamicRow);
                            } else {
                                dynamicRow.setPadding(0, Util.dpToPx(getContext(), 8), 0, 0);
                                root.addView(dynamicRow, 0);
                            }
                        } else {
                            // On the home page a category-banner row is followed by the inflated
                            // special-sales block, whose button opens a product list filtered by
                            // status; other rows are simply appended.
                            if (dynamicRowViewModel.getType() == DynamicRow.TYPE_CATEGORY_BANNER) {
                                root.addView(dynamicRow);
                                View specialSales = LayoutInflater.from(getViewContext()).inflate(R.layout.special_sales, null);
                                root.addView(specialSales);
                                Button specialsalesButton = (Button) rootView.findViewById(R.id.button_homeCategory_specialSales);
                                specialsalesButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MainActivity.getInstance().pushFragment(ProductListGateWay.searchByStatus("12"));
                                    }
                                });
                            } else {
                                root.addView(dynamicRow);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "showSimilarProductsDynamicRow: " + e.toString());
                    }
                }
            }
        }
    }


    @Override
    public void showHeaderSlider(final List<SliderBannerViewModel> sliderBannerViewModels) {
        // Only the home path gets a slider, and a null list adds nothing; it is inserted at index
        // 0 so it sits above everything already in root.
        if (sliderBannerViewModels != null && presenter.isDigistyleFragment()) {
            Slider slider = new Slider(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            slider.setLayoutParams(layoutParams);
            slider.setAdapter(new HomeSliderAdapter(sliderBannerViewModels));
            // A slide click resolves banner i's destination value through AppRouter and pushes its
            // fragment; an unresolved destination or a missing activity makes the click do
            // nothing.
            slider.setOnSlideClickListener(i -> {
                Destination destination = new AppRouter(sliderBannerViewModels.get(i).getDestinationValue()).getDestination();
                if (destination != null && MainActivity.getInstance() != null) {
                    MainActivity.getInstance().pushFragment(destination.getFragment());
                }
            });
            root.addView(slider, 0);

        }
    }

    /**
     * Only category pages fill the list: each level-2 category becomes a group whose children are
     * its level-3 categories. getLevel3Categories must be non-null.
     */
    @Override
    public void showCategoriesLevel2(List<Level2CategoryViewModel> level2Categories) {
        if (level2Categories != null && !presenter.isDigistyleFragment()) {
            ArrayList<CustomExpandableListViewModel> groups = new ArrayList<>();
            for (int i = 0; i < level2Categories.size(); i++) {
                CustomExpandableListViewModel groupItem = new CustomExpandableListViewModel();
                groupItem.setTitle(level2Categories.get(i).getTitle());
                groupItem.setIconUrl(level2Categories.get(i).getIconUrl());
                groupItem.setId(level2Categories.get(i).getId());
                ArrayList<CustomExpandableSubcategoryViewModel> children = new ArrayList<>();
                // Children keep the order of the level-3 list, and a group whose level-3 list is
                // empty still gets an empty child list.
                for (int j = 0; j < level2Categories.get(i).getLevel3Categories().size(); j++) {
                    CustomExpandableSubcategoryViewModel childItem = new CustomExpandableSubcategoryViewModel();
                    childItem.setId(level2Categories.get(i).getLevel3Categories().get(j).getId());
                    childItem.setTitle(level2Categories.get(i).getLevel3Categories().get(j).getTitle());
                    childItem.setIconUrl(level2Categories.get(i).getLevel3Categories().get(j).getIconUrl());
                    children.add(childItem);
                }
                groupItem.setSubCategories(children);
                groups.add(groupItem);
            }
            customExpandableList.attachViewModel(groups);
            customExpandableList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCategoryRecommendation(DynamicRowViewModel recommenderSystemDynamicrowViewModel) {
        // The row goes directly below the expandable list; if that list is not a direct child of
        // root, indexOfChild returns -1 and the row lands at index 0.
        int index = root.indexOfChild(customExpandableList);
        DynamicRow categoryRecommendationDynamicRow = new DynamicRow(getViewContext());
        categoryRecommendationDynamicRow.attachViewModel(recommenderSystemDynamicrowViewModel);
        categoryRecommendationDynamicRow.setMustShowViewAllButton(false);
        root.addView(categoryRecommendationDynamicRow, index + 1);
    }


    @Override
    public void showHomeRecommendation(DynamicRowViewModel recommenderSystemDynamicrowViewModel) {
        // The row exists only when setupViews ran on the home path, so on other pages the
        // recommendation is dropped.
        if (recommendationDynamicRow != null) {
            recommendationDynamicRow.attachViewModel(recommenderSystemDynamicrowViewModel);
            recommendationDynamicRow.setMustShowViewAllButton(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching lets the presenter render a home model at once; the load runs only for toolbar
        // pages or for a selection that came before the presenter existed, and clearing the flag
        // makes that deferred load happen once.
        presenter.attachView(MainCategoryFragment.this);
        if (showToolbar || pendingOnSelectedEvent) {
            presenter.loadViewModel();
            pendingOnSelectedEvent = false;
        }
    }

    @Override
    public void onStop() {
        // Groups are collapsed before the view detaches, so the list shows all groups closed when
        // the fragment starts again.
        customExpandableList.collapseAllGroup();
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showError() {

    }

    public void scrollToTop() {
        if (rootScrollView != null && root != null) {
            // Scrolling up by the full content height is at least as far as the current offset, so
            // the view ends at the top.
            rootScrollView.smoothScrollBy(0, -root.getHeight());
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    /**
     * The presenter is null only before onCreate, and the request is then deferred to onStart; the
     * presenter itself skips the load when data is already stored, rendered or loading.
     */
    public void onFragmentSelected() {
        Log.d(TAG, "onFragmentSelected() called");
        if (presenter != null) {
            presenter.loadViewModel();
        } else {
            pendingOnSelectedEvent = true;
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


}
