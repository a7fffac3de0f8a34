/*
 * Displays the order history as a list of order cards, or an empty-state text and image when there
 * are none. A presenter built in onCreate fetches data from the repository supplied by Injection.
 * Attaching it in onStart starts a load, so orders are fetched again each time the screen starts.
 * Presenter results switch the view between the list and the empty state. Clicks in the list open
 * checkout for an unpaid cart or product details for a tapped item.
 */
package com.draberix.profile.orderhistory;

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
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.profile.orderhistory.adapter.UserOrdersAdapter;
import com.draberix.profile.orderhistory.data.UserOrderViewModel;
import com.draberix.purchase.checkout.CheckoutActivity;

public class UserOrdersFragment extends AnalyticsFragment implements UserOrdersContract.View {

    private View rootView;

    private UserOrdersPresenter presenter;

    private RecyclerView ordersRecyclerView;

    private View progressBar;

    private View emptyList;

    private View emptyImage;

    private View closeButton;

    @Override
    protected String getFragmentName() {
        return "profile_order_history_screen";
    }

    /**
     * The arguments are an empty Bundle, and nothing is read from them by this fragment.
     */
    public static UserOrdersFragment newInstance() {

        Bundle args = new Bundle();

        UserOrdersFragment fragment = new UserOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter also receives this fragment here, but attachView in onStart sets the view
        // again and onStop clears it.
        presenter=new UserOrdersPresenter(Injection.provideUserOrdersViewModelRepository(),this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout, its close listener and its layout manager are set up only on the first
        // inflate and reused afterwards.
        if(rootView==null){
            rootView=inflater.inflate(R.layout.fragment_user_orders,container,false);
            setupViews();
        }
        return rootView;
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
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean isLoading) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showOrders(UserOrderViewModel viewModel) {

        ordersRecyclerView.setVisibility(View.VISIBLE);
        emptyList.setVisibility(View.GONE);
        emptyImage.setVisibility(View.GONE);
        // Each result gets a fresh adapter. Payment taps open CheckoutActivity for that cart id,
        // and product taps push the product details screen.
        ordersRecyclerView.setAdapter(new UserOrdersAdapter(viewModel.getOrders(), new UserOrdersAdapter.OnPaymentButtonClickListener() {
            @Override
            public void onPaymentButtonClick(String cartId) {
                CheckoutActivity.start(getContext(),false,cartId);
            }

            @Override
            public void onProductClick(String productCode) {
                MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(productCode));
            }
        }));

    }

    @Override
    public void showEmptyOrders() {
        // The list is hidden and the empty text and image are shown; a later showOrders reverses
        // all three.
        ordersRecyclerView.setVisibility(View.GONE);
        emptyList.setVisibility(View.VISIBLE);
        emptyImage.setVisibility(View.VISIBLE);

    }

    private void setupViews(){
        ordersRecyclerView=rootView.findViewById(R.id.recyclerView_user_orders);
        progressBar=rootView.findViewById(R.id.progressBar_user_orders);
        emptyList=rootView.findViewById(R.id.tv_order_empty_list);
        emptyImage=rootView.findViewById(R.id.imageView_order_emptyIcon);
        closeButton=rootView.findViewById(R.id.toolbar_user_orders_close_button);
        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                MainActivity.getInstance().onBackPressed();
            }
        });
    }


}
