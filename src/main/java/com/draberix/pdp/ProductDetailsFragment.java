/*
 * Runs a product detail page. In onCreate a presenter is built from either a product id or a
 * parcelled product model. It is attached in onStart and detached in onStop, and fills the page
 * through this view's show and set callbacks: image slider, titles, sizes, colours, prices,
 * rating, tabs, breadcrumbs, style box and related rows. The view tree is inflated once and kept,
 * so fields bound in setupViews stay valid across view recreation. Rating and adding to the next
 * purchase require a token; without one the fragment registers on EventBus, records a pending
 * action and opens authentication, then replays the action on LoginEvent.
 */
package com.draberix.pdp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.AuthenticationFragment;
import com.draberix.brand.branddetails.BrandsDetailsFragment;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.UiUtil;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.home.categories.MainCategoryFragment;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.main.OnBottomNavigationItemChanged;
import com.draberix.pdp.adapter.ItemDecoration;
import com.draberix.pdp.adapter.ProductDetailColorAdapter;
import com.draberix.pdp.adapter.ProductDetailSizeAdapter;
import com.draberix.pdp.adapter.ProductImageSliderAdapter;
import com.draberix.pdp.adapter.ProductViewPagerAdapter;
import com.draberix.pdp.comments.LoginEvent;
import com.draberix.pdp.comments.WrappingViewPager;
import com.draberix.pdp.gallery.ProductImageGalleryActivity;
import com.draberix.pdp.observableScrollView.ObservableScrollView;
import com.draberix.pdp.observableScrollView.ObservableScrollViewCallbacks;
import com.draberix.pdp.observableScrollView.ScrollState;
import com.draberix.pdp.observableScrollView.ScrollUtils;
import com.draberix.pdp.rate.RateFragment;
import com.draberix.pdp.sizechart.SizeChartViewPagerFragment;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.draberix.pdp.viewmodel.ProductDetailsViewModel;
import com.draberix.pdp.viewmodel.ProductVideoViewModel;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.pdp.viewmodel.VariantViewModel;
import com.draberix.pdp.viewmodel.server.detail.SizeChartEntity;
import com.draberix.stylebox.StyleBoxTimer;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.draberix.stylebox.detail.StyleBoxDetailsFragment;
import com.draberix.utils.NumberConverter;
import com.draberix.view.DiscountBadge;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.custom.chips.CategoryChips;
import com.draberix.view.custom.chips.ChipsItem;
import com.draberix.view.custom.chips.ProductCategoryChipsAdapter;
import com.draberix.view.dynamicrow.DynamicRow;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.view.products.ElasticSearchHelper;
import com.draberix.view.slider.Slider;
import com.draberix.view.slider.event.OnSlideClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the scroll listener of the page's ObservableScrollView,
 * whose scroll position drives the toolbar colour and the slider offset.
 */
public class ProductDetailsFragment extends AnalyticsFragment implements ProductDetailsContract.ProductDetailsView, ObservableScrollViewCallbacks {
    private static final String TAG = "ProductDetailFragment";
    private static final String EXTRA_KEY_PRODUCT_VIEW_MODEL = "product_view_model";
    private static final String EXTRA_KEY_PRODUCT_ID = "product_id";
    /**
     * Codes stored in pendingAction while waiting for a login; 0 means nothing is pending, and
     * onLoginEvent and onBottomNavigationItemChanged set it back to 0.
     */
    private static final int PENDING_ACTION_ADD_TO_NEXT_PURCHASE = 1;
    private static final int PENDING_ACTION_RATE = 2;
    /**
     * Set only through showSizeChart and read by the size guide click and by showProductSize, so a
     * chart must arrive before the sizes for the size row and guide to be made visible.
     */
    public SizeChartEntity sizeChartEntity;
    /**
     * Comes from the arguments or the model's id, and is replaced when another colour is picked;
     * the share link, the analytics name, the share event and the post-login rating all use its
     * current value.
     */
    private String productId;
    private ProductDetailsPresenter presenter;
    private Slider slider;
    private TabLayout mTabLayout;
    private WrappingViewPager mViewPager;
    private CartProgressButton addToCartButton;
    private CartProgressButton addToNextPurchaseButton;
    private ProductDetailSizeAdapter adapter;
    private TextView sizeTitle;
    private TextView colorTextView;
    private TextView toolBarTitleTv;
    private TextView secondaryTitleTv;
    private TextView primaryPriceTv;
    private TextView discountedPriceTv;
    private TextView osmDiscountTextView;
    private TextView discountLabelTextView;
    private RecyclerView sizeRecyclerView;
    private FrameLayout sizeRowContainer;
    private DynamicRow productDetailsRelatedDynamicRow;
    private DynamicRow productDetailsSimilarDynamicRow;
    private CategoryChips productDetailsCategoryChips;
    private CardView productDetailsTabContainer;
    private RecyclerView colorRecyclerView;
    private boolean isDataLoading;
    private Toolbar toolbar;
    private LinearLayout rateLayout;
    private RatingBar ratingBar;
    private TextView rateBase;
    private TextView sizeGuideTextView;
    private TextView rateCount;
    private ObservableScrollView rootScrollView;
    private ImageView guaranteeImageView;
    private ImageView giftImageView;
    private TextView guaranteeTextView;
    private ImageView discountBadgeImageView;
    private ImageView backButton;
    private ImageView shareButton;

    /**
     * Null until the first onCreateView; several show methods return early while it is null, but
     * others dereference their views without that check.
     */
    @Nullable
    private View rootView;
    private int pendingAction = 0;
    /**
     * Running total of item widths used only inside showProductSize, reset to 0 at the start of
     * each call.
     */
    private float sumItems = 0f;
    /**
     * Kept so the previous decoration can be removed before a new one is added; without that, each
     * showProductSize call would stack another spacing on the size list.
     */
    private ItemDecoration sizeItemDecoration;


    /**
     * Stores only the id, so onCreate builds a presenter that has to load the whole product.
     */
    public static ProductDetailsFragment newInstance(String productId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_PRODUCT_ID, productId);
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the parcelled model; onCreate takes productId from its id and hands the model to the
     * presenter.
     */
    public static ProductDetailsFragment newInstance(ProductViewModel productViewModel) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_PRODUCT_VIEW_MODEL, productViewModel);
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exactly one source is expected: an id alone, or a model alone whose id is non-null. When
        // both or neither are present, no presenter is created and, if an activity instance
        // exists, its back action runs; the null checks in onStart and onStop cover that case.
        productId = getArguments().getString(EXTRA_KEY_PRODUCT_ID);
        ProductViewModel productViewModel = getArguments().getParcelable(EXTRA_KEY_PRODUCT_VIEW_MODEL);
        if (productViewModel == null && productId != null) {
            presenter = new ProductDetailsPresenter(productId, Injection.provideProductDetailViewModelRepository(), Injection.provideRemoteStyleBoxRepository());
        } else if (productId == null && productViewModel != null && productViewModel.getId() != null) {
            productId = productViewModel.getId();
            presenter = new ProductDetailsPresenter(productViewModel, Injection.provideProductDetailViewModelRepository(), Injection.provideRemoteStyleBoxRepository());
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackPressed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating and binding only once keeps the views, listeners and adapters set by earlier
        // callbacks when the fragment's view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_product_details, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        productDetailsTabContainer = (CardView) rootView.findViewById(R.id.cardView_productDetail_tabContainer);
        giftImageView = (ImageView) rootView.findViewById(R.id.imageView_fragmentProductDetail_gift);
        guaranteeImageView = (ImageView) rootView.findViewById(R.id.imageView_fragmentProductDetail_guarantee);
        guaranteeTextView = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_guaranteeTxt);
        discountBadgeImageView = (ImageView) rootView.findViewById(R.id.iv_productDetails_discountBadge);
        productDetailsRelatedDynamicRow = (DynamicRow) rootView.findViewById(R.id.dynamicRow_productDetails_relatedProducts);
        productDetailsCategoryChips = (CategoryChips) rootView.findViewById(R.id.categoriesChips_productDetails);
        productDetailsSimilarDynamicRow = (DynamicRow) rootView.findViewById(R.id.dynamicRow_productDetails_similarProducts);
        addToCartButton = (CartProgressButton) rootView.findViewById(R.id.button_styleBoxAddToCart_addToCart);
        addToNextPurchaseButton = (CartProgressButton) rootView.findViewById(R.id.button_fragmentProductDetail_addToNextPurchase);
        sizeGuideTextView = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_gide);
        // Opens the chart screen only when the chart has a non-null table list; before
        // showSizeChart has run, a tap does nothing.
        sizeGuideTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeChartEntity != null && sizeChartEntity.chartTable != null && sizeChartEntity.chartTable.tables != null) {
                    MainActivity.getInstance().pushFragment(SizeChartViewPagerFragment.newInstance(sizeChartEntity));
                }
            }
        });
        slider = (Slider) rootView.findViewById(R.id.imageSlider_productDetails);
        // Posted so it runs after layout, when the slider has a measured width; the height is then
        // set to that width, e.g. a width of 1080 px gives a 1080 px square.
        slider.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = slider.getLayoutParams();
                lp.height = slider.getWidth();
                slider.setLayoutParams(lp);
            }
        });

        toolBarTitleTv = (TextView) rootView.findViewById(R.id.tv_productDetails_toolbarTitle);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        discountedPriceTv = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_discountedPrice);
        primaryPriceTv = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_primaryPrice);
        secondaryTitleTv = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_titleSecondary);
        sizeRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_fragmentProductDetail_sizeList);
        sizeRowContainer = (FrameLayout) rootView.findViewById(R.id.frameLayout_productDetails_container);
        sizeTitle = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_sizeTitle);
        // Nested scrolling is turned off so the horizontal list leaves vertical scrolling to the
        // outer scroll view; fixed size lets the list skip relayout when its items change.
        sizeRecyclerView.setNestedScrollingEnabled(false);
        sizeRecyclerView.setHasFixedSize(true);
        sizeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        colorTextView = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_colorTitle);
        colorRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_fragmentProductDetail_colorList);
        ((SimpleItemAnimator) colorRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        colorRecyclerView.setNestedScrollingEnabled(false);
        colorRecyclerView.setHasFixedSize(true);
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        rateLayout = (LinearLayout) rootView.findViewById(R.id.ll_productDetails_rate);
        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_fragmentProductDetail_usersRate);
        rateBase = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_rateBase);
        rateCount = (TextView) rootView.findViewById(R.id.textView_fragmentProductDetail_rateCount);

        rootScrollView = (ObservableScrollView) rootView.findViewById(R.id.scrollView_productDetail);
        // Routes scroll updates to onScrollChanged, which recolours the toolbar and moves the
        // slider.
        rootScrollView.setScrollViewCallbacks(this);

        backButton = (ImageView) rootView.findViewById(R.id.iv_productDetails_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().onBackPressed();
            }
        });


        ((FrameLayout) rootView).addView(getEmptyView());

        LinearLayout button_rate = (LinearLayout) rootView.findViewById(R.id.ll_productDetail_addRateButton);
        button_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a token, rating waits for login: the fragment registers for LoginEvent
                // (guarded, as EventBus rejects a second registration), records the pending rate
                // action and opens authentication.
                if (AccountInfoContainer.getInstance().getToken() == null) {
                    if (!EventBus.getDefault().isRegistered(ProductDetailsFragment.this)) {
                        EventBus.getDefault().register(ProductDetailsFragment.this);
                    }
                    pendingAction = PENDING_ACTION_RATE;
                    MainActivity.getInstance().pushFragment(new AuthenticationFragment());
                } else if (presenter != null && presenter.getProductDetailsViewModel() != null) {
                    // With a token, the rating dialog opens as a child fragment for the id of the
                    // presenter's loaded model, so nothing happens until that model exists.
                    RateFragment.newInstance(presenter.getProductDetailsViewModel().getId()).show(getChildFragmentManager(), null);
                }
            }
        });
        shareButton = (ImageView) rootView.findViewById(R.id.imageView_fragmentProductDetail_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProductDetail();
                // The share event is logged with the current productId even when
                // shareProductDetail finds no model and shares nothing.
                UserEventLoggerImpl.getInstance().shareProduct(productId);
            }


        });
        osmDiscountTextView = (TextView) rootView.findViewById(R.id.tv_productDetails_osmDiscount);
        discountLabelTextView = (TextView) rootView.findViewById(R.id.tv_productDetails_discountLabel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is null when onCreate found no usable product, so attaching and detaching
        // are skipped.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The activity is returned as the context, so it is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void setProgressBarIndicator(boolean isLoading) {
        // The flag is stored, and the overlay added in setupViews is shown while loading and
        // removed from layout otherwise.
        isDataLoading = isLoading;
        if (isLoading) {
            getEmptyView().setVisibility(View.VISIBLE);
        } else {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductSlider(final List<String> imageViewModels, final String brandLogoUrl) {
        // Same as the three-argument version, with no video, so the gallery receives a null video
        // URL.
        showProductSlider(imageViewModels, null, brandLogoUrl);
    }

    @Override
    public void showProductSlider(final List<String> imagesUrls, final ProductVideoViewModel productVideoViewModel, final String brandLogoUrl) {
        // An empty list or a missing view leaves the slider as it was; any of these data callbacks
        // can also make the hidden scroll view visible.
        if (imagesUrls.isEmpty() || rootView == null) {
            return;
        }
        rootScrollView.setVisibility(View.VISIBLE);
        final int numSlides = imagesUrls.size();
        slider.setAdapter(new ProductImageSliderAdapter(imagesUrls, productVideoViewModel));
        slider.setOnSlideClickListener(new OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {
                String videoUrl = productVideoViewModel == null ? null : productVideoViewModel.getVideoUrl();
                // The cast requires the list passed in to be an ArrayList, otherwise the tap
                // throws ClassCastException; the gallery opens on the tapped position.
                Intent intentToGallery = ProductImageGalleryActivity.buildIntent(getContext(), (ArrayList<String>) imagesUrls, productId, position, brandLogoUrl, videoUrl);
                startActivity(intentToGallery);
            }
        });


    }

    @Override
    public void showProductTitle(String title, String secondaryTitle, final String brandId) {
        rootScrollView.setVisibility(View.VISIBLE);
        secondaryTitleTv.setText(secondaryTitle);
        // A fixed character is placed before the title text; tapping the title opens the brand
        // page only when a brand id was given.
        toolBarTitleTv.setText("\u200f" + title);
        toolBarTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandId != null) {
                    MainActivity.getInstance().pushFragment(BrandsDetailsFragment.newInstance(brandId));
                }
            }
        });
    }

    @Override
    public void showProductSize(final List<SizeViewModel> sizes) {

        // A null or empty list returns before the cart buttons get listeners, so they keep
        // whatever listener they had from an earlier call.
        if (sizes == null || sizes.isEmpty()) {
            return;
        }
        // When the first size title equals the fixed string, the size row, its title and the guide
        // are hidden; otherwise they are shown only when a chart with tables is already stored,
        // and left unchanged if not.
        if (sizes.size() > 0 && sizes.get(0).getTitle().equalsIgnoreCase("\u062a\u06a9 \u0633\u0627\u064a\u0632")) {
            sizeRowContainer.setVisibility(View.GONE);
            sizeTitle.setVisibility(View.GONE);
            sizeGuideTextView.setVisibility(View.GONE);
        } else if (sizeChartEntity != null && sizeChartEntity.chartTable != null && sizeChartEntity.chartTable.tables != null) {
            sizeTitle.setVisibility(View.VISIBLE);
            sizeRowContainer.setVisibility(View.VISIBLE);
            sizeGuideTextView.setVisibility(View.VISIBLE);
        }
        rootScrollView.setVisibility(View.VISIBLE);
        // The size id is parsed as an int on every tap, so a non-numeric id throws
        // NumberFormatException.
        adapter = new ProductDetailSizeAdapter(getViewContext(), sizes, R.layout.item_product_details_size, new ProductDetailSizeAdapter.OnSizeClick() {
            @Override
            public void onClick(int position) {
                presenter.onProductChangeSize(Integer.parseInt(sizes.get(position).getId()));
            }
        });
        // Width left for the size items: the screen width in pixels minus the size-list dimension
        // and one default margin.
        int availableRowWidth = (int) Util.getPxScreenWidth(getActivity()) - getResources().getDimensionPixelSize(R.dimen.product_recyclerViewSize) - getResources().getDimensionPixelSize(R.dimen.product_defaultMargin);
        int counter = 0;
        sumItems = 0;
        float dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.product_defaultSize);
        float adjustSpace;
        // count how many size items fit in the remaining row width
        while ((sumItems < availableRowWidth) && ((int) (sumItems + dimensionPixelSize) < (availableRowWidth))) {
            sumItems += dimensionPixelSize;
            counter++;
            if (counter == sizes.size()) {
                break;
            }
        }
        // If not all sizes fit, the space is the leftover width plus half an item, shared over the
        // fitted count, e.g. (300 + 25 - 5 × 50) / 5 = 15 px; so part of the next item shows past
        // the edge. If all fit, the default margin is used.
        if (counter < sizes.size()) {
            float halfItemWidth = dimensionPixelSize / 2;
            adjustSpace = (availableRowWidth + halfItemWidth - counter * dimensionPixelSize) / counter;
        } else {
            adjustSpace = getResources().getDimensionPixelSize(R.dimen.product_defaultMargin);
        }

        // The decoration from an earlier call is removed first, so only the spacing computed now
        // applies.
        if (sizeItemDecoration != null) {
            sizeRecyclerView.removeItemDecoration(sizeItemDecoration);
        }
        sizeItemDecoration = new ItemDecoration((int) adjustSpace);
        sizeRecyclerView.addItemDecoration(sizeItemDecoration);
        sizeRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) sizeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // A single size whose title equals the fixed string is added without a selection;
        // otherwise a selection is required and a message asks for a size when none is chosen. The
        // listener captures this call's sizes and adapter.
        addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((sizes.size() == 1) && (sizes.get(0).getTitle().equalsIgnoreCase("\u062a\u06a9 \u0633\u0627\u064a\u0632"))) {
                    presenter.addToCart(sizes.get(0).getId());
                } else if (adapter.getSelectedPosition() == ProductDetailSizeAdapter.NOTHING_SELECTED) {
                    MainActivity.getInstance().showMessage(getString(R.string.cart_chooseSize), Snackbar.LENGTH_SHORT);
                } else {
                    presenter.addToCart(sizes.get(adapter.getSelectedPosition()).getId());
                }

            }
        });
        // The login check runs before any size check, so an anonymous tap opens authentication
        // even when no size is chosen; after login onLoginEvent replays this click and the size
        // rules then apply.
        addToNextPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountInfoContainer.getInstance().getToken() == null) {
                    if (!EventBus.getDefault().isRegistered(ProductDetailsFragment.this)) {
                        EventBus.getDefault().register(ProductDetailsFragment.this);
                    }
                    MainActivity.getInstance().pushFragment(new AuthenticationFragment());
                    pendingAction = PENDING_ACTION_ADD_TO_NEXT_PURCHASE;

                } else if ((sizes.size() == 1) && (sizes.get(0).getTitle().equalsIgnoreCase("\u062a\u06a9 \u0633\u0627\u064a\u0632"))) {
                    presenter.addToNextPurchaseList(sizes.get(0).getId());

                } else if (adapter.getSelectedPosition() == ProductDetailSizeAdapter.NOTHING_SELECTED) {
                    MainActivity.getInstance().showMessage(getString(R.string.cart_chooseSize), Snackbar.LENGTH_SHORT);
                } else {
                    presenter.addToNextPurchaseList(sizes.get(adapter.getSelectedPosition()).getId());
                }

            }
        });
    }

    @Override
    public void showProductColor(final List<VariantViewModel> colors) {
        // An empty list changes nothing; a null list would throw here.
        if (colors.isEmpty()) {
            return;
        }
        rootScrollView.setVisibility(View.VISIBLE);
        ProductDetailColorAdapter adapter = new ProductDetailColorAdapter(colors, R.layout.item_product_details_color, new ProductDetailColorAdapter.OnColorClick() {
            @Override
            public void onClick(int position) {
                // Tapping the colour already shown does nothing. Any other colour resets the
                // layout, detaches the old presenter before replacing it so it no longer updates
                // this view, and attaches a new presenter built from only the new id.
                if (colors.get(position).getId().equalsIgnoreCase(productId)) {
                    return;
                }
                resetLayout();
                presenter.detachView();
                productId = colors.get(position).getId();
                presenter = new ProductDetailsPresenter(productId, Injection.provideProductDetailViewModelRepository(), Injection.provideRemoteStyleBoxRepository());
                presenter.attachView(ProductDetailsFragment.this);
            }
        });
        // The colour title label is updated by the adapter's callback.
        adapter.setOnProductColorChangeListener(new ProductDetailColorAdapter.OnProductColorChangeListener() {
            @Override
            public void onProductColorChange(String title) {
                colorTextView.setText(title);
            }
        });
        colorRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showProductScore(float rateScore, long rateBaseNum, long rateCountNum) {
        // With no ratings, only the rating row is hidden.
        if (rateCountNum > 0) {
            rootScrollView.setVisibility(View.VISIBLE);
            rateLayout.setVisibility(View.VISIBLE);
        } else {
            rateLayout.setVisibility(View.GONE);
        }
        // Layer 2 is the progress layer of the platform's rating bar drawable, so only the filled
        // stars take the active colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getContext(), R.color.product_star_active), PorterDuff.Mode.SRC_ATOP);
        ratingBar.setRating(rateScore);
        // The score and count are shown as locale-based digits; the layer tint, rating and texts
        // are set even when the row is hidden.
        rateBase.setText(NumberConverter.getLocaleBasedNumbers(String.valueOf(rateScore)));
        rateCount.setText(NumberConverter.getLocaleBasedNumbers(String.valueOf(rateCountNum)));
    }

    @Override
    public void showProductTabview(final ProductDetailsViewModel viewModel) {
        if (viewModel == null || rootView == null) {
            return;
        }
        rootScrollView.setVisibility(View.VISIBLE);
        productDetailsTabContainer.setVisibility(View.VISIBLE);
        // The pager and tabs are looked up and a new adapter is built on every call, replacing the
        // previous one.
        mViewPager = (WrappingViewPager) rootView.findViewById(R.id.viewPager_fragmentProductDetail);
        mTabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout_fragmentProductDetail);
        ProductViewPagerAdapter mAdapter = new ProductViewPagerAdapter(getContext(), viewModel.getUserId(), viewModel.getId(),
                viewModel.getSecondaryTitle(), viewModel.getSizes(), getChildFragmentManager(), viewModel);
        mViewPager.setAdapter(mAdapter);

        // A new page listener is added on every call, on top of any from earlier calls.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabTextColors(ContextCompat.getColor(getViewContext(), R.color.product_title), getViewContext().getResources().getColor(R.color.colorAccent));
        // Under a right-to-left default locale the pager starts at index 2.
        if (Util.isRtl(Locale.getDefault())) {
            mViewPager.setCurrentItem(2);
        }
        UiUtil.changeTabLayoutFont(mTabLayout);
    }

    @Override
    public void showSimilarProductsDynamicRow(DynamicRowViewModel similarProductViewModel) {
        if (similarProductViewModel == null || rootView == null) {
            return;
        }
        rootScrollView.setVisibility(View.VISIBLE);
        productDetailsSimilarDynamicRow.setVisibility(View.VISIBLE);
        // The view-all button is turned off for this row, and for the related row below.
        productDetailsSimilarDynamicRow.attachViewModel(similarProductViewModel);
        productDetailsSimilarDynamicRow.setMustShowViewAllButton(false);
    }

    @Override
    public void showNavigationHistory(final List<BreadcrumbViewModel> breadcrumbViewModels) {
        if (breadcrumbViewModels.isEmpty()) {
            return;
        }
        rootScrollView.setVisibility(View.VISIBLE);
        productDetailsCategoryChips.setVisibility(View.VISIBLE);
        List<ChipsItem> items = new ArrayList<>();
        // Each breadcrumb id is parsed as an int, so a non-numeric id throws
        // NumberFormatException.
        for (int i = 0; i < breadcrumbViewModels.size(); i++) {
            ChipsItem chipsItem = new ChipsItem();
            chipsItem.setId(Integer.parseInt(breadcrumbViewModels.get(i).getId()));
            chipsItem.setTitle(breadcrumbViewModels.get(i).getTitle());
            items.add(chipsItem);
        }

        productDetailsCategoryChips.attachCategories(items, CategoryChips.TYPE.BREADCRUMB);
        productDetailsCategoryChips.setOnItemClickListener(new ProductCategoryChipsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The URL minus its first character, lower-cased, is looked up as a category; when
                // none is found the tap does nothing. The first chip opens the main category page
                // with that key, and later chips open a product list filtered by the found id.
                String categoryId = ElasticSearchHelper.findCategoryId(breadcrumbViewModels.get(position).getUrl().substring(1).toLowerCase());
                if (categoryId == null) {
                    return;
                } else {
                    if (position == 0) {
                        MainActivity.getInstance().pushFragment(
                                MainCategoryFragment.newInstanceWithToolbar(breadcrumbViewModels.get(position).getUrl().substring(1).toLowerCase(), breadcrumbViewModels.get(position).getTitle()));
                    } else {
                        //open filtered landing page for children
                        MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategory(categoryId, breadcrumbViewModels.get(position).getTitle()));
                    }
                }
            }
        });
    }

    @Override
    public void showRelatedProducts(DynamicRowViewModel relatedProductsViewModel) {
        if (relatedProductsViewModel == null || rootView == null) {
            return;
        }
        // An empty related list returns before the row is made visible.
        if (relatedProductsViewModel.getProducts().size() == 0) {
            return;
        }
        productDetailsRelatedDynamicRow.setVisibility(View.VISIBLE);
        rootScrollView.setVisibility(View.VISIBLE);
        productDetailsRelatedDynamicRow.attachViewModel(relatedProductsViewModel);
        productDetailsRelatedDynamicRow.setMustShowViewAllButton(false);
    }

    @Override
    public void showSizeChart(SizeChartEntity sizeChartEntity) {
        // Only stores the chart; nothing is redrawn here, so the size guide reflects it at the
        // next showProductSize or tap.
        this.sizeChartEntity = sizeChartEntity;

    }

    @Override
    public void showStatus(String message) {
        // Besides the message, the activity refreshes its cart item count.
        MainActivity.getInstance().showMessage(message, Snackbar.LENGTH_SHORT);
        MainActivity.getInstance().notifyCartItemCount();
    }

    @Override
    public void showError(String message) {
        // The message is dropped when no activity instance exists.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().showMessage(message, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void resetLayout() {
        // Puts back the default visibility before another colour loads: buttons and primary price
        // shown, guide and badge hidden, scroll at the top and the style box hidden.
        addToCartButton.setVisibility(View.VISIBLE);
        addToNextPurchaseButton.setVisibility(View.VISIBLE);
        sizeGuideTextView.setVisibility(View.GONE);
        primaryPriceTv.setVisibility(View.VISIBLE);
        discountBadgeImageView.setVisibility(View.GONE);
        rootScrollView.scrollVerticallyTo(0);
        hideStyleBox();

    }

    @Override
    public void setAddToCartProgressIndicator(boolean start) {
        addToCartButton.setProgressIndicator(start);
    }

    @Override
    public void setAddToNextPurchaseIndicator(boolean start) {
        addToNextPurchaseButton.setProgressIndicator(start);
    }

    @Override
    public void setOsmDiscountVisibility(boolean isVisible) {
        if (isVisible) {
            osmDiscountTextView.setVisibility(View.VISIBLE);
            discountLabelTextView.setVisibility(View.VISIBLE);
        } else {
            osmDiscountTextView.setVisibility(View.GONE);
            discountLabelTextView.setVisibility(View.GONE);

        }
    }

    @Override
    public void showProductPrice(String mPrimaryPrice, String mDiscountedPrice) {
        // The two-price version shows an empty discount text.
        showProductPrice(mPrimaryPrice, mDiscountedPrice, "");
    }

    @Override
    public void showProductPrice(String mPrimaryPrice, String mDiscountedPrice, String mOsmDiscountedPrice) {
        //check adding to cart and next purchase list status
        if (presenter.getProductDetailsViewModel().getExitStatus() == ProductDetailsViewModel.PRODUCT_STATUS_NOT_EXITS) {
            addToCartButton.setVisibility(View.GONE);
            addToNextPurchaseButton.setVisibility(View.GONE);
        } else {
            addToCartButton.setVisibility(View.VISIBLE);
            addToNextPurchaseButton.setVisibility(View.VISIBLE);
        }
        //check price showing status
        if (mPrimaryPrice.isEmpty()) {
            discountedPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.txtColor_all_pricePrimary));
            discountBadgeImageView.setVisibility(View.GONE);
        } else {
            discountedPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.txtColor_all_priceDiscounted));
            discountBadgeImageView.setVisibility(View.VISIBLE);
        }
        discountedPriceTv.setText(mDiscountedPrice);
        // A primary price equal to the fixed string hides the primary price and badge, overriding
        // the choice above; otherwise the primary price is shown as given.
        if (mPrimaryPrice.equalsIgnoreCase("\u06f0 \u062a\u0648\u0645\u0627\u0646")) {
            primaryPriceTv.setVisibility(View.GONE);
            discountBadgeImageView.setVisibility(View.GONE);
        } else {
            primaryPriceTv.setText(mPrimaryPrice);
        }
        if (discountedPriceTv != null) {
            // The strike-through flag is OR'd into the existing flags, so it stays set across
            // repeated calls.
            primaryPriceTv.setPaintFlags(primaryPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // add strike thru txt
        }
        osmDiscountTextView.setText(mOsmDiscountedPrice);

    }

    @Override
    public void setGiftVisibility(boolean isVisible) {
        if (isVisible) {
            giftImageView.setVisibility(View.VISIBLE);
        } else {
            giftImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGiftTitle(final String title) {
        giftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), title, Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void showGuarantee(boolean isVisible) {
        if (isVisible) {
            guaranteeImageView.setVisibility(View.VISIBLE);
            guaranteeTextView.setVisibility(View.VISIBLE);
        } else {
            guaranteeImageView.setVisibility(View.GONE);
            guaranteeTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStyleBox(final StyleBoxViewModel styleBoxViewModel) {
        View styleBox = rootView.findViewById(R.id.view_productDetails_styleBox);
        DiscountBadge discountBadge = (DiscountBadge) styleBox.findViewById(R.id.discountBadge_styleBoxDetails);
        // The badge shows the discount value divided by ten only when the value is above zero.
        if (styleBoxViewModel.getDiscountValue() > 0) {
            discountBadge.setAmount(styleBoxViewModel.getDiscountValue() / 10);
            discountBadge.setVisibility(View.VISIBLE);
        } else {
            discountBadge.setVisibility(View.GONE);
        }
        TextView styleBoxTitle = (TextView) styleBox.findViewById(R.id.tv_styleBoxPdp_title);
        styleBoxTitle.setText(getString(R.string.styleBoxPdp_discountMessage, styleBoxViewModel.getTitle(), styleBoxViewModel.getDiscount()));
        StyleBoxTimer timer = (StyleBoxTimer) styleBox.findViewById(R.id.view_styleBoxPdp_timer);
        // Without remaining-time data the timer is hidden; otherwise it receives days, hours and
        // minutes.
        if (styleBoxViewModel.getRemainingTimeViewModel() == null) {
            timer.setVisibility(View.GONE);
        } else {
            timer.setVisibility(View.VISIBLE);
            timer.setTime(styleBoxViewModel.getRemainingTimeViewModel().getDay(), styleBoxViewModel.getRemainingTimeViewModel().getHour(), styleBoxViewModel.getRemainingTimeViewModel().getMin());
        }
        TextView totalPriceTv = (TextView) styleBox.findViewById(R.id.tv_itemStyleBox_totalPrice);
        TextView payablePriceTv = (TextView) styleBox.findViewById(R.id.tv_styleBoxPdp_payablePrice);
        totalPriceTv.setText(styleBoxViewModel.getTotalPrice());
        payablePriceTv.setText(styleBoxViewModel.getPayablePrice());
        SimpleDraweeView imageView = (SimpleDraweeView) styleBox.findViewById(R.id.iv_itemStyleBox_productImage);
        FrescoHelper.setImageUrl(imageView, styleBoxViewModel.getImageUrl());
        View viewDetails = styleBox.findViewById(R.id.button_styleBoxPdp_viewAndBuy);
        // The details button opens the style box screen by its id when an activity instance
        // exists.
        viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().pushFragment(StyleBoxDetailsFragment.newInstance(styleBoxViewModel.getId()));
                }
            }
        });
        styleBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStyleBox() {
        // Also called from resetLayout, so a style box from the previous colour never stays on
        // screen.
        View styleBox = rootView.findViewById(R.id.view_productDetails_styleBox);
        styleBox.setVisibility(View.GONE);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The toolbar opacity follows scroll relative to the slider height, e.g. height 600 and
        // scrollY 150 give 0.25. Past half the height (scrollY above 300) the title and icons
        // switch to their light versions.
        int baseColor = ContextCompat.getColor(getViewContext(), R.color.colorPrimary);
        int whiteColor = ContextCompat.getColor(getViewContext(), R.color.white);
        float alpha = Math.min(1, (float) scrollY / slider.getHeight());
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        if (scrollY != 0 && scrollY > slider.getHeight() / 2) {
            toolBarTitleTv.setTextColor(ScrollUtils.getColorWithAlpha(alpha, whiteColor));
            backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
            shareButton.setImageResource(R.drawable.ic_share_white_24dp);
        } else {
            toolBarTitleTv.setTextColor(baseColor);
            backButton.setImageResource(R.drawable.ic_arrow_back_gray_24dp);
            shareButton.setImageResource(R.drawable.ic_share_black_24dp);
        }
        // Moving the slider by half the scroll, in integer pixels, makes it scroll slower than the
        // content.
        ViewHelper.setTranslationY(slider, scrollY / 2);
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Only shares when the presenter has a model; every show type other than the English one uses
     * the secondary title.
     */
    private void shareProductDetail() {
        if (presenter.getProductDetailsViewModel() != null) {
            String title;
            // The English show type shares the primary title. Every other value shares the
            // secondary title.
            switch (presenter.getProductDetailsViewModel().getShowType()) {
                case ProductDetailsViewModel.SHOW_TYPE_EN:
                    title = presenter.getProductDetailsViewModel().getPrimaryTitle();
                    break;
                case ProductDetailsViewModel.SHOW_TYPE_FA:
                    title = presenter.getProductDetailsViewModel().getSecondaryTitle();
                    break;
                default:
                    title = presenter.getProductDetailsViewModel().getSecondaryTitle();
            }

            // Spaces in the title become hyphens and the id is appended, e.g. title "Red Shirt"
            // and id "123" give "Product/Red-Shirt-123", which is added to a fixed tracking
            // deep-link prefix.
            String franchise_url_extension = "Product/" + title.replace(" ", "-") + "-" + productId;
            String final_url = "https://app.adjust.com/ADJUST_TRACKER_TOKEN?deep_link=dsapp://www.shop.example/" + franchise_url_extension;
            // The message text is the secondary title shown on screen plus a footer string,
            // followed by the link on its own line.
            String shareBodyText = secondaryTitleTv.getText().toString() + "\n" + getString(R.string.app_invites_message_footer);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText + "\n" + final_url);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.productDetail_shareMessage)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any registration left over from an unfinished login is removed when the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {

        // Rating needs productId. Both actions run once the page is back on screen (until then
        // the presenter is detached and the child fragment manager is stopped). Adding to the next
        // purchase replays the button click, which now passes the login check.
        if (pendingAction == PENDING_ACTION_RATE && productId != null) {
            rootView.post(() -> RateFragment.newInstance(productId).show(getChildFragmentManager(), null));
        } else if (pendingAction == PENDING_ACTION_ADD_TO_NEXT_PURCHASE) {
            addToNextPurchaseButton.post(addToNextPurchaseButton::performClick);

        }
        // Whatever was pending, the action is cleared and the fragment unregisters, so one login
        // triggers at most one replay.
        pendingAction = 0;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomNavigationItemChanged(OnBottomNavigationItemChanged event) {
        // Only acts while a login is pending, since registration happens only then; it goes back
        // one step and drops the pending action.
        if (EventBus.getDefault().isRegistered(this)) {
            MainActivity.getInstance().onBackPressed();
            EventBus.getDefault().unregister(this);
            pendingAction = 0;
        }
    }

    /**
     * The label's width is measured with the h4 text size and typeface 4, plus padding on both
     * sides. Example with a 60 px default and 8 px padding: text 30 gives 46, so 60 is returned;
     * text 70 gives 86, and the returned value is 86 + 16 = 102.
     */
    public float calculateWidth(String text) {
        final float defaultWidth = getResources().getDimensionPixelSize(R.dimen.product_defaultSize);
        float padding = getResources().getDimensionPixelSize(R.dimen.product_ItemPadding) * 2;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(Util.spToPx(getContext().getResources().getDimension(R.dimen.textSize_all_h4_sp)));
        paint.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        float textWidth = paint.measureText(text, 0, text.length());
        textWidth += padding;
        if (textWidth < defaultWidth)
            return defaultWidth;
        else
            return textWidth += padding;
    }

    @Override
    protected String getFragmentName() {
        // The analytics screen name includes the current productId, so it follows colour changes.
        return "product_screen_" + productId;
    }
}
