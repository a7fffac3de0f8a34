/*
 * Shows a sliding panel where the user picks a size for each product of a style box and adds the
 * whole box to the cart. The style-box view model arrives as a Parcelable argument and goes to a
 * StyleBoxAddToCartPresenter. The presenter renders it through showData, checks the sizes and
 * calls the repository. Size picks from the list rows come back through onSizeChange. The close
 * button, a back event from EventBus and a successful add all revert the size selections before
 * leaving.
 */
package com.draberix.stylebox.detail.cart;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.events.OnBackButtonPressed;
import com.draberix.main.MainActivity;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;
import com.draberix.stylebox.detail.cart.adapter.StyleBoxProductWithSizeSelectorViewHolder;
import com.draberix.stylebox.detail.cart.adapter.StyleBoxProductsWithSizeSelectorAdapter;
import com.draberix.view.BaseFragment;
import com.draberix.view.custom.CartProgressButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StyleBoxAddToCartBottomSheet extends BaseFragment implements StyleBoxAddToCartContract.View, StyleBoxProductWithSizeSelectorViewHolder.StyleBoxProductViewCallback {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String EXTRA_KEY_STYLE_BOX_VIEW_MODEL = "stylebox_details_view_model";
    private StyleBoxAddToCartContract.Presenter presenter;
    private View rootView;
    private View closeButton;
    private StyleBoxProductsWithSizeSelectorAdapter adapter;
    private RecyclerView recyclerView;
    private NestedScrollView nestedScrollView;
    private CartProgressButton cartProgressButton;

    public static StyleBoxAddToCartBottomSheet newInstance(StyleBoxDetailsViewModel styleBoxDetailsViewModel) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_STYLE_BOX_VIEW_MODEL, styleBoxDetailsViewModel);
        StyleBoxAddToCartBottomSheet styleBoxAddToCartBottomSheet = new StyleBoxAddToCartBottomSheet();
        styleBoxAddToCartBottomSheet.setArguments(args);
        return styleBoxAddToCartBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; the model read here is the one whose size
        // selections the presenter edits.
        StyleBoxDetailsViewModel styleBoxDetailsViewModel = getArguments().getParcelable(EXTRA_KEY_STYLE_BOX_VIEW_MODEL);
        presenter = new StyleBoxAddToCartPresenter(styleBoxDetailsViewModel, Injection.provideRemoteStyleBoxRepository());
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept when the view is recreated so the list and prices built by showData survive, since
        // the presenter shows data only on its first attach.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_stylebox_add_to_cart, container, false);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // Registration only lasts from onStart to onStop, so onBackPressedEvent runs only in that
        // window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    private void setupViews() {
        closeButton = rootView.findViewById(R.id.iv_styleBoxAddToCart_close);
        closeButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (getActivity() != null) {
                    // Selections are cleared before leaving, so the model does not keep unfinished
                    // choices.
                    presenter.revertSelectedSizeChanges();
                    getActivity().onBackPressed();
                }
            }
        });

        nestedScrollView = rootView.findViewById(R.id.nestedScrollView_styleBoxAddToCart);

        cartProgressButton = rootView.findViewById(R.id.button_styleBoxAddToCart_addToCart);
        cartProgressButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The presenter checks sizes first and sends the request only if every existing
                // product has a selected size.
                presenter.addToCart();
            }
        });
    }

    @Override
    public Context getViewContext() {
        // Returns null when the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void showData(StyleBoxDetailsViewModel styleBoxDetailsViewModel) {
        // A null model leaves the list and prices unfilled.
        if (styleBoxDetailsViewModel != null) {
            recyclerView = rootView.findViewById(R.id.rv_styleBoxAddToCart);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new StyleBoxProductsWithSizeSelectorAdapter(styleBoxDetailsViewModel.getProductViewModels(),
                    this
            );
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            showPriceInfo(styleBoxDetailsViewModel.getTotalPrice(), styleBoxDetailsViewModel.getDiscount(), styleBoxDetailsViewModel.getPayablePrice());
        }
    }

    @Override
    public void showSizeError(String productId) {
        // The row to refresh and scroll to comes from the adapter's first flagged position, not
        // from the productId argument.
        final int firstHasSizeErrorProductPos = adapter.getFirstHasSizeErrorProductPos();
        if (firstHasSizeErrorProductPos != RecyclerView.NO_POSITION && firstHasSizeErrorProductPos < adapter.getItemCount()) {
            adapter.notifyItemChanged(firstHasSizeErrorProductPos);
            // Scrolls to the flagged product only if a child view exists at that index.
            View hasSizeErrorProductView = recyclerView.getChildAt(firstHasSizeErrorProductPos);
            if (hasSizeErrorProductView != null) {
                // Adding the list's own top to the row's top turns the row's position within the
                // list into an offset for the outer scroll view.
                nestedScrollView.scrollTo(0, recyclerView.getTop() + hasSizeErrorProductView.getTop());
            }
        }
    }

    @Override
    public void onSuccessAddToCart() {
        if (closeButton != null) {
            // Reuses the close button's handler, which reverts size picks and navigates back, then
            // reports success and refreshes the cart item count.
            closeButton.performClick();
        }
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().showMessage(getString(R.string.styleBoxDetails_productsAddedToCart), Snackbar.LENGTH_LONG);
            MainActivity.getInstance().notifyCartItemCount();
        }
    }

    @Override
    public void showError(String message) {
        // Failures from the cart request appear as a short toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAddToCartProgressBarIndicator(boolean show) {
        // Toggles the cart button's progress state while the request is running.
        cartProgressButton.setProgressIndicator(show);
    }

    private void showPriceInfo(String totalPrice, String discount, String payablePrice) {
        TextView totalPriceTextView = rootView.findViewById(R.id.tv_styleBoxAddToCart_totalPrice);
        TextView payablePriceTextView = rootView.findViewById(R.id.tv_styleBoxAddToCart_payablePrice);
        TextView discountTextView = rootView.findViewById(R.id.tv_styleBoxAddToCart_styleBoxDiscount);

        totalPriceTextView.setText(totalPrice);
        payablePriceTextView.setText(payablePrice);
        discountTextView.setText(discount);
    }

    @Override
    public void onSizeChange(String productId, SizeViewModel sizeViewModel) {
        // Forwards each row's size pick to the presenter, which updates the shared model.
        presenter.onSelectedSizeChange(productId, sizeViewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressedEvent(OnBackButtonPressed onBackButtonPressed) {
        // Runs on the main thread. The cast assumes the host is an AppCompatActivity. The sheet
        // was added with a back-stack entry, so popping the back stack removes it after the size
        // picks are reverted.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            presenter.revertSelectedSizeChanges();
            activity.getSupportFragmentManager().popBackStack();
        }
    }
}
