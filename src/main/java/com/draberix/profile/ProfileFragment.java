/*
 * Shows the signed-in user's profile as a grid of features and passes user actions to a
 * ProfilePresenter built in onCreate. The presenter is attached in onStart, which makes it call
 * back showProfileFeatures, and it is detached only in onDestroy. onViewCreated sends users
 * without a token to the authentication screen, then wires the grid, the sign-out button and a
 * child back-stack listener that refreshes the list once the child back stack is empty. Messages,
 * errors and navigation go through the MainActivity singleton.
 */
package com.draberix.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.account.AccountHelper;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.AccountSharedPrefManager;
import com.draberix.account.AuthenticationFragment;
import com.draberix.account.ProfileFeature;
import com.draberix.account.ProfileFeaturesAdapter;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;

import java.util.List;

public class ProfileFragment extends AnalyticsFragment implements ProfileContract.View {

    private View rootView;

    private ProfileContract.Presenter presenter;

    private GridLayoutManager gridLayoutManager;

    private RecyclerView recyclerView;

    private ProfileFeaturesAdapter adapter;

    private FragmentManager.OnBackStackChangedListener backStackListener;


    public static ProfileFragment newInstance() {

        Bundle args = new Bundle();

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new ProfilePresenter(new AccountHelper(new AccountSharedPrefManager()), Injection.provideUserRepository());
    }


    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is cached, so a view recreated later reuses the same hierarchy and
        // the views already wired to it.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        return rootView;

    }


    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null token sends the user to the authentication screen, which is pushed on top; setup
        // below still runs.
        if (AccountInfoContainer.getInstance().getToken() == null) {
            MainActivity.getInstance().pushFragment(new AuthenticationFragment());
        }

        setupViews();
    }

    private void setupViews() {

        if (rootView == null) return;

        recyclerView = rootView.findViewById(R.id.rv_profile);

        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();

        // Change animations are turned off, so item updates reported by the adapter redraw in
        // place without the animator's change effect.
        animator.setSupportsChangeAnimations(false);

        LinearLayout exitButton = rootView.findViewById(R.id.profile_exit);

        exitButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                presenter.onSignOutButtonClick();
            }
        });


        calculateSpanCount();


        // The previous listener is removed first, so repeated setup leaves one listener instead of
        // one per view creation.
        getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of zero means every child fragment has been popped, so the list and user
                // info are refreshed.
                if (getChildFragmentManager().getBackStackEntryCount() == 0) {

                    if (adapter != null) {
                        adapter.notifyUserInfoChange();
                        presenter.onViewResume();
                    }

                }
            }
        };
        getChildFragmentManager().addOnBackStackChangedListener(backStackListener);

    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    protected String getFragmentName() {
        return "profile_screen";
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Fits one column per 155 dp of screen width, capped at four: a 360 dp screen gives 360 / 155
     * = 2 columns, and an 800 dp screen gives 5, which is cut to 4.
     */
    public int calculateSpanCount() {
        int spanCount = (int) Util.getDpScreenWidth(getActivity()) / 155;


        if (spanCount > 4) {
            spanCount = 4;
        }
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header positions span the whole row and every other item takes one column; the
                // adapter field is read at each call, so the lookup follows whichever adapter
                // showProfileFeatures set last.
                return adapter.isHeader(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        return spanCount;
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showAuthenticationView() {
        MainActivity.getInstance().pushFragment(new AuthenticationFragment());
    }

    @Override
    public void showMessage(String message) {
        // Messages and errors take the same route through MainActivity with the same -1 argument.
        MainActivity.getInstance().showMessage(message, -1);
    }

    @Override
    public void showError(String errorMessage) {
        MainActivity.getInstance().showMessage(errorMessage, -1);
    }


    @Override
    public void showProfileFeatures(List<ProfileFeature> profileFeatures) {

        // A new adapter replaces the old one on every call, which happens on each attach and after
        // the child back stack empties; its click listener ignores the clicked view and always
        // asks the presenter for the user's recipients.
        adapter = new ProfileFeaturesAdapter(profileFeatures, (android.view.View view) -> {
            presenter.getUserRecipients();
        });
        recyclerView.setAdapter(adapter);
    }
}
