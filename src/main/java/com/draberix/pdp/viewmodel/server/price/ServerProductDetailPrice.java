/*
 * Maps the top-level JSON response of the product detail price request, with Gson filling each
 * field from the key named in its @SerializedName. Only "Config" is bound to a concrete nested
 * type, and through it Config.getPriceInfo() yields the price figures. Most other structured keys
 * stay untyped, as maps, lists, Double numbers or Strings. Some keys, such as AllProductColors,
 * Brand, ExistStatus and RelatedProducts, appear both here and in Config, and each copy fills only
 * its own field.
 */
package com.draberix.pdp.viewmodel.server.price;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields inherited from BaseViewModel are mapped by Gson together with the ones declared here, so
 * a key declared in both places would make Gson reject the class.
 */
public class ServerProductDetailPrice extends BaseViewModel {

    /**
     * Independent of the field of the same key in Config; reading this one says nothing about
     * whether the nested one is set.
     */
    @SerializedName("AllProductColors")
    private Object mAllProductColors;
    @SerializedName("Brand")
    private Object mBrand;
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    /**
     * The URL fields are plain Strings, stored as received, with no parsing or trailing-slash
     * normalisation, so callers that join paths onto them must handle the separators themselves.
     */
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("CollectionSet")
    private Object mCollectionSet;
    @SerializedName("Comment")
    private Object mComment;
    @SerializedName("CommentFilter")
    private Object mCommentFilter;
    @SerializedName("CommentOrder")
    private Object mCommentOrder;
    @SerializedName("CommentsList")
    private Object mCommentsList;
    @SerializedName("CommentsSortOrder")
    private Object mCommentsSortOrder;
    /**
     * The one nested object decoded into a typed class; when the key is missing, every price
     * lookup through getConfig() starts from null.
     */
    @SerializedName("Config")
    private Config mConfig;
    @SerializedName("CurrentUserId")
    private Object mCurrentUserId;
    @SerializedName("DisplayName")
    private Object mDisplayName;
    @SerializedName("ExistStatus")
    private Object mExistStatus;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * The breadcrumb entries are untyped, so each JSON object in the array arrives as a map, and
     * the list is null, not empty, when the key is absent.
     */
    @SerializedName("ListBreadCrumb")
    private List<Object> mListBreadCrumb;
    @SerializedName("Notification")
    private Object mNotification;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    /**
     * Boxed, so null when the key is missing; unboxing it, for example when passing it where a
     * long is expected, would throw a NullPointerException.
     */
    @SerializedName("ProductId")
    private Long mProductId;
    @SerializedName("RelatedProducts")
    private Object mRelatedProducts;
    @SerializedName("Review")
    private Object mReview;
    /**
     * The three Boolean flags can each be null as well as true or false, so a check like
     * Boolean.TRUE.equals(...) avoids a NullPointerException on unboxing.
     */
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("ShowEmarsys")
    private Boolean mShowEmarsys;
    @SerializedName("SizeChart")
    private Object mSizeChart;
    /**
     * A Long read straight from the JSON; any meaning of its values is not defined in this class.
     */
    @SerializedName("Status")
    private Long mStatus;
    @SerializedName("TechDoc")
    private Object mTechDoc;
    @SerializedName("TechSpecs")
    private Object mTechSpecs;
    @SerializedName("TemplateServerUrl")
    private String mTemplateServerUrl;
    @SerializedName("UserInfo")
    private Object mUserInfo;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public Object getAllProductColors() {
        return mAllProductColors;
    }

    public void setAllProductColors(Object allProductColors) {
        mAllProductColors = allProductColors;
    }

    public Object getBrand() {
        return mBrand;
    }

    public void setBrand(Object brand) {
        mBrand = brand;
    }

    public Object getCartItemsCount() {
        return mCartItemsCount;
    }

    public void setCartItemsCount(Object cartItemsCount) {
        mCartItemsCount = cartItemsCount;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public Object getCollectionSet() {
        return mCollectionSet;
    }

    public void setCollectionSet(Object collectionSet) {
        mCollectionSet = collectionSet;
    }

    public Object getComment() {
        return mComment;
    }

    public void setComment(Object comment) {
        mComment = comment;
    }

    public Object getCommentFilter() {
        return mCommentFilter;
    }

    public void setCommentFilter(Object commentFilter) {
        mCommentFilter = commentFilter;
    }

    public Object getCommentOrder() {
        return mCommentOrder;
    }

    public void setCommentOrder(Object commentOrder) {
        mCommentOrder = commentOrder;
    }

    public Object getCommentsList() {
        return mCommentsList;
    }

    public void setCommentsList(Object commentsList) {
        mCommentsList = commentsList;
    }

    public Object getCommentsSortOrder() {
        return mCommentsSortOrder;
    }

    public void setCommentsSortOrder(Object commentsSortOrder) {
        mCommentsSortOrder = commentsSortOrder;
    }

    /**
     * The entry point to the price data: getConfig().getPriceInfo() needs a null check at each
     * step, because either level may be missing from the response.
     */
    public Config getConfig() {
        return mConfig;
    }

    /**
     * Replaces the whole nested Config by reference, so earlier holders of the old Config do not
     * see the change.
     */
    public void setConfig(Config config) {
        mConfig = config;
    }

    public Object getCurrentUserId() {
        return mCurrentUserId;
    }

    public void setCurrentUserId(Object currentUserId) {
        mCurrentUserId = currentUserId;
    }

    public Object getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(Object displayName) {
        mDisplayName = displayName;
    }

    public Object getExistStatus() {
        return mExistStatus;
    }

    public void setExistStatus(Object existStatus) {
        mExistStatus = existStatus;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it also change
     * this object.
     */
    public List<Object> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    /**
     * Keeps the given list by reference, without copying it or checking its elements.
     */
    public void setListBreadCrumb(List<Object> listBreadCrumb) {
        mListBreadCrumb = listBreadCrumb;
    }

    public Object getNotification() {
        return mNotification;
    }

    public void setNotification(Object notification) {
        mNotification = notification;
    }

    public String getPageDescription() {
        return mPageDescription;
    }

    public void setPageDescription(String pageDescription) {
        mPageDescription = pageDescription;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public void setPageTitle(String pageTitle) {
        mPageTitle = pageTitle;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long productId) {
        mProductId = productId;
    }

    public Object getRelatedProducts() {
        return mRelatedProducts;
    }

    public void setRelatedProducts(Object relatedProducts) {
        mRelatedProducts = relatedProducts;
    }

    public Object getReview() {
        return mReview;
    }

    public void setReview(Object review) {
        mReview = review;
    }

    /**
     * Returns the boxed flag as read; null here means the key was absent, which differs from
     * false.
     */
    public Boolean getSaleEnabled() {
        return mSaleEnabled;
    }

    public void setSaleEnabled(Boolean saleEnabled) {
        mSaleEnabled = saleEnabled;
    }

    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public void setSearchServiceUrl(String searchServiceUrl) {
        mSearchServiceUrl = searchServiceUrl;
    }

    public Boolean getServiceSuspended() {
        return mServiceSuspended;
    }

    public void setServiceSuspended(Boolean serviceSuspended) {
        mServiceSuspended = serviceSuspended;
    }

    public Boolean getShowEmarsys() {
        return mShowEmarsys;
    }

    public void setShowEmarsys(Boolean showEmarsys) {
        mShowEmarsys = showEmarsys;
    }

    public Object getSizeChart() {
        return mSizeChart;
    }

    public void setSizeChart(Object sizeChart) {
        mSizeChart = sizeChart;
    }

    /**
     * Null when the response has no "Status" key, so equals, or a null check before unboxing,
     * avoids a NullPointerException.
     */
    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public Object getTechDoc() {
        return mTechDoc;
    }

    public void setTechDoc(Object techDoc) {
        mTechDoc = techDoc;
    }

    public Object getTechSpecs() {
        return mTechSpecs;
    }

    public void setTechSpecs(Object techSpecs) {
        mTechSpecs = techSpecs;
    }

    public String getTemplateServerUrl() {
        return mTemplateServerUrl;
    }

    public void setTemplateServerUrl(String templateServerUrl) {
        mTemplateServerUrl = templateServerUrl;
    }

    public Object getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(Object userInfo) {
        mUserInfo = userInfo;
    }

    /**
     * Returned as the raw string from the payload, and null when the key is absent.
     */
    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

}
