package com.draberix.pdp;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.draberix.pdp.viewmodel.ProductDetailsViewModel;
import com.draberix.pdp.viewmodel.ProductVideoViewModel;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.pdp.viewmodel.VariantViewModel;
import com.draberix.pdp.viewmodel.server.detail.SizeChartEntity;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.draberix.view.dynamicrow.DynamicRowViewModel;

import java.util.List;

/**
 * Contract between the product details screen and its presenter.
 */
public interface ProductDetailsContract {

    /**
     * View interface of Product details
     */
    interface ProductDetailsView extends BaseView {


        /**
         * Show navigation history of product
         */
        void showNavigationHistory(List<BreadcrumbViewModel> breadcrumbs);

        /**
         * Setup Product Slider
         */
        void showProductSlider(List<String> imageUrl, String mLogoUrl);

        /**
         * Setup Product Slider with a video
         */
        void showProductSlider(List<String> imageUrl, ProductVideoViewModel videoViewModel, String mLogoUrl);


        /**
         * The presenter calls this only when the chart and its chart table are non-null.
         */
        void showSizeChart(SizeChartEntity sizeChartEntity);

        /**
         * Row of similar products taken from the loaded view model.
         */
        void showSimilarProductsDynamicRow(DynamicRowViewModel dynamicRowViewModel);

        /**
         * Show the tab view of the product details
         *
         * @param productDetailsViewModel
         */
        void showProductTabview(ProductDetailsViewModel productDetailsViewModel);

        /**
         * Show Product Title
         *
         * @param primaryTitle
         * @param secondaryTitle
         * @param brandId
         */
        void showProductTitle(String primaryTitle, String secondaryTitle, String brandId);

        /**
         * Show Product Price
         *
         * @param primaryPrice
         * @param discountedPrice
         */
        void showProductPrice(String primaryPrice, String discountedPrice);

        /**
         * Row of related products built from recommendations; it is only called when the list is
         * non-empty.
         */
        void showRelatedProducts(DynamicRowViewModel dynamicRowViewModel);

        /**
         * Show product price with OSM Discount
         *
         * @param primaryPrice
         * @param discountedPrice
         * @param osmDiscountPrice
         */
        void showProductPrice(String primaryPrice, String discountedPrice, String osmDiscountPrice);

        /**
         * Show or hide the progress bar
         *
         * @param visible
         */
        void setProgressBarIndicator(boolean visible);


        /**
         * Show or hide the add to next purchase progress indicator
         *
         * @param visible
         */
        void setAddToNextPurchaseIndicator(boolean visible);

        /**
         * Called with true when an add-to-cart request starts and with false once it completes.
         */
        void setAddToCartProgressIndicator(boolean visible);

        /**
         * Show size list
         *
         * @param sizes
         */
        void showProductSize(List<SizeViewModel> sizes);

        void showProductColor(List<VariantViewModel> OtherVariants);

        /**
         * The presenter passes the rate response's average, base and count in this order.
         */
        void showProductScore(float rate, long userCount, long userRateCount);

        /**
         * True only when the product takes the OSM discount and the discount is non-empty.
         */
        void setOsmDiscountVisibility(boolean isVisible);

        /**
         * True only when the gift title is non-null and not empty.
         */
        void setGiftVisibility(boolean isVisible);

        void showGiftTitle(String s);

        void showGuarantee(boolean hasGuarantee);

        /**
         * Show error message throuth view
         *
         * @param message
         */
        void showError(String message);

        /**
         * Show status for response of add product a cart or nextPurchase list
         *
         * @param status
         */
        void showStatus(String status);

        /**
         * Called only for style box products, after their style box has loaded.
         */
        void showStyleBox(StyleBoxViewModel styleBoxProductViewModel);

        void hideStyleBox();

        void resetLayout();

    }

    interface ProductDetailsPresenter extends BasePresenter<ProductDetailsView> {


        /**
         * Requires an attached view, because it shows the progress bar before the request is sent.
         */
        void loadViewModel();

        /**
         * AddToNextPurchase Or AddToCart
         *
         * @param sizeId
         */

         void addToNextPurchaseList(String sizeId);

        /**
         * Requires an attached view, because the progress indicator is shown right away.
         */
        void addToCart(String sizeId);

        /**
         * Size id is compared with each price info entry; when no entry matches, the price stays
         * as it is.
         */
        void onProductChangeSize(int sizeId);




        /**
         * Null until the first view model has loaded.
         */
        ProductDetailsViewModel getProductDetailsViewModel();

    }


}
