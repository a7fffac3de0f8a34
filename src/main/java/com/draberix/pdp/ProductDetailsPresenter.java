/*
 * Drives the product details screen. While nothing has been rendered, attachView starts three
 * separate requests: the details view model from the repository, the product rating and
 * related-product recommendations. Each callback checks that a view is still attached before
 * touching it. When the details arrive, onLoadViewModel stores them, may fetch a style box,
 * renders every section through renderView and logs the view to the event logger and Google
 * Analytics. addToCart and addToNextPurchaseList send the chosen variant to the web API, and
 * onProductChangeSize swaps in the price of the chosen size.
 */
package com.draberix.pdp;

import android.util.Log;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.events.CartItemChangeEvent;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.helper.analytics.UserEventLoggerImpl;
import com.draberix.helper.analytics.emarsys.recommended.RecommendCompletionHandler;
import com.draberix.helper.analytics.emarsys.recommended.RecommenderSystem;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.main.MainActivity;
import com.draberix.pdp.data.ProductDetailsViewModelRepository;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.draberix.pdp.viewmodel.ProductDetailsViewModel;
import com.draberix.pdp.viewmodel.RateViewModel;
import com.draberix.stylebox.data.StyleBoxRepository;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.draberix.utils.PriceConverter;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Product details Presenter
 */
public class ProductDetailsPresenter implements ProductDetailsContract.ProductDetailsPresenter, ProductDetailsViewModelRepository.OnLoadProductDetailsViewModelCallBack {

    private static final String TAG = "ProductDetailsPresenter";

    /**
     * Null until onLoadViewModel runs; renderView, both add methods, onProductChangeSize and the
     * analytics helpers all read it, so they need a completed load first.
     */
    private ProductDetailsViewModel productDetailsViewModel;
    private ProductDetailsContract.ProductDetailsView view;
    private ProductDetailsViewModelRepository productDetailsViewModelRepository;
    /**
     * Set only at the end of renderView. While it is false, every attachView repeats all three
     * requests, so a load that finished while detached is fetched again on the next attach.
     */
    private boolean isViewRenderd;
    private String productId;
    /**
     * Set only by the second constructor and used only to pass a recommended item to the
     * recommender, which otherwise receives null.
     */
    private ProductViewModel productViewModel;
    private StyleBoxRepository styleBoxRepository;


    public ProductDetailsPresenter(String productId
            , ProductDetailsViewModelRepository productDetailsViewModelRepository
            , StyleBoxRepository styleBoxRepository) {
        this.productId = productId;
        this.productDetailsViewModelRepository = productDetailsViewModelRepository;
        this.styleBoxRepository = styleBoxRepository;
    }

    public ProductDetailsPresenter(ProductViewModel productViewModel
            , ProductDetailsViewModelRepository productDetailsViewModelRepository
            , StyleBoxRepository styleBoxRepository) {
        this.productId = productViewModel.getId();
        this.productDetailsViewModelRepository = productDetailsViewModelRepository;
        this.productViewModel = productViewModel;
        this.styleBoxRepository = styleBoxRepository;
    }

    @Override
    public void attachView(ProductDetailsContract.ProductDetailsView view) {
        this.view = view;

        if (!isViewRenderd) {
            loadViewModel();
            // The rating's average, base and count go, in that order, into showProductScore's
            // rate, user-count and rate-count parameters; a null response is ignored and an error
            // goes to showError.
            WebApiHelper.getProductRate("", productId, new WebApiListener<RateViewModel>() {
                @Override
                public void onResponse(RateViewModel response) {

                    if (ProductDetailsPresenter.this.view != null && response != null)
                        ProductDetailsPresenter.this.view.showProductScore(response.getAverage(), response.getBase(), response.getCount());
                }

                @Override
                public void onErrorResponse(String message) {
                    if (ProductDetailsPresenter.this.view != null) {
                        ProductDetailsPresenter.this.view.showError(message);
                    }
                }
            });

            RecommenderSystem.getInstance().sendRelatedRecommend(productViewModel == null ? null : productViewModel.getRecommendedItem(), null, productId, null, new RecommendCompletionHandler() {
                @Override
                public void onRecommendedRequestComplete(List<ProductViewModel> products) {

                    // Recommendations are shown only for a non-empty list while a view is
                    // attached, wrapped in a DynamicRowViewModel with a fixed title and type 1.
                    if (ProductDetailsPresenter.this.view != null && products != null && !products.isEmpty()) {

                        DynamicRowViewModel drvm = new DynamicRowViewModel();
                        drvm.setProducts((ArrayList<ProductViewModel>) products);
                        drvm.setId(drvm.getId());
                        drvm.setTitle("محصولات مرتبط");
                        drvm.setType(1);
                        ProductDetailsPresenter.this.view.showRelatedProducts(drvm);
                    }
                }
            });
        }
    }


    @Override
    public void detachView() {
        // Only drops the reference; pending callbacks still run, but their null checks keep them
        // from touching the view.
        this.view = null;
    }


    private void renderView() {
        // When detached, nothing is drawn and isViewRenderd stays false. The brand logo is passed
        // to the slider and, when a video exists, is first stored as the video thumbnail, so
        // getBrand must not return null.
        if (view != null) {

            //setup product slider
            if (productDetailsViewModel.getVideoViewModel() == null) {
                view.showProductSlider(productDetailsViewModel.getImagesUrl(), productDetailsViewModel.getBrand().getLogo());
            } else {
                productDetailsViewModel.getVideoViewModel().setTumbnailsImageUrl(productDetailsViewModel.getBrand().getLogo());
                view.showProductSlider(productDetailsViewModel.getImagesUrl(), productDetailsViewModel.getVideoViewModel(), productDetailsViewModel.getBrand().getLogo());
            }

            //setup size chart
            if (productDetailsViewModel.getmSizeChart() != null && productDetailsViewModel.getmSizeChart().chartTable != null) {
                view.showSizeChart(productDetailsViewModel.getmSizeChart());
            }
            view.showProductSize(productDetailsViewModel.getSizes());

            //setup other variant colors
            view.showProductColor(productDetailsViewModel.getOtherVariants());


            view.showProductTitle(productDetailsViewModel.getPrimaryTitle(), productDetailsViewModel.getSecondaryTitle(), productDetailsViewModel.getBrand().getId());
            view.showGiftTitle(productDetailsViewModel.getGiftTitle());
            view.showGuarantee(productDetailsViewModel.isHasGuarantee());
            renderProductPrice();

            view.showNavigationHistory(productDetailsViewModel.getBreadcrumbs());
            view.showSimilarProductsDynamicRow(productDetailsViewModel.getDynamicRow());

            view.showProductTabview(productDetailsViewModel);

            // The gift row is visible only for a non-null, non-empty title, although showGiftTitle
            // above receives the title even when it is null.
            if (productDetailsViewModel.getGiftTitle() != null && !productDetailsViewModel.getGiftTitle().equals("")) {
                view.setGiftVisibility(true);
            } else {
                view.setGiftVisibility(false);
            }

            isViewRenderd = true;
        }

    }

    @Override
    public void loadViewModel() {

        // Call only with a view attached, because the indicator is switched on without a null
        // check; the presenter passes itself as the callback, whose methods are onLoadViewModel
        // and onLoadViewModelError.
        view.setProgressBarIndicator(true);
        productDetailsViewModelRepository.loadViewModel(productId, this, true);
    }


    @Override
    public void addToCart(String variantId) {

        view.setAddToCartProgressIndicator(true);
        WebApiHelper.addToCartList(productId, variantId, new WebApiListener() {
            @Override
            public void onResponse(Object response) {

                // On a non-null response with an attached view, an ADD CartItemChangeEvent is
                // posted on the default EventBus for its subscribers. The indicator is then
                // hidden, a success text taken from MainActivity's context is shown, and the add
                // is logged to the event logger and as a Google Analytics add event.
                if (view != null && response != null) {
                    EventBus.getDefault().post(new CartItemChangeEvent(CartItemChangeEvent.CHANGE.ADD));
                    view.setAddToCartProgressIndicator(false);
                    view.showStatus(MainActivity.getInstance().getViewContext().getString(R.string.cart_addToMainBasketSuccessfully));

                    UserEventLoggerImpl.getInstance().addToCart(productId
                            , productDetailsViewModel.getSecondaryTitle()
                            , productDetailsViewModel.getAnalyticPrice());

                    eCommerceAddToCartTracking();
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (view != null) {
                    view.showError(message);
                    view.setAddToCartProgressIndicator(false);
                }
            }
        });

    }

    @Override
    public void addToNextPurchaseList(String variantId) {

        // Needs a loaded view model for the config id and an attached view; the literal "2" is
        // passed through unchanged.
        view.setAddToNextPurchaseIndicator(true);


        WebApiHelper.addToNextPurchaseList(productId, productDetailsViewModel.getConfigId(), variantId, "2", new WebApiListener<Boolean>() {
            @Override
            public void onResponse(Boolean response) {

                if (view != null && response != null) {
                    view.showStatus(MainActivity.getInstance().getViewContext().getString(R.string.cart_addToNextPurchaseSuccessfully));


                    UserEventLoggerImpl.getInstance().addToNextPurchase(productId
                            , productDetailsViewModel.getSecondaryTitle()
                            , productDetailsViewModel.getAnalyticPrice());


                    view.setAddToNextPurchaseIndicator(false);
                }
            }

            @Override
            public void onErrorResponse(String message) {

                if (view != null) {
                    view.setAddToNextPurchaseIndicator(false);
                    view.showError(message);
                }
            }
        });

    }

    private void renderProductPrice() {
        // The three-price form is used only for an OSM product with a non-empty OSM discount; that
        // discount is formatted by PriceConverter.getPriceLabel and the OSM row is shown,
        // otherwise the two-price form is used and the row is hidden.
        if (productDetailsViewModel.isOsm() && productDetailsViewModel.getOsmDiscount() != null && !productDetailsViewModel.getOsmDiscount().isEmpty()) {
            view.showProductPrice(productDetailsViewModel.getPrimaryPrice(), productDetailsViewModel.getDiscountedPrice(), PriceConverter.getPriceLabel(productDetailsViewModel.getOsmDiscount()));
            view.setOsmDiscountVisibility(true);
        } else {
            view.showProductPrice(productDetailsViewModel.getPrimaryPrice(), productDetailsViewModel.getDiscountedPrice());
            view.setOsmDiscountVisibility(false);
        }
    }

    @Override
    public void onProductChangeSize(int sizeId) {

        // Linear search of priceInfo for the first entry with the same size id. With entries for
        // sizes 3 and 7 and sizeId 7, the second entry's primary and discounted prices, plus its
        // OSM discount for an OSM product, overwrite the view model's prices and the price is
        // redrawn. With no match or no priceInfo, nothing changes.
        if (view != null && productDetailsViewModel.getPriceInfo() != null) {


            for (int i = 0; i < productDetailsViewModel.getPriceInfo().size(); i++) {


                if (sizeId == productDetailsViewModel.getPriceInfo().get(i).getSizeId()) {
                    productDetailsViewModel.setPrimaryPrice(productDetailsViewModel.getPriceInfo().get(i).getPrimaryPrice());
                    productDetailsViewModel.setDiscountedPrice(productDetailsViewModel.getPriceInfo().get(i).getDiscountedPrice());

                    if (productDetailsViewModel.isOsm()) {
                        productDetailsViewModel.setOsmDiscount(productDetailsViewModel.getPriceInfo().get(i).getOsmDiscount());
                    }
                    renderProductPrice();
                    return;
                }
            }

        }
    }

    @Override
    public void onLoadViewModel(ProductDetailsViewModel productDetailsViewModel) {

        // Stored before the view check, so getProductDetailsViewModel returns it even when
        // detached, though nothing is then rendered or logged.
        this.productDetailsViewModel = productDetailsViewModel;

        if (view != null) {

            view.setProgressBarIndicator(false);

            // The style box is requested only for style-box products and shown if a view is still
            // attached when it arrives; its errors are ignored.
            if (productDetailsViewModel.isStyleBoxProduct()) {
                styleBoxRepository.getProductStyleBox(productId, new StyleBoxRepository.GetProductStyleBoxCallback() {
                    @Override
                    public void onGet(StyleBoxViewModel productStyleBoxViewModel) {
                        if (view != null) {
                            view.showStyleBox(productStyleBoxViewModel);

                        }
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }
            renderView();
            UserEventLoggerImpl.getInstance().viewProduct(productId
                    , productDetailsViewModel.getSecondaryTitle());


            ecommerceProductViewTracking();
        }
    }

    @Override
    public void onLoadViewModelError(String message) {
        if (view != null) {
            view.showError(message);
            view.setProgressBarIndicator(false);
        }
    }


    @Override
    public ProductDetailsViewModel getProductDetailsViewModel() {
        return productDetailsViewModel;
    }


    /**
     * send ProductViewTracking Event...
     */
    private void ecommerceProductViewTracking() {
        Product product = getEcommerceProduct();


        GAnalytics.sendEcommerceScreen("product_screen_", new HitBuilders.
                ScreenViewBuilder().addProduct(product).
                setProductAction(new ProductAction(ProductAction.ACTION_DETAIL)));

    }


    /**
     * send Add To Cart Event...
     */
    private void eCommerceAddToCartTracking() {

        com.google.android.gms.analytics.ecommerce.Product product = getEcommerceProduct();


        GAnalytics.sendEvent(new HitBuilders.
                EventBuilder()
                .addProduct(product)
                .setProductAction(new ProductAction(ProductAction.ACTION_ADD)));
    }

    private com.google.android.gms.analytics.ecommerce.Product getEcommerceProduct() {
        // Any parse failure of the analytic price, including a null string, is logged and leaves
        // the price at 0.0. The category is the last breadcrumb title, so breadcrumbs Men, Shoes
        // give Shoes; with no breadcrumbs, the literal text NULL is sent.
        double price = 0.0;
        try {
            price = Double.parseDouble(productDetailsViewModel.getAnalyticPrice());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        ArrayList<BreadcrumbViewModel> breadcrumbs = productDetailsViewModel.getBreadcrumbs();
        String category = "NULL";
        if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
            category = breadcrumbs.get(breadcrumbs.size() - 1).getTitle();

        }

        return new com.google.android.gms.analytics.ecommerce.Product()
                .setId(productDetailsViewModel.getId())
                .setName(productDetailsViewModel.getSecondaryTitle())
                .setBrand(productDetailsViewModel.getBrandTitle())
                .setPrice(price)
                .setCategory(category);
    }


}
