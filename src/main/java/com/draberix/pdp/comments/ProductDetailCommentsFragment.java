/*
 * Shows a short comment preview on a product page, with links to the full comment list and to the
 * add-comment form. The presenter delivers comments through showProductComments, which caps the
 * preview with the adapter's short mode and reveals the all-comments link. Adding a comment needs
 * a login token. Without one, the fragment subscribes to EventBus and opens the login screen;
 * onLoginEvent later opens the form, while onBottomNavigationItemChanged backs out if the tab
 * changes first. The subscription ends on either event and in onDestroy.
 */
package com.draberix.pdp.comments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.AuthenticationFragment;
import com.draberix.main.MainActivity;
import com.draberix.main.OnBottomNavigationItemChanged;
import com.draberix.pdp.viewmodel.CommentsListViewModel;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.view.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailCommentsFragment extends BaseFragment
        implements ProductDetailCommentsContract.ProductDetailCommentsView {

    private static final String EXTRA_KEY_PRODUCT_ID = "product_id";
    private static final String EXTRA_KEY_USER_ID = "user_id";
    private static final String EXTRA_KEY_PRODUCT_TITLE = "product_title";
    private static final String EXTRA_KEY_PRODUCT_SIZE = "product_size";
    private static final String TAG = "ProductDetailCommentsFragment";

    private View rootView;
    private ProductDetailCommentsContract.ProductDetailCommentsPresenter presenter;
    private TextView allComment;

    /**
     * Each value goes into the Bundle. The sizes are passed on unchanged to the add-comment form,
     * so its size spinner can list them.
     */
    public static ProductDetailCommentsFragment newInstance(String user_id,
                                                            String product_id,
                                                            String productTitle,
                                                            ArrayList<SizeViewModel> sizes) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_USER_ID, user_id);
        bundle.putString(EXTRA_KEY_PRODUCT_ID, product_id);
        bundle.putString(EXTRA_KEY_PRODUCT_TITLE, productTitle);
        bundle.putParcelableArrayList(EXTRA_KEY_PRODUCT_SIZE, sizes);

        ProductDetailCommentsFragment productDetailCommentsFragment = new ProductDetailCommentsFragment();
        productDetailCommentsFragment.setArguments(bundle);

        return productDetailCommentsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        presenter = new ProductDetailCommentsPresenter(
                getArguments().getString(EXTRA_KEY_PRODUCT_ID),
                getArguments().getString(EXTRA_KEY_PRODUCT_TITLE),
                Injection.provideCommentsViewModelRepository());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_product_detail_comment, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {

        // Kept as a field because showProductComments makes it visible once there are more than
        // three comments.
        allComment = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetailComment_showComment);
        Button addCommentButton = (Button) rootView.findViewById(R.id.button_commentFragment_addComment);

        allComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full list gets only the product id and title; it builds its own presenter
                // and loads its own pages.
                MainActivity.getInstance().pushFragment(ProductDetailAllCommentsFragment.newInstance(
                        getArguments().getString(EXTRA_KEY_PRODUCT_ID),
                        getArguments().getString(EXTRA_KEY_PRODUCT_TITLE)));
            }
        });

        addCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null token means no login. The fragment subscribes before pushing the login
                // screen, and the isRegistered check avoids registering twice on a second tap,
                // which EventBus rejects with an exception.
                if (AccountInfoContainer.getInstance().getToken() == null) {

                    if (!EventBus.getDefault().isRegistered(ProductDetailCommentsFragment.this)) {
                        EventBus.getDefault().register(ProductDetailCommentsFragment.this);
                    }

                    AuthenticationFragment authenticationFragment = new AuthenticationFragment();
                    MainActivity.getInstance().pushFragment(authenticationFragment);

                } else {
                    // With a token, the form opens directly with the same product id, title and
                    // sizes.
                    MainActivity.getInstance().pushFragment(ProductDetailAddCommentsFragment.newInstance(
                            getArguments().getString(EXTRA_KEY_PRODUCT_ID),
                            getArguments().getString(EXTRA_KEY_PRODUCT_TITLE),
                            getArguments().getParcelableArrayList(EXTRA_KEY_PRODUCT_SIZE)));
                }

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBars() {

    }

    @Override
    public void showProductComments(CommentsListViewModel userCommentsViewModels) {

        // More than three comments means the preview hides some, so the link to the full list is
        // shown. At three or fewer, the link keeps the visibility it got from the layout. For
        // example, 5 comments show 3 rows plus the link.
        if (userCommentsViewModels.getComments().size() > 3) {
            allComment.setVisibility(View.VISIBLE);
        }

        try {

            RecyclerView recyclerView_fragmentProductDetailComment = (RecyclerView) rootView.findViewById(R.id.recyclerView_fragmentProductDetailComment);

            recyclerView_fragmentProductDetailComment.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            recyclerView_fragmentProductDetailComment.setNestedScrollingEnabled(false);
            // true selects short mode, so 0 comments show one placeholder row and 1 to 3 comments
            // show that many rows.
            recyclerView_fragmentProductDetailComment.setAdapter(new ProductDetailCommentsAdapter(
                    userCommentsViewModels.getComments(), true));
        } catch (Exception e) {
            // Errors while building the list are only logged, and the preview then stays as it
            // was.
            Log.e(TAG, "showProductComments: " + e.toString());
        }

    }

    @Override
    public void showError(String message) {
        MainActivity.getInstance().showMessage(message, Snackbar.LENGTH_SHORT);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here covers the case where the user never finished logging in, so the
        // destroyed fragment gets no further events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it pushes a fragment, once the login screen has closed and
     * this page is back. The subscription ends here, so a later LoginEvent or tab change does not
     * reach this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        EventBus.getDefault().unregister(this);
        ProductDetailAddCommentsFragment productDetailAddCommentsFragment = ProductDetailAddCommentsFragment.
                newInstance(getArguments().getString(EXTRA_KEY_PRODUCT_ID),
                        getArguments().getString(EXTRA_KEY_PRODUCT_TITLE),
                        getArguments().getParcelableArrayList(EXTRA_KEY_PRODUCT_SIZE));
        // The push is queued on rootView, so it runs in a later main-thread turn after the current
        // event dispatch returns.
        rootView.post(() -> MainActivity.getInstance().pushFragment(productDetailAddCommentsFragment));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomNavigationItemChanged(OnBottomNavigationItemChanged event) {

        // A tab change triggers a back press only while the fragment is still registered, that is,
        // after a tap without a token and before login. The subscription then ends.
        if (EventBus.getDefault().isRegistered(this)) {
            MainActivity.getInstance().onBackPressed();
            EventBus.getDefault().unregister(this);
        }
    }

}
