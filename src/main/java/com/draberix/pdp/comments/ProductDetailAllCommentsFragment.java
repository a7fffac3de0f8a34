/*
 * Shows every comment of one product in a list that loads further pages on scroll. The
 * InfiniteScrollProvider calls onLoadMore, which asks the presenter to renderMore, and the
 * presenter answers through showProductComments. The first answer builds the toolbar, the product
 * title and the adapter around shownComments. Later answers append to that same list. The
 * presenter is attached in onStart and detached in onStop.
 */
package com.draberix.pdp.comments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.helper.InfiniteScrollProvider;
import com.draberix.helper.OnLoadMoreListener;
import com.draberix.main.MainActivity;
import com.draberix.pdp.viewmodel.CommentsListViewModel;
import com.draberix.pdp.viewmodel.UserCommentsViewModel;
import com.draberix.view.BaseFragment;
import com.draberix.view.custom.DigiToolbar;

public class ProductDetailAllCommentsFragment extends BaseFragment
        implements ProductDetailCommentsContract.ProductDetailCommentsView, OnLoadMoreListener {

    private static final String EXTRA_KEY_PRODUCT_ID = "product_id";
    private static final String EXTRA_KEY_PRODUCT_TITLE = "product_title";

    private View rootView;
    private ProductDetailCommentsContract.ProductDetailCommentsPresenter presenter;
    private String productId;
    private String productTitle;
    /**
     * The adapter keeps this same list object, so appending here and notifying the adapter is
     * enough to show a new page.
     */
    private List<UserCommentsViewModel> shownComments;

    public static ProductDetailAllCommentsFragment newInstance(String productId,
                                                               String productTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_PRODUCT_ID, productId);
        bundle.putString(EXTRA_KEY_PRODUCT_TITLE, productTitle);

        ProductDetailAllCommentsFragment productDetailAllCommentsFragment = new ProductDetailAllCommentsFragment();
        productDetailAllCommentsFragment.setArguments(bundle);

        return productDetailAllCommentsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        productId = getArguments().getString(EXTRA_KEY_PRODUCT_ID);
        productTitle = getArguments().getString(EXTRA_KEY_PRODUCT_TITLE);

        // Built once per fragment instance, with the product id, the title and the comments
        // repository from Injection.
        presenter = new ProductDetailCommentsPresenter(productId, productTitle,
                Injection.provideCommentsViewModelRepository());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated once and kept, so the scroll listener is attached only once per
        // fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_all_comment, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        new InfiniteScrollProvider().attach((RecyclerView) rootView.findViewById(R.id.recyclerView_fragmentAllComment), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * Left empty, so this screen shows no progress state while pages load.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBars() {

    }

    @Override
    public void showProductComments(CommentsListViewModel commentsListViewModel) {

        try {

            RecyclerView recyclerView_fragmentAllComment = (RecyclerView) rootView.findViewById(R.id.recyclerView_fragmentAllComment);
            // A later page goes below the rows already shown.
            if (recyclerView_fragmentAllComment.getAdapter() != null) {
                shownComments.addAll(commentsListViewModel.getComments());
                recyclerView_fragmentAllComment.getAdapter().notifyDataSetChanged();
                return;
            }
            // On the first page a copy of the comments becomes the shared list. The toolbar title,
            // back action and product title are set only now, so they appear once data arrives.
            shownComments = new ArrayList<>(commentsListViewModel.getComments());

            DigiToolbar toolbar_allComments = (DigiToolbar) rootView.findViewById(R.id.toolbar_allComments);
            toolbar_allComments.setTitle(getString(R.string.allComments_title));
            toolbar_allComments.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.getInstance().onBackPressed();
                }
            });

            TextView productTitle_textView = ((TextView) rootView.findViewById(R.id.tv_fragmentAllComment_productTitle));
            productTitle_textView.setText(this.productTitle);

            recyclerView_fragmentAllComment.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            recyclerView_fragmentAllComment.setNestedScrollingEnabled(false);
            // false selects full mode, so the adapter shows as many rows as the list holds: after
            // pages of 10 and 10 the list has 20 rows, and an empty first page shows none.
            recyclerView_fragmentAllComment.setAdapter(new ProductDetailCommentsAdapter(
                    shownComments, false));

        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public void showError(String message) {
        MainActivity.getInstance().showMessage(message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onLoadMore() {
        presenter.renderMore();
    }
}
