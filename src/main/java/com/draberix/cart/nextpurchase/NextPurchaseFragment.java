/*
 * Hosts the next-purchase list screen, with or without its own toolbar, and implements the view
 * side of the next-purchase contract. The presenter is built and starts loading in onCreate, but
 * it is attached as the view only between onStart and onStop. In that same window the fragment
 * listens on the EventBus for newly added items, which trigger a reload. Row taps are forwarded to
 * the presenter by position, and the item count is passed up to a CartFragment parent when there
 * is one.
 */
package com.draberix.cart.nextpurchase;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.cart.CartFragment;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.main.MainActivity;
import com.draberix.view.BaseFragment;
import com.draberix.view.custom.DigiToolbar;
import com.draberix.view.custom.bottomnavigation.utils.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NextPurchaseFragment extends BaseFragment implements NextPurchaseContract.NextPurchaseView {

    private View rootView;
    /**
     * Argument key for whether the screen shows its own app bar; newInstance sets it and onCreate
     * reads it.
     */
    public static String FLAG_TOOLBAR = "FLAG_TOOLBAR";
    private Boolean flagToolbar;

    private NextPurchasePresenter presenter;
    private RecyclerView recyclerView;
    private NextPurchaseAdapter adapter;
    private View emptyFragment;
    private View authenticationRequiredView;
    private View nextPurchaseView;

    public NextPurchaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new NextPurchasePresenter(Injection.provideNextPurchaseViewModelRepository());
        // Loading starts here, before attachView in onStart connects this fragment to the
        // presenter.
        presenter.loadNextPurchaseItemList();

        // Requires arguments, which newInstance supplies.
        flagToolbar = getArguments().getBoolean(FLAG_TOOLBAR);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across onCreateView calls, so setupViews runs once per
        // fragment instance and a later onCreateView returns the same views.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fargment_next_purchase, container, false);

            setupViews();
        }
        return rootView;
    }

    private void setupViews() {

        emptyFragment = rootView.findViewById(R.id.fragment_empty);
        nextPurchaseView = rootView.findViewById(R.id.rl_nextPurchaseBasket);

        AppBarLayout appBarLayout = ((AppBarLayout) rootView.findViewById(R.id.appBarLayout_nextPurchase));

        DigiToolbar toolbar = ((DigiToolbar) rootView.findViewById(R.id.toolbar_nextPurchase));

        // With the toolbar, back is handled by the activity; without it the app bar is hidden.
        if (flagToolbar) {

            appBarLayout.setVisibility(View.VISIBLE);
            toolbar.setTitle(getString(R.string.cart_nextShoppingList));
            toolbar.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MainActivity.getInstance().onBackPressed();
                }
            });

        } else
            appBarLayout.setVisibility(View.GONE);


        recyclerView = ((RecyclerView) rootView.findViewById(R.id.rv_nextPurchase_cartList));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        FrameLayout contentLayout = (FrameLayout) rootView.findViewById(R.id.frame_nextPurchase_loadingContainer);
        // The view from getEmptyView is placed in the loading container; setProgressBarIndicator
        // later shows or hides getEmptyView.
        contentLayout.addView(getEmptyView());
    }


    public static NextPurchaseFragment newInstance(boolean flagToolbar) {

        Bundle args = new Bundle();

        args.putBoolean(FLAG_TOOLBAR, flagToolbar);

        NextPurchaseFragment fragment = new NextPurchaseFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching here and detaching in onStop keeps presenter callbacks from reaching a stopped
        // fragment.
        presenter.attachView(this);
        // The fragment is registered only while it is started, so add events posted while it is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen name is sent only for the variant that has its own toolbar.
        if (flagToolbar)
            GAnalytics.sendScreenName("profile_next_purchase");
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean visibility) {

        if (visibility) {
            getEmptyView().setVisibility(View.VISIBLE);

        } else {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showNextPurchaseItem(ArrayList<NextPurchaseItemViewModel> nextPurchaseItems) {
        nextPurchaseView.setVisibility(View.VISIBLE);
        emptyFragment.setVisibility(View.GONE);

        // The adapter is created once; later results only swap its list and keep the click
        // callbacks.
        if (adapter == null)

            adapter = new NextPurchaseAdapter(nextPurchaseItems, getViewContext(),
                    new NextPurchaseAdapter.OnAddToMainCartButtonClick() {
                        @Override
                        public void onClick(int position) {
                            // Positions are looked up in the presenter's list, so that list must
                            // be in the same order as the one the adapter shows.
                            presenter.addToCartList(
                                    presenter.getNextPurchaseItems().get(position),
                                    presenter.getNextPurchaseItems().get(position).getProductId(),
                                    String.valueOf(presenter.getNextPurchaseItems().get(position).getSizeId()),
                                    String.valueOf(presenter.getNextPurchaseItems().get(position).getItemId()));
                        }
                    }, new NextPurchaseAdapter.OnDeleteButtonClick() {
                @Override
                public void onClick(int position) {

                    presenter.deleteItemInNextPurchase(
                            String.valueOf(presenter.getNextPurchaseItems().get(position).getItemId()));
                }
            });

        else
            adapter.setNextPurchaseItemViewModels(nextPurchaseItems);


        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyCart(Boolean visibility) {

        if (visibility) {
            emptyFragment.setVisibility(View.VISIBLE);

            // setElevation exists only from Lollipop, so older devices show the empty view without
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                emptyFragment.setElevation(Util.dpToPx(20));
            }
        } else
            emptyFragment.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MainActivity.getInstance().showMessage(message, -1);
    }

    @Override
    public void showAuthenticationRequiredMessage(boolean visibility) {

        // The empty view doubles as the sign-in prompt: its message text and login button are
        // switched here.
        TextView messageTV = ((TextView) emptyFragment.findViewById(R.id.tv_emptyNextPurchase_message));

        Button loginBtn = ((Button) emptyFragment.findViewById(R.id.btn_emptyNextPurchase_showAuthentication));

        if (visibility) {
            loginBtn.setVisibility(View.VISIBLE);
            messageTV.setText(getString(R.string.nextPurchase_authenticationRequiredMessage));

            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The login button sends the user to the profile tab.
                    MainActivity.getInstance().selectTab(MainActivity.STACK_PROFILE);
                }
            });
        } else {
            messageTV.setText(getString(R.string.cart_emptyNextPurchase));
            loginBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNextPurchaseItemCount(int count) {

        Fragment parentFragment = getParentFragment();

        // The count is passed on only when this fragment is nested in a CartFragment; otherwise it
        // is dropped.
        if (parentFragment instanceof CartFragment)

            ((CartFragment) parentFragment).setNextPurchaseItemCount(count);
    }

    /**
     * Runs on the main thread for each NextPurchaseItemViewModel posted to the default EventBus
     * and reloads the whole list; the event's contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextPurchaseItemAdd(NextPurchaseItemViewModel item) {
        presenter.loadNextPurchaseItemList();
    }
}
