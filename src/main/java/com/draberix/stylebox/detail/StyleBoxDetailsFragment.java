/*
 * Displays one style box's details: prices, a discount badge, an image, an optional countdown and
 * a two-column product grid. onCreate builds a StyleBoxDetailsPresenter from the id in the
 * arguments. onStart attaches this fragment so the presenter can load data and call back into
 * setProgressIndicator, showStyleBoxDetail or showError, and onStop detaches it. The inflated
 * layout is kept when the view is recreated, so views are wired once per instance. The buy button
 * opens StyleBoxAddToCartBottomSheet with the loaded view model, and tapping a product pushes that
 * product's details screen.
 */
package com.draberix.stylebox.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.stylebox.StyleBoxTimer;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;
import com.draberix.stylebox.detail.cart.StyleBoxAddToCartBottomSheet;
import com.draberix.stylebox.detail.cart.adapter.StyleBoxProductAdapter;
import com.draberix.stylebox.detail.cart.adapter.StyleBoxProductViewHolder;
import com.draberix.view.DiscountBadge;
import com.draberix.view.custom.DigiToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

public class StyleBoxDetailsFragment extends AnalyticsFragment implements StyleBoxDetailsContract.View {

    /**
     * Argument key under which newInstance stores the id that onCreate reads back.
     */
    private static final String EXTRA_KEY_STYLE_BOX_ID = "style_box_id";

    private StyleBoxDetailsContract.Presenter presenter;
    private View rootLayout;
    private DiscountBadge discountBadge;
    private SimpleDraweeView styleBoxImageView;
    private TextView totalPriceTextView;
    private TextView styleBoxDiscountTextView;
    private TextView payablePriceTextView;
    private DigiToolbar toolbar;

    public static StyleBoxDetailsFragment newInstance(String styleBoxId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_STYLE_BOX_ID, styleBoxId);
        StyleBoxDetailsFragment styleBoxDetailsFragment = new StyleBoxDetailsFragment();
        styleBoxDetailsFragment.setArguments(args);
        return styleBoxDetailsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created through newInstance; without arguments, getArguments()
        // returns null and this line fails.
        String styleBoxId = getArguments().getString(EXTRA_KEY_STYLE_BOX_ID);
        presenter = new StyleBoxDetailsPresenter(styleBoxId, Injection.provideRemoteStyleBoxRepository());
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootLayout keeps the data already drawn when the fragment comes back from the
        // back stack. This matters because the presenter does not render again once it has shown a
        // model.
        if (rootLayout == null) {
            rootLayout = inflater.inflate(R.layout.fragment_stylebox_detail, container, false);
            setupViews();
        }
        return rootLayout;
    }

    private void setupViews() {
        toolbar = rootLayout.findViewById(R.id.toolbar_styleboxDetail);
        toolbar.setOnBackClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        discountBadge = rootLayout.findViewById(R.id.discountBadge_styleBoxDetails);
        styleBoxImageView = rootLayout.findViewById(R.id.iv_styleBoxDetails_productImage);
        totalPriceTextView = rootLayout.findViewById(R.id.tv_styleBoxDetails_totalPrice);
        styleBoxDiscountTextView = rootLayout.findViewById(R.id.tv_styleBoxDetails_discount);
        payablePriceTextView = rootLayout.findViewById(R.id.tv_styleBox_payablePrice);
        Button addToCartButton = rootLayout.findViewById(R.id.button_styleBoxDetails_buy);
        addToCartButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Does nothing until the presenter holds a loaded view model, and also when this
                // fragment has no parent fragment. The sheet is added over R.id.root_main with a
                // back-stack entry, so the back action removes it again.
                if (getParentFragment() != null && presenter.getViewModel() != null) {
                    getActivity()
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_up_dialog, 0, 0, R.anim.slide_out_down)
                            .add(R.id.root_main, StyleBoxAddToCartBottomSheet.newInstance(presenter.getViewModel()), null /*tag*/)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });
        // setProgressIndicator later toggles whatever getEmptyView returns, so the loading view is
        // placed inside this container.
        FrameLayout emptyViewContainerFrameLayout = rootLayout.findViewById(R.id.frame_styleBoxDetail_emptyViewContainer);
        emptyViewContainerFrameLayout.addView(getEmptyView());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching starts a load on the first start, or when an earlier load finished while no
        // view was attached.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Results that arrive after detaching are dropped by the presenter.
        presenter.detachView();
    }

    @Override
    public void setProgressIndicator(boolean show) {
        getEmptyView().setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showStyleBoxDetail(StyleBoxDetailsViewModel styleBoxDetailsViewModel) {
        totalPriceTextView.setText(styleBoxDetailsViewModel.getTotalPrice());
        // A positive discount value is divided by 10 for the badge; a zero or negative value gives
        // the badge 0.
        if (styleBoxDetailsViewModel.getDiscountValue() > 0) {
            discountBadge.setAmount(styleBoxDetailsViewModel.getDiscountValue() / 10);
        } else {
            discountBadge.setAmount(0);
        }
        styleBoxDiscountTextView.setText(styleBoxDetailsViewModel.getDiscount());
        payablePriceTextView.setText(styleBoxDetailsViewModel.getPayablePrice());
        FrescoHelper.setImageUrl(styleBoxImageView, styleBoxDetailsViewModel.getImageUrl());
        RecyclerView recyclerView = rootLayout.findViewById(R.id.rv_styleBoxDetails_products);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter is built on each call and replaces any earlier list.
        StyleBoxProductAdapter adapter = new StyleBoxProductAdapter(styleBoxDetailsViewModel.getProductViewModels(),
                new StyleBoxProductViewHolder.OnProductClick() {
                    @Override
                    public void onProductItemClick(StyleBoxProductViewModel styleBoxProductViewModel) {
                        // Product taps are ignored when no MainActivity instance is available.
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(styleBoxProductViewModel.getProductId()));
                        }
                    }
                }
        );
        recyclerView.setAdapter(adapter);
        toolbar.setTitle(styleBoxDetailsViewModel.getTitle());
        StyleBoxTimer timerView = rootLayout.findViewById(R.id.view_styleBoxDetails_timer);
        // The countdown is hidden when the model has no remaining time; otherwise it shows days,
        // hours and minutes.
        if (styleBoxDetailsViewModel.getRemainingTimeViewModel() == null) {
            timerView.setVisibility(android.view.View.GONE);
        } else {
            timerView.setVisibility(android.view.View.VISIBLE);
            timerView.setTime(
                    styleBoxDetailsViewModel.getRemainingTimeViewModel().getDay(),
                    styleBoxDetailsViewModel.getRemainingTimeViewModel().getHour(),
                    styleBoxDetailsViewModel.getRemainingTimeViewModel().getMin()
            );
        }
        // The badge is only ever made visible here. With no positive discount, its visibility
        // stays as the layout set it.
        if (styleBoxDetailsViewModel.getDiscountValue() > 0) {
            discountBadge.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        // The error is dropped when no MainActivity instance is available.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().showMessage(message, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    protected String getFragmentName() {
        // Screen name this fragment supplies to its AnalyticsFragment base.
        return "bundle_details_screen";
    }
}
