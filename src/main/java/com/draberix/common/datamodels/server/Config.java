/*
 * Describes a whole product page payload as Gson deserializes it. It holds scalar titles and
 * flags, nested objects such as Brand, ExistStatus, PriceInfo and ProductColorInfo, and lists of
 * sellers, sizes, warranties, gifts and related products. Gson fills every field directly from its
 * SerializedName key and recurses into each nested type by its declared class, so a key whose JSON
 * shape does not match its declared type fails the whole parse. The accessors pass references
 * through unchanged, so a list obtained from a getter is the same list this object holds.
 */
package com.draberix.common.datamodels.server;

import com.draberix.pdp.viewmodel.ProductVideoViewModel;
import com.draberix.pdp.viewmodel.server.detail.PriceInfoList;
import com.draberix.pdp.viewmodel.server.productprice.PriceInfo;
import com.draberix.pdp.viewmodel.server.productprice.ProductColorInfo;
import com.draberix.pdp.viewmodel.server.productprice.ProductSeller;
import com.draberix.pdp.viewmodel.server.productprice.ProductSize;
import com.draberix.pdp.viewmodel.server.productprice.ProductSizesChart;
import com.draberix.pdp.viewmodel.server.productprice.ProductWarranty;
import com.draberix.pdp.viewmodel.server.productprice.RelatedProduct;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config {

    /**
     * Object, so Gson stores whatever the server sends here as maps, lists, strings, Doubles or
     * booleans. The same holds for the other Object fields below, including the SEO tag fields.
     */
    @SerializedName("AllConfigs")
    private Object mAllConfigs;
    /**
     * Filled from a JSON array of AllProductColor entries. A missing key leaves null, not an empty
     * list, so callers must null-check before iterating, and this holds for every List field in
     * this class.
     */
    @SerializedName("AllProductColors")
    private List<AllProductColor> mAllProductColors;
    /**
     * AllProductSize has no import, so it resolves to a class in this same package.
     */
    @SerializedName("AllProductSizes")
    private List<AllProductSize> mAllProductSizes;
    @SerializedName("Brand")
    private Brand mBrand;
    /**
     * This CategoryId sits alongside the CategoryId inside Brand. The two are read independently,
     * and nothing here keeps them equal.
     */
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("DesignModel")
    private String mDesignModel;
    @SerializedName("EnTitle")
    private String mEnTitle;
    /**
     * Nested ExistStatus object. Its own int Value defaults to 0 when that key is absent, but this
     * reference is null when the whole ExistStatus key is missing.
     */
    @SerializedName("ExistStatus")
    private ExistStatus mExistStatus;
    @SerializedName("FaTitle")
    private String mFaTitle;
    @SerializedName("FavouriteFolderId")
    private Object mFavouriteFolderId;
    /**
     * Boxed Boolean flags stay null when the server omits them, so a check like if
     * (getFavouriteForItem()) unboxes the value and throws on a missing key.
     */
    @SerializedName("FavouriteForItem")
    private Boolean mFavouriteForItem;
    @SerializedName("Gifts")
    private List<Gifts> mGifts;
    @SerializedName("HasGuarantee")
    private Boolean mHasGuarantee;
    @SerializedName("IsSpecialOffer")
    private Boolean mIsSpecialOffer;
    @SerializedName("NavigationSource")
    private String mNavigationSource;
    @SerializedName("NotificationForItem")
    private Object mNotificationForItem;
    @SerializedName("OtherTitle")
    private String mOtherTitle;
    /**
     * PriceInfo comes from the productprice package, while the PriceInfoList elements below come
     * from the detail package. The single object and the list therefore hold different types and
     * are not interchangeable.
     */
    @SerializedName("PriceInfo")
    private PriceInfo mPriceInfo;

    @SerializedName("PriceInfoList")
    private List<PriceInfoList> mPriceInfoList;

    @SerializedName("ProductColorInfo")
    private ProductColorInfo mProductColorInfo;
    /**
     * Elements are untyped, so each becomes a map or another Gson default type rather than a
     * ProductColorInfo.
     */
    @SerializedName("ProductColors")
    private List<Object> mProductColors;
    /**
     * Image entries are kept as plain strings, with no parsing or validation here.
     */
    @SerializedName("ProductImages")
    private List<String> mProductImages;
    /**
     * Holds a list despite the singular name ProductSeller. The JSON value must be an array, or
     * Gson rejects the response.
     */
    @SerializedName("ProductSeller")
    private List<ProductSeller> mProductSeller;
    @SerializedName("ProductSellerInfos")
    private Object mProductSellerInfos;
    @SerializedName("ProductSizes")
    private List<ProductSize> mProductSizes;
    @SerializedName("ProductSizesChart")
    private ProductSizesChart mProductSizesChart;
    /**
     * Also a list under a singular key, ProductWarranty, with the same array requirement.
     */
    @SerializedName("ProductWarranty")
    private List<ProductWarranty> mProductWarranty;
    @SerializedName("RelatedProducts")
    private List<RelatedProduct> mRelatedProducts;
    @SerializedName("SEOCanonicalTag")
    private Object mSEOCanonicalTag;
    @SerializedName("SEODescriptionTag")
    private Object mSEODescriptionTag;
    @SerializedName("SEOKeywordsTag")
    private Object mSEOKeywordsTag;
    @SerializedName("SEOOpenGraphTags")
    private Object mSEOOpenGraphTags;
    @SerializedName("SEOTitleTag")
    private Object mSEOTitleTag;
    @SerializedName("SEOTwitterTags")
    private Object mSEOTwitterTags;
    /**
     * ShareLinks is a single String despite the plural key, and any structure inside it is left to
     * callers.
     */
    @SerializedName("ShareLinks")
    private String mShareLinks;
    /**
     * Long, as in Brand, so it is null when the key is absent.
     */
    @SerializedName("ShowType")
    private Long mShowType;

    /**
     * This field lacks the m prefix the others use. It binds to the key ProductVideo and
     * deserializes that value into ProductVideoViewModel from the pdp viewmodel package.
     */
    @SerializedName("ProductVideo")
    private ProductVideoViewModel productVideoViewModel;

    public Object getAllConfigs() {
        return mAllConfigs;
    }

    public void setAllConfigs(Object allConfigs) {
        mAllConfigs = allConfigs;
    }

    public List<AllProductColor> getAllProductColors() {
        return mAllProductColors;
    }

    public void setAllProductColors(List<AllProductColor> allProductColors) {
        mAllProductColors = allProductColors;
    }

    public List<AllProductSize> getAllProductSizes() {
        return mAllProductSizes;
    }

    public void setAllProductSizes(List<AllProductSize> allProductSizes) {
        mAllProductSizes = allProductSizes;
    }

    public Brand getBrand() {
        return mBrand;
    }

    public void setBrand(Brand brand) {
        mBrand = brand;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        mCategoryId = categoryId;
    }

    public String getDesignModel() {
        return mDesignModel;
    }

    public void setDesignModel(String designModel) {
        mDesignModel = designModel;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(String enTitle) {
        mEnTitle = enTitle;
    }

    public ExistStatus getExistStatus() {
        return mExistStatus;
    }

    public void setExistStatus(ExistStatus existStatus) {
        mExistStatus = existStatus;
    }

    public String getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(String faTitle) {
        mFaTitle = faTitle;
    }

    public Object getFavouriteFolderId() {
        return mFavouriteFolderId;
    }

    public void setFavouriteFolderId(Object favouriteFolderId) {
        mFavouriteFolderId = favouriteFolderId;
    }

    public Boolean getFavouriteForItem() {
        return mFavouriteForItem;
    }

    public void setFavouriteForItem(Boolean favouriteForItem) {
        mFavouriteForItem = favouriteForItem;
    }

    public List<Gifts> getGifts() {
        return mGifts;
    }

    public void setGifts(List<Gifts> gifts) {
        mGifts = gifts;
    }

    public Boolean getHasGuarantee() {
        return mHasGuarantee;
    }

    public void setHasGuarantee(Boolean hasGuarantee) {
        mHasGuarantee = hasGuarantee;
    }

    public Boolean getIsSpecialOffer() {
        return mIsSpecialOffer;
    }

    public void setIsSpecialOffer(Boolean isSpecialOffer) {
        mIsSpecialOffer = isSpecialOffer;
    }

    public String getNavigationSource() {
        return mNavigationSource;
    }

    public void setNavigationSource(String navigationSource) {
        mNavigationSource = navigationSource;
    }

    public Object getNotificationForItem() {
        return mNotificationForItem;
    }

    public void setNotificationForItem(Object notificationForItem) {
        mNotificationForItem = notificationForItem;
    }

    public String getOtherTitle() {
        return mOtherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        mOtherTitle = otherTitle;
    }

    public PriceInfo getPriceInfo() {
        return mPriceInfo;
    }

    /**
     * Setters only replace references. They do not copy the passed value or update any related
     * field, so setting PriceInfo leaves PriceInfoList untouched.
     */
    public void setPriceInfo(PriceInfo priceInfo) {
        mPriceInfo = priceInfo;
    }

    public List<PriceInfoList> getPriceInfoList() {
        return mPriceInfoList;
    }

    public void setPriceInfoList(List<PriceInfoList> priceInfoList) {
        mPriceInfoList = priceInfoList;
    }

    public ProductColorInfo getProductColorInfo() {
        return mProductColorInfo;
    }

    public void setProductColorInfo(ProductColorInfo productColorInfo) {
        mProductColorInfo = productColorInfo;
    }

    public List<Object> getProductColors() {
        return mProductColors;
    }

    public void setProductColors(List<Object> productColors) {
        mProductColors = productColors;
    }

    public List<String> getProductImages() {
        return mProductImages;
    }

    public void setProductImages(List<String> productImages) {
        mProductImages = productImages;
    }

    public List<ProductSeller> getProductSeller() {
        return mProductSeller;
    }

    public void setProductSeller(List<ProductSeller> productSeller) {
        mProductSeller = productSeller;
    }

    public Object getProductSellerInfos() {
        return mProductSellerInfos;
    }

    public void setProductSellerInfos(Object productSellerInfos) {
        mProductSellerInfos = productSellerInfos;
    }

    public List<ProductSize> getProductSizes() {
        return mProductSizes;
    }

    public void setProductSizes(List<ProductSize> productSizes) {
        mProductSizes = productSizes;
    }

    public ProductSizesChart getProductSizesChart() {
        return mProductSizesChart;
    }

    public void setProductSizesChart(ProductSizesChart productSizesChart) {
        mProductSizesChart = productSizesChart;
    }

    public List<ProductWarranty> getProductWarranty() {
        return mProductWarranty;
    }

    public void setProductWarranty(List<ProductWarranty> productWarranty) {
        mProductWarranty = productWarranty;
    }

    public List<RelatedProduct> getRelatedProducts() {
        return mRelatedProducts;
    }

    public void setRelatedProducts(List<RelatedProduct> relatedProducts) {
        mRelatedProducts = relatedProducts;
    }

    public Object getSEOCanonicalTag() {
        return mSEOCanonicalTag;
    }

    public void setSEOCanonicalTag(Object sEOCanonicalTag) {
        mSEOCanonicalTag = sEOCanonicalTag;
    }

    public Object getSEODescriptionTag() {
        return mSEODescriptionTag;
    }

    public void setSEODescriptionTag(Object sEODescriptionTag) {
        mSEODescriptionTag = sEODescriptionTag;
    }

    public Object getSEOKeywordsTag() {
        return mSEOKeywordsTag;
    }

    public void setSEOKeywordsTag(Object sEOKeywordsTag) {
        mSEOKeywordsTag = sEOKeywordsTag;
    }

    public Object getSEOOpenGraphTags() {
        return mSEOOpenGraphTags;
    }

    public void setSEOOpenGraphTags(Object sEOOpenGraphTags) {
        mSEOOpenGraphTags = sEOOpenGraphTags;
    }

    public Object getSEOTitleTag() {
        return mSEOTitleTag;
    }

    public void setSEOTitleTag(Object sEOTitleTag) {
        mSEOTitleTag = sEOTitleTag;
    }

    public Object getSEOTwitterTags() {
        return mSEOTwitterTags;
    }

    public void setSEOTwitterTags(Object sEOTwitterTags) {
        mSEOTwitterTags = sEOTwitterTags;
    }

    public String getShareLinks() {
        return mShareLinks;
    }

    public void setShareLinks(String shareLinks) {
        mShareLinks = shareLinks;
    }

    public Long getShowType() {
        return mShowType;
    }

    public void setShowType(Long showType) {
        mShowType = showType;
    }

    /**
     * Accessors are named after the field, so the bean property is productVideoViewModel rather
     * than ProductVideo.
     */
    public ProductVideoViewModel getProductVideoViewModel() {
        return productVideoViewModel;
    }

    public void setProductVideoViewModel(ProductVideoViewModel productVideoViewModel) {
        this.productVideoViewModel = productVideoViewModel;
    }
}
