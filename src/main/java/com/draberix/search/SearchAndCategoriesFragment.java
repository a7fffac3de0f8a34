/*
 * Hosts the search screen, which has a search bar, voice search and a two-column grid of level-1
 * categories. A presenter is attached in onStart and detached in onStop, and it pushes categories
 * into the grid through the view contract. The event bus registration covers the same window, so
 * voice results arrive only while the screen is started. A recognised voice keyword is written
 * into the search bar and opens a product list for that keyword.
 * getCurrentSelectedCategoryCoordinate reports where the last tapped category's icon currently
 * sits, so a shared icon can be animated back to it.
 */
package com.draberix.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.brand.VoiceEvent;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.search.viewmodel.ViewCoordinate;
import com.draberix.view.Util;
import com.draberix.view.search.SearchView;
import com.draberix.view.search.VoiceSearch;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAndCategoriesFragment extends AnalyticsFragment implements
        SearchAndCategoriesContract.ISearchAndCategoriesView, VoiceSearch.OnVoiceSearchListener {

    /**
     * Passed to VoiceSearch with each forwarded voice result.
     */
    public static final int REQUEST_CODE = 5001;

    private SearchAndCategoryPresenter presenter;
    private LinearLayoutManager        layoutManager;
    private SearchView                 searchView;
    private VoiceSearch                voiceSearch;

    private CategoryWithIconAdapter categoryTitlesWithIconAdapter;

    private View rootView;

    public static SearchAndCategoriesFragment newInstance() {
        SearchAndCategoriesFragment fragment = new SearchAndCategoriesFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once per fragment instance, so the same presenter is reattached
        // on each start.
        presenter = new SearchAndCategoryPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is cached in a field, so when onCreateView runs again the same search bar and
        // grid are reused instead of being inflated and set up again.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_search_and_categories, container, false);

            setupViews();
        }

        return rootView;
    }

    private void setupViews() {
        searchView = rootView.findViewById(R.id.searchView_searchAndCategories);

        voiceSearch = new VoiceSearch();
        voiceSearch.setOnVoiceSearchListener(this);

        searchView.setBackButtonEnabled(false);

        searchView.setHint(getString(R.string.searchAndCategories_searchHint));

        searchView.setOnBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onBackPressed();
            }
        });
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void setProgressBarIndicator(boolean isShown) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showCategoriesLevel1(List<Level1CategoryViewModel> level1CategoryViewModels) {
        RecyclerView categoryTitlesWithIconRecyclerView = rootView.findViewById(
                R.id.recyclerView_searchAndCategories_categoryTitles);

        // Each call replaces any earlier layout manager and adapter, laying out two items per row
        // in a vertical grid.
        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        categoryTitlesWithIconRecyclerView.setLayoutManager(layoutManager);

        categoryTitlesWithIconAdapter = new CategoryWithIconAdapter(getContext(),
                level1CategoryViewModels);

        categoryTitlesWithIconRecyclerView.setAdapter(categoryTitlesWithIconAdapter);
    }

    @Override
    public void showRecentSearch(List<String> recentSearchKeywords) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching asks CategoriesContainer for categories, so the request is made again on every
        // start.
        presenter.attachView(this);

        EventBus.getDefault().register(this);

        searchView.hideHistories();
    }

    @Override
    public void onStop() {
        presenter.detachView();

        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    public ViewCoordinate getCurrentSelectedCategoryCoordinate() {
        // Returns null when the grid has not been shown, the grid is empty, or no cell has been
        // tapped yet (position -1). Otherwise it finds the tapped cell's view through the layout
        // manager and reads the raw coordinates of that cell's icon.
        if (layoutManager != null && layoutManager.getItemCount() > 0 &&
                categoryTitlesWithIconAdapter.getInvisibleItemPosition() != -1) {
            View view = layoutManager.findViewByPosition
                    (categoryTitlesWithIconAdapter.getInvisibleItemPosition());
            SimpleDraweeView iconImageView =
                    (SimpleDraweeView) view.findViewById(
                            R.id.simpleDraweeView_itemCategoryWithIcon);

            ViewCoordinate viewCoordinate = new ViewCoordinate();
            viewCoordinate.setX(Util.getXRaw(iconImageView));
            viewCoordinate.setY(Util.getYRaw(iconImageView));
            return viewCoordinate;
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceEvent event) {
        // Runs on the main thread and forwards the event's request code, result code and data
        // together with this screen's REQUEST_CODE.
        voiceSearch.onVoiceSearchResult(event.getRequestCode(), event.getResultCode(),
                event.getData(), REQUEST_CODE);
    }

    @Override
    public void onVoiceSearch(String keyword) {
        searchView.setText(keyword);
        // The keyword is passed as both arguments of searchByKeyword.
        MainActivity.getInstance().pushFragment(ProductListGateWay.searchByKeyword(keyword, keyword));
    }

    @Override
    protected String getFragmentName() {
        return "search_category_screen";
    }
}
