/*
 * Aggregates what the product detail page shows: titles, prices, brand, images, sizes, specs,
 * rating, comments, video, variants and related rows. Nearly every member is a plain getter/setter
 * pair; the exceptions are the two price getters, which format on read. getPrimaryPrice returns a
 * PriceConverter label for a non-empty raw price. getDiscountedPrice compares exitStatus with the
 * PRODUCT_STATUS_* constants and swaps the price for a fixed label when the product is coming soon
 * or not available.
 */
package com.draberix.pdp.viewmodel;

import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.pdp.viewmodel.server.detail.SizeChartEntity;
import com.draberix.utils.PriceConverter;
import com.draberix.view.dynamicrow.DynamicRowViewModel;

import java.util.ArrayList;

public class ProductDetailsViewModel {

    /**
     * Values for exitStatus that getDiscountedPrice tests; any other value, including the default
     * 0, is treated like PRODUCT_STATUS_EXIST.
     */
    public static final int PRODUCT_STATUS_COMING_STATUS = 1;

    public static final int PRODUCT_STATUS_EXIST = 2;

    public static final int PRODUCT_STATUS_NOT_EXITS = 3;

    /**
     * Fixed Persian labels that replace a price; getDiscountedPrice returns LABEL_COMMING_SOON and
     * LABEL_NOT_EXIST as they are, without PriceConverter.
     */
    public static final String LABEL_COMMING_SOON = "به زودی";

    public static final String LABEL_PRODUCTION_STOPPED = "توقف تولید";

    public static final String LABEL_NOT_EXIST = "ناموجود";

    public static final int SHOW_TYPE_EN = 1;

    public static final int SHOW_TYPE_FA = 2;

    private String primaryTitle;

    private String secondaryTitle;

    /**
     * Stored raw and formatted on each read by getPrimaryPrice, so it must be non-null before that
     * getter is called.
     */
    private String primaryPrice;

    /**
     * Stored raw; getDiscountedPrice formats it only when exitStatus is neither the coming-soon
     * nor the not-exist status.
     */
    private String discountedPrice;

    private BrandViewModel brand;

    /**
     * Set through setFeatures but read through getFeature.
     */
    private ArrayList<String> feature;

    /**
     * Held as strings, while PriceInfo carries sizeId and configId as longs.
     */
    private String sizeId;

    private String configId;

    private String userId;

    private String id;

    private String brandTitle;

    /**
     * Defaults to 0, which matches no status constant, so until it is set getDiscountedPrice
     * formats the discounted price.
     */
    private int exitStatus;

    /**
     * Starts at "0" so getAnalyticPrice returns a string rather than null before any setter call.
     */
    private String analyticPrice = "0";

    /**
     * Starts at 0, which equals neither SHOW_TYPE_EN nor SHOW_TYPE_FA, until setShowType runs.
     */
    private int showType;

    private ArrayList<SpecViewModel> spec;

    private RateViewModel rate;

    private ArrayList<String> imagesUrl;

    private ArrayList<String> originalSizeImageUrls;

    private ArrayList<SizeViewModel> sizes;

    private SizeChartEntity mSizeChart;

    private DynamicRowViewModel mRelatedProducts;

    private ArrayList<DynamicRowViewModel> mCollectionSet;

    /**
     * Boxed, so it is null when never set; unboxing a null result from getOnSale throws
     * NullPointerException.
     */
    private Boolean onSale;

    private String osmDiscount;

    private boolean isOsm;

    private String giftTitle;

    private boolean hasGuarantee;

    private boolean isStyleBoxProduct;

    private ProductVideoViewModel videoViewModel;

    private ArrayList<BreadcrumbViewModel> breadcrumbs;

    private ArrayList<VariantViewModel> otherVariants;

    private DynamicRowViewModel dynamicRows;

    private CommentsListViewModel comments;

    /**
     * Per-configuration prices kept alongside the single primaryPrice and discountedPrice fields;
     * nothing in this class links the two.
     */
    private ArrayList<PriceInfo> priceInfo;

    public ArrayList<PriceInfo> getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(ArrayList<PriceInfo> priceInfo) {
        this.priceInfo = priceInfo;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getId() {

        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    /**
     * Calls length() first, so a null primaryPrice throws. An empty string returns "" without
     * calling PriceConverter, and any other value returns PriceConverter's label for it.
     */
    public String getPrimaryPrice() {


        if (primaryPrice.length() > 0) {
            return PriceConverter.getPriceLabel(primaryPrice);
        }


        return "";

    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    /**
     * Traced by status: 1 returns LABEL_COMMING_SOON and 3 returns LABEL_NOT_EXIST, whatever
     * discountedPrice holds. 2, the default 0 or any other value returns PriceConverter's label
     * for discountedPrice. Unlike getPrimaryPrice, there is no empty-string check, so the raw
     * value reaches PriceConverter as it is.
     */
    public String getDiscountedPrice() {
        switch (exitStatus) {
            case PRODUCT_STATUS_COMING_STATUS:
                return LABEL_COMMING_SOON;

            case PRODUCT_STATUS_EXIST:
                return PriceConverter.getPriceLabel(discountedPrice);

            case PRODUCT_STATUS_NOT_EXITS:
                return LABEL_NOT_EXIST;

            default:
                return PriceConverter.getPriceLabel(discountedPrice);

        }

    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public BrandViewModel getBrand() {
        return brand;
    }

    public void setBrand(BrandViewModel brand) {
        this.brand = brand;
    }

    public ArrayList<String> getFeature() {
        return feature;
    }

    public void setFeatures(ArrayList<String> feature) {
        this.feature = feature;
    }

    public ArrayList<SpecViewModel> getSpec() {
        return spec;
    }

    public void setSpec(ArrayList<SpecViewModel> spec) {
        this.spec = spec;
    }

    public RateViewModel getRate() {
        return rate;
    }

    public void setRate(RateViewModel rate) {
        this.rate = rate;
    }

    public ArrayList<String> getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(ArrayList<String> imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public ArrayList<BreadcrumbViewModel> getBreadcrumbs() {
        return breadcrumbs;
    }

    public void setBreadcrumbs(ArrayList<BreadcrumbViewModel> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public ArrayList<SizeViewModel> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<SizeViewModel> sizes) {
        this.sizes = sizes;
    }

    public ArrayList<VariantViewModel> getOtherVariants() {
        return otherVariants;
    }

    public void setOtherVariants(ArrayList<VariantViewModel> otherVariants) {
        this.otherVariants = otherVariants;
    }

    /**
     * Returns the dynamicRows field, which is separate from mRelatedProducts and the
     * mCollectionSet list.
     */
    public DynamicRowViewModel getDynamicRow() {
        return dynamicRows;
    }

    public void setDynamicRow(DynamicRowViewModel dynamicRows) {
        this.dynamicRows = dynamicRows;
    }

    public CommentsListViewModel getComments() {
        return comments;
    }

    public void setComments(CommentsListViewModel comments) {
        this.comments = comments;
    }

    public ArrayList<String> getOriginalSizeImageUrls() {
        return originalSizeImageUrls;
    }

    public void setOriginalSizeImageUrls(ArrayList<String> originalSizeImageUrls) {
        this.originalSizeImageUrls = originalSizeImageUrls;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<DynamicRowViewModel> getmCollectionSet() {
        return mCollectionSet;
    }

    public void setmCollectionSet(ArrayList<DynamicRowViewModel> mCollectionSet) {
        this.mCollectionSet = mCollectionSet;
    }

    public DynamicRowViewModel getmRelatedProducts() {
        return mRelatedProducts;
    }

    public void setmRelatedProducts(DynamicRowViewModel mRelatedProducts) {
        this.mRelatedProducts = mRelatedProducts;
    }

    public SizeChartEntity getmSizeChart() {
        return mSizeChart;
    }

    public void setmSizeChart(SizeChartEntity mSizeChart) {
        this.mSizeChart = mSizeChart;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    /**
     * Returns the raw status number; getDiscountedPrice is where it turns into a label.
     */
    public int getExitStatus() {
        return exitStatus;
    }

    public void setExitStatus(int exitStatus) {
        this.exitStatus = exitStatus;
    }

    /**
     * Unformatted, unlike the primary and discounted price getters.
     */
    public String getAnalyticPrice() {
        return analyticPrice;
    }

    public void setAnalyticPrice(String analyticPrice) {
        this.analyticPrice = analyticPrice;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getOsmDiscount() {
        return osmDiscount;
    }

    public void setOsmDiscount(String osmDiscount) {
        this.osmDiscount = osmDiscount;
    }

    public boolean isOsm() {
        return isOsm;
    }

    public void setOsm(boolean osm) {
        isOsm = osm;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public boolean isHasGuarantee() {
        return hasGuarantee;
    }

    public void setHasGuarantee(boolean hasGuarantee) {
        this.hasGuarantee = hasGuarantee;
    }

    public boolean isStyleBoxProduct() {
        return isStyleBoxProduct;
    }

    public void setStyleBoxProduct(boolean styleBoxProduct) {
        isStyleBoxProduct = styleBoxProduct;
    }

    public ProductVideoViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public void setVideoViewModel(ProductVideoViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }
}
