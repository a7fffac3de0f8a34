/*
 * Builds one configurable row by inflating a layout chosen from the attached view model's type,
 * then filling in products, a titled "view more" header and banners. Callers construct the row and
 * call attachViewModel before setShowAllButtonClickListener or setMustShowViewAllButton. Those two
 * methods do nothing until setup has found the show-all button. A banner tap goes through an
 * AppRouter built from the banner's destination value and pushes the resulting fragment onto
 * MainActivity. Product taps and the fallback banner list are handled by DynamicRowProductsAdapter
 * and BannersAdapter. Every instance shares one static screen width.
 */
package com.draberix.view.dynamicrow;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.appnavigator.AppRouter;
import com.draberix.helper.appnavigator.Destination;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.home.viewmodel.BannerViewModel;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;
import com.facebook.drawee.view.SimpleDraweeView;

public class DynamicRow extends FrameLayout {

    /**
     * These codes are matched against the model's type in attachViewModel. Code 5 has no constant
     * and appears there as a literal. Code 3 has no case, so such a row inflates nothing.
     */
    public static final int TYPE_COLLECTION = 0;
    public static final int TYPE_POPULAR_PRODUCTS = 1;
    public static final int TYPE_LATEST_PRODUCTS = 2;
    public static final int TYPE_RELATED_PRODUCTS = 3;
    public static final int TYPE_WEEKLY_STYLE = 4;
    public static final int TYPE_CATEGORY_BANNER = 6;
    public static String KEY_ID = "KEY_ID";
    /**
     * Holds the screen width in pixels, shared by every row. Zero means not yet measured, so only
     * the first row constructed measures it and later rows reuse the value.
     */
    private static int screenWidth;
    private SimpleDraweeView bannerImageView;
    private DynamicRowViewModel dynamicRowViewModel;
    private TextView showAllButton;
    private CardView bannerPlaceHolder;

    private Context context;

    /**
     * Each constructor keeps the context for inflation and measures the screen width if it is
     * still zero. The context is cast to Activity for that measurement, so it must be one.
     */
    public DynamicRow(@NonNull Context context) {
        super(context);
        this.context = context;
        if (screenWidth == 0)
            screenWidth = (int) Util.getPxScreenWidth((Activity) getContext());
    }

    public DynamicRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (screenWidth == 0)
            screenWidth = (int) Util.getPxScreenWidth((Activity) getContext());
    }

    public DynamicRow(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (screenWidth == 0)
            screenWidth = (int) Util.getPxScreenWidth((Activity) getContext());
    }

    public DynamicRow(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        if (screenWidth == 0)
            screenWidth = (int) Util.getPxScreenWidth((Activity) getContext());
    }

    /**
     * Stores the model and inflates the layout for its type as a child of this row. A null model
     * leaves the row empty. Each call adds a newly inflated child and does not remove earlier
     * ones.
     */
    public void attachViewModel(DynamicRowViewModel dynamicRowViewModel) {
        this.dynamicRowViewModel = dynamicRowViewModel;

        if (dynamicRowViewModel == null)
            return;
        switch (dynamicRowViewModel.getType()) {
            case TYPE_COLLECTION:
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_row_type_0, this, true);
                setupDynamicRowType0();
                break;
            case TYPE_POPULAR_PRODUCTS:
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_row_type_1, this, true);
                setupDynamicRowType1();
                break;
            case TYPE_LATEST_PRODUCTS:
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_type_row_2, this, true);
                setupDynamicRowType2();
                break;
            // Weekly style rows have their own layout but reuse the single-banner setup of
            // collection rows.
            case TYPE_WEEKLY_STYLE:
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_row_type_4, this, true);
                setupDynamicRowType0();
                break;
            // Type 5 reuses the latest-products setup. showProducts and showBanner then check for
            // 5 to set padding and sizing and to ignore banner taps.
            case 5:
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_row_type_5, this, true);
                setupDynamicRowType5();
                break;
            case TYPE_CATEGORY_BANNER:
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_row_type_6, this, true);
                setupDynamicRowType6();
                break;
        }
    }

    public void setupDynamicRowType0() {
        showBanner();
    }

    public void setupDynamicRowType1() {
        showProducts();
        showViewMoreSection();
    }

    /**
     * Combines the product list, the titled header and a banner, each found in the layout that
     * attachViewModel has just inflated.
     */
    public void setupDynamicRowType2() {
        showProducts();
        showViewMoreSection();
        showBanner();

    }

    public void setupDynamicRowType5() {
        setupDynamicRowType2();
    }

    public void setupDynamicRowType6() {
        // Lollipop and newer use fixed banner slots; older devices get a horizontal list
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            SimpleDraweeView banner67ImageView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView_dynamicRowType6_67);
            SimpleDraweeView banner68ImageView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView_dynamicRowType6_68);
            SimpleDraweeView banner69ImageView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView_dynamicRowType6_69);
            // Each banner goes to one of three fixed slots according to its display weight.
            // Banners with any other weight are skipped. If two banners share a weight, the later
            // one replaces the earlier one's image and click target.
            for (int i = 0; i < dynamicRowViewModel.getBanners().size(); i++) {
                switch (dynamicRowViewModel.getBanners().get(i).getDisplayWeight()) {
                    case 67: {
                        FrescoHelper.setImageUrl(banner67ImageView, dynamicRowViewModel.getBanners().get(i).getUrl());
                        // The loop index is copied into a final local so the listener can capture
                        // it. The banner is read again from the model at click time.
                        final int position = i;
                        banner67ImageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBannerClick(dynamicRowViewModel.getBanners().get(position));
                            }
                        });
                    }
                    break;
                    case 68: {
                        FrescoHelper.setImageUrl(banner68ImageView, dynamicRowViewModel.getBanners().get(i).getUrl());
                        final int position = i;
                        banner68ImageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBannerClick(dynamicRowViewModel.getBanners().get(position));
                            }
                        });
                    }
                    break;
                    case 69: {
                        FrescoHelper.setImageUrl(banner69ImageView, dynamicRowViewModel.getBanners().get(i).getUrl());
                        final int position = i;
                        banner69ImageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBannerClick(dynamicRowViewModel.getBanners().get(position));
                            }
                        });
                    }
                    break;
                }
            }
        } else {
            // Shows the same banners in a horizontal list, with BannersAdapter handling item
            // widths and clicks.
            RecyclerView bannersRecyclerView = (RecyclerView) findViewById(R.id.rv_dynamicRowType6);
            BannersAdapter bannersAdapter = new BannersAdapter(getContext(), dynamicRowViewModel.getBanners());
            bannersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            bannersRecyclerView.setAdapter(bannersAdapter);
        }


    }

    /**
     * Returns without changes when the model has no products. A data type of 4 makes the adapter
     * use its price-less holder; any other value shows prices.
     */
    private void showProducts() {
        if (dynamicRowViewModel.getProducts() == null)
            return;
        RecyclerView productsRecyclerView = (RecyclerView) findViewById(R.id.rowDynamicType_rv);
        // Turned off so the horizontal list does not take part in the enclosing container's nested
        // scrolling.
        productsRecyclerView.setNestedScrollingEnabled(false);
        DynamicRowProductsAdapter dynamicRowProductsAdapter = new DynamicRowProductsAdapter(getContext(), dynamicRowViewModel.getProducts(), dynamicRowViewModel.getDataType() != 4);
        productsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Latest-products and type 5 rows get right padding equal to the screen width minus 130dp.
        // For example, a 1080px screen at density 3 gives 1080 - 390 = 690px of padding.
        if (dynamicRowViewModel.getType() == TYPE_LATEST_PRODUCTS || dynamicRowViewModel.getType() == 5)
            productsRecyclerView.setPadding(0, 0, (int) Util.getPxScreenWidth((Activity) context) - Util.dpToPx(getContext(), 130), 0);
        productsRecyclerView.setAdapter(dynamicRowProductsAdapter);
    }

    /**
     * The header is filled only when a title is present, and only then is the show-all button
     * captured. Without a title, the two show-all methods below have no effect.
     */
    private void showViewMoreSection() {
        if (dynamicRowViewModel.getTitle() != null) {
            showAllButton = (TextView) findViewById(R.id.layoutViewMore_tv_viewMore);
            ((TextView) findViewById(R.id.layoutViewMore_tv_title)).setText(dynamicRowViewModel.getTitle());
        }
    }

    /**
     * Uses only the first banner, so a non-null list must hold at least one entry. The image view
     * is looked up once and then kept in the field.
     */
    private void showBanner() {
        if (dynamicRowViewModel.getBanners() != null) {
            if (bannerImageView == null)
                bannerImageView = (SimpleDraweeView) findViewById(R.id.rowDynamicProduct_banner);

            final BannerViewModel bannerViewModel = dynamicRowViewModel.getBanners().get(0);
            bannerImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 5 rows keep a listener, but their taps do nothing.
                    if (dynamicRowViewModel.getType() != 5) {
                        onBannerClick(bannerViewModel);
                    }
                }
            });

            // Collection cards are 8dp narrower than the screen. Their height applies the banner's
            // height-to-width proportion to the full screen width in integer arithmetic. For
            // example, a 1080px screen and a 1200x600 banner give 1080*600/1200 = 540px. The
            // banner width must not be zero.
            if (dynamicRowViewModel.getType() == TYPE_COLLECTION) {
                CardView cardView = (CardView) findViewById(R.id.cardView_dynamicRowType0);
                ViewGroup.LayoutParams layoutParamsCardView = cardView.getLayoutParams();
                layoutParamsCardView.width = screenWidth - Util.dpToPx(getContext(), 8);
                layoutParamsCardView.height = (screenWidth * bannerViewModel.getHeight() / bannerViewModel.getWidth());
                cardView.setPadding(0, 0, 0, 0);
                cardView.setLayoutParams(layoutParamsCardView);
            } else if (dynamicRowViewModel.getType() == 5) {
                ViewGroup.LayoutParams layoutParams = bannerImageView.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = (screenWidth * bannerViewModel.getHeight() / bannerViewModel.getWidth());
            }

            FrescoHelper.setImageUrl(bannerImageView, bannerViewModel.getUrl());
        }
    }

    /**
     * Has no effect until a titled row has been set up.
     */
    public void setShowAllButtonClickListener(OnClickListener onClickListener) {
        if (showAllButton != null)
            showAllButton.setOnClickListener(onClickListener);
    }

    /**
     * GONE removes the button from the layout rather than only hiding it.
     */
    public void setMustShowViewAllButton(boolean mustShow) {
        if (showAllButton != null)
            if (mustShow)
                showAllButton.setVisibility(View.VISIBLE);
            else
                showAllButton.setVisibility(View.GONE);
    }

    /**
     * Does nothing when AppRouter cannot resolve the destination or when no MainActivity instance
     * exists.
     */
    private void onBannerClick(BannerViewModel bannerViewModel) {
        AppRouter router = new AppRouter(bannerViewModel.getDestinationValue());
        Destination destination = router.getDestination();
        if (destination != null && MainActivity.getInstance() != null)
            MainActivity.getInstance().pushFragment(destination.getFragment());
    }

}
