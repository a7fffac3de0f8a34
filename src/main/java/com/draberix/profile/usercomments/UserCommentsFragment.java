/*
 * Shows a list of comments with their total count. It creates its presenter once in onCreate,
 * attaches it in every onStart and detaches it in onStop. The root view is inflated only once and
 * then kept. The presenter drives the screen: a loading indicator placed in the loading container,
 * then either the list and count or an empty-list message. Tapping a comment opens product
 * details, and the close button goes back through MainActivity.
 */
package com.draberix.profile.usercomments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.profile.usercomments.adapter.UserCommentsAdapter;
import com.draberix.profile.usercomments.data.viewmodel.CommentsViewModel;
import com.draberix.utils.NumberConverter;

public class UserCommentsFragment extends AnalyticsFragment implements UserCommentsContract.View {
    private UserCommentsPresenter presenter;
    private RecyclerView commentsRecyclerView;
    private View rootView;
    private View emptyList;
    private TextView totalCommentsCount;

    public UserCommentsFragment() {
    }

    @Override
    protected String getFragmentName() {
        return "profile_comments_screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is handed over as the view here, but loading starts only when attachView
        // runs in onStart.
        presenter = new UserCommentsPresenter(Injection.provideRemoteUserCommentsRepository(),this);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the same inflated tree, so setupViews runs once and the stored view
        // fields keep pointing into it.
        if (null == rootView) {
            rootView =inflater.inflate(R.layout.fragment_user_comments, container, false);
            setupViews();

        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching triggers loadComments until a result has reached a view once. After that, a
        // restart keeps the earlier content.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // The presenter is detached before super.onStop, so results that arrive while the fragment
        // is stopped are dropped by the presenter's null check.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean showProgressBar) {
        // The indicator is the view from getEmptyView(), which setupViews added to the loading
        // container.
        if (showProgressBar)
            getEmptyView().setVisibility(View.VISIBLE);
        else
            getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void showComments(CommentsViewModel model) {
        commentsRecyclerView.setAdapter(new UserCommentsAdapter(model.getComments(),new UserCommentsAdapter.OnCommentClickListener(){
            @Override
            public void onCommentClick(String productId) {
                // A comment without a product id does nothing when tapped.
                if (productId != null)
                    MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(productId));
            }
        }));
        // The total is formatted by NumberConverter.getLocaleBasedNumbers before it is shown.
        totalCommentsCount.setText(NumberConverter.getLocaleBasedNumbers(model.getTotalCommentsCount()));
    }


    @Override
    public void showEmptyComments() {
        // Hides the list and the count container; nothing in this class makes them visible again.
        commentsRecyclerView.setVisibility(View.GONE);
        emptyList.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.user_comments_total_count_container).setVisibility(View.GONE);

    }

    private void setupViews() {
        commentsRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_user_comments);
        emptyList = rootView.findViewById(R.id.tv_comments_empty_list);
        View closeButton = rootView.findViewById(R.id.toolbar_user_comments_close_button);
        totalCommentsCount = (TextView) rootView.findViewById(R.id.tv_user_comments_total_count);
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().onBackPressed();
            }
        });
        FrameLayout loadingContainer=(FrameLayout) rootView.findViewById(R.id.frame_userComments_loadingContainer);
        // The view returned by getEmptyView() is placed inside the loading frame, so
        // setProgressBarIndicator shows and hides it there.
        loadingContainer.addView(getEmptyView());

    }
}
