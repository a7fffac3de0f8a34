/*
 * Hosts the style box list screen as the view side of StyleBoxListContract, working with a
 * StyleBoxListPresenter built in onCreate over the remote style box repository. The presenter has
 * this view attached only between onStart and onStop. The fragment turns its calls into progress
 * bar visibility and adapter changes, asks it for more boxes when InfiniteScrollProvider calls
 * onLoadMore, and opens StyleBoxDetailsFragment through MainActivity when any part of a row is
 * tapped.
 */
package com.draberix.stylebox.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.helper.InfiniteScrollProvider;
import com.draberix.helper.OnLoadMoreListener;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.draberix.stylebox.detail.StyleBoxDetailsFragment;
import com.draberix.view.custom.DigiToolbar;

import java.util.List;

public class StyleBoxListFragment extends AnalyticsFragment implements StyleBoxListContract.View,
        StyleBoxAdapter.StyleBoxViewHolder.StyleBoxViewCallback, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private StyleBoxAdapter styleBoxAdapter;
    private StyleBoxListContract.Presenter presenter;
    private View rootLayout;
    private View primaryProgressBar;
    private View footerProgressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so one presenter serves this fragment instance for its whole life,
        // across recreations of its view.
        presenter = new StyleBoxListPresenter(Injection.provideRemoteStyleBoxRepository());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root view is inflated and set up only once. Later calls to onCreateView, for example
        // after a back-stack return, get the same view, so the adapter and the items already
        // loaded are kept.
        if (rootLayout == null) {
            rootLayout = inflater.inflate(R.layout.fragment_stylebox_list, container, false);
            setupViews();
        }
        return rootLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // attachView runs on every start and detachView on every stop, so the two calls stay
        // paired across repeated start and stop cycles.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    private void setupViews() {
        DigiToolbar toolbar = (DigiToolbar) rootLayout.findViewById(R.id.toolbar_productList);
        toolbar.setOnBackClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // getActivity returns null when the fragment is not attached, and the back tap is
                // then ignored.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        recyclerView = (RecyclerView) rootLayout.findViewById(R.id.rv_styleBoxList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        styleBoxAdapter = new StyleBoxAdapter(this);
        recyclerView.setAdapter(styleBoxAdapter);
        // Scrolling reaches onLoadMore below through this provider.
        new InfiniteScrollProvider().attach(recyclerView, this);
        primaryProgressBar = rootLayout.findViewById(R.id.progressBar_styleBoxList_primary);
        footerProgressBar = rootLayout.findViewById(R.id.progressBar_styleBoxList_footer);
    }

    @Override
    public Context getViewContext() {
        // The activity is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showPrimaryProgressBar(boolean isVisible) {
        primaryProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFooterProgressBar(boolean isVisible) {
        footerProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearItems() {
        styleBoxAdapter.clear();
    }

    @Override
    public void showStyleBoxes(List<StyleBoxViewModel> styleBoxViewModels) {
        styleBoxAdapter.addStyleBoxItems(styleBoxViewModels);
    }

    @Override
    public void showError(String message) {
        // Without a MainActivity instance the error message is dropped.
        if(MainActivity.getInstance() != null) {
            MainActivity.getInstance().showMessage(message, -1);
        }
    }

    @Override
    public void onViewAndBuyButtonClick(StyleBoxViewModel styleBoxViewModel) {
        if(MainActivity.getInstance() != null) {
            // Only the box id is passed to the details screen.
            MainActivity.getInstance().pushFragment(StyleBoxDetailsFragment.newInstance(styleBoxViewModel.getId()));
        }
    }

    @Override
    public void onLoadMore() {
        // Forwarded as is; this fragment keeps no paging state of its own.
        presenter.loadMoreStyleBoxes();
    }

    @Override
    protected String getFragmentName() {
        // Screen name handed to the AnalyticsFragment base.
        return "bundle_list_screen";
    }
}
