/*
 * Holds the product page data returned by the server as a Gson-mapped object. Each private field
 * carries an @SerializedName key, so Gson fills the field straight from the matching JSON key and
 * any key missing from the response leaves its field null. Nested JSON objects are mapped to the
 * common server models or to same-package classes such as SizeChart. Untyped parts of the response
 * are kept as raw Object values. The getter and setter pairs only read and replace field
 * references; no method checks, converts or copies a value, so callers must handle null
 * themselves.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.draberix.common.datamodels.server.AllProductColor;
import com.draberix.common.datamodels.server.AllProductSize;
import com.draberix.common.datamodels.server.Brand;
import com.draberix.common.datamodels.server.ExistStatus;
import com.draberix.common.datamodels.server.ListBreadCrumb;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this class through its implicit no-argument constructor and writes the fields by
 * reflection, so deserialization never calls the setters. Every field is a reference type, so a
 * field has no default other than null.
 */
public class ServerGetProductPriceInfo {

    @SerializedName("AllProductColors")
    private List<AllProductColor> mAllProductColors;
    @SerializedName("AllProductSizes")
    private List<AllProductSize> mAllProductSizes;
    @SerializedName("Brand")
    private Brand mBrand;
    /**
     * Fields declared as Object take whatever JSON value arrives, using Gson's default untyped
     * mapping. For example, "CartItemsCount": 3 becomes a Double 3.0, a JSON object becomes a map
     * and an array becomes a list, so readers must check the runtime type before casting.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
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
     * The fully qualified type ties this field to the common server Config, whatever other class
     * named Config might be visible from this package.
     */
    @SerializedName("Config")
    private com.draberix.common.datamodels.server.Config mConfig;
    /**
     * A Long wrapper rather than a primitive lets an absent or null "CurrentUserId" stay null. A
     * fractional value such as 12.5 cannot be read as a long, so Gson rejects the whole response
     * instead of rounding it.
     */
    @SerializedName("CurrentUserId")
    private Long mCurrentUserId;
    @SerializedName("DefaultTab")
    private String mDefaultTab;
    @SerializedName("DisplayName")
    private Object mDisplayName;
    @SerializedName("ExistStatus")
    private ExistStatus mExistStatus;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("Header")
    private Object mHeader;
    @SerializedName("IncredibleOffer")
    private Object mIncredibleOffer;
    /**
     * Boolean wrappers give three states: true, false and null when the server omits the key, so
     * code that only handles true or false will misread the null case.
     */
    @SerializedName("IsIncredible")
    private Boolean mIsIncredible;
    @SerializedName("ListBreadCrumb")
    private List<ListBreadCrumb> mListBreadCrumb;
    @SerializedName("Notification")
    private Object mNotification;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    @SerializedName("ProductId")
    private Long mProductId;
    @SerializedName("RateItemsList")
    private Object mRateItemsList;
    @SerializedName("RelatedProducts")
    private List<RelatedProduct> mRelatedProducts;
    @SerializedName("Review")
    private Object mReview;
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("ShortReview")
    private String mShortReview;
    @SerializedName("ShowEmarsys")
    private Boolean mShowEmarsys;
    /**
     * This field is typed as SizeChart, not SizeChartModel, so its "Title" is taken as a raw
     * Object and a non-string title does not break parsing.
     */
    @SerializedName("SizeChart")
    private SizeChart mSizeChart;
    @SerializedName("Status")
    private String mStatus;
    @SerializedName("TechDoc")
    private String mTechDoc;
    @SerializedName("TechSpecs")
    private String mTechSpecs;
    @SerializedName("TemplateServerUrl")
    private String mTemplateServerUrl;
    @SerializedName("UserFavoriteFolders")
    private Object mUserFavoriteFolders;
    @SerializedName("UserInfo")
    private UserInfo mUserInfo;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;
    @SerializedName("WikiDictionary")
    private WikiDictionary mWikiDictionary;

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object's
     * data as well.
     */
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

    public void setBrand(Brand Brand) {
        mBrand = Brand;
    }

    /**
     * The value is returned exactly as Gson produced it, so a count sent as a number arrives here
     * as a Double and has to be cast before use.
     */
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

    public com.draberix.common.datamodels.server.Config getConfig() {
        return mConfig;
    }

    public void setConfig(com.draberix.common.datamodels.server.Config Config) {
        mConfig = Config;
    }

    /**
     * Unboxing this Long into a long throws NullPointerException when the response had no
     * "CurrentUserId".
     */
    public Long getCurrentUserId() {
        return mCurrentUserId;
    }

    public void setCurrentUserId(Long currentUserId) {
        mCurrentUserId = currentUserId;
    }

    public String getDefaultTab() {
        return mDefaultTab;
    }

    public void setDefaultTab(String defaultTab) {
        mDefaultTab = defaultTab;
    }

    public Object getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(Object displayName) {
        mDisplayName = displayName;
    }

    public ExistStatus getExistStatus() {
        return mExistStatus;
    }

    public void setExistStatus(ExistStatus ExistStatus) {
        mExistStatus = ExistStatus;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    public Object getHeader() {
        return mHeader;
    }

    public void setHeader(Object header) {
        mHeader = header;
    }

    public Object getIncredibleOffer() {
        return mIncredibleOffer;
    }

    public void setIncredibleOffer(Object incredibleOffer) {
        mIncredibleOffer = incredibleOffer;
    }

    /**
     * Returns null rather than false when the key was missing, so a check like if
     * (info.getIsIncredible()) throws in that case.
     */
    public Boolean getIsIncredible() {
        return mIsIncredible;
    }

    public void setIsIncredible(Boolean isIncredible) {
        mIsIncredible = isIncredible;
    }

    public List<ListBreadCrumb> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    public void setListBreadCrumb(List<ListBreadCrumb> listBreadCrumb) {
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

    public Object getRateItemsList() {
        return mRateItemsList;
    }

    public void setRateItemsList(Object rateItemsList) {
        mRateItemsList = rateItemsList;
    }

    public List<RelatedProduct> getRelatedProducts() {
        return mRelatedProducts;
    }

    /**
     * The list reference is stored as given, with no copy and no null check, so later changes the
     * caller makes to that list show up here.
     */
    public void setRelatedProducts(List<RelatedProduct> relatedProducts) {
        mRelatedProducts = relatedProducts;
    }

    public Object getReview() {
        return mReview;
    }

    public void setReview(Object review) {
        mReview = review;
    }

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

    public String getShortReview() {
        return mShortReview;
    }

    public void setShortReview(String shortReview) {
        mShortReview = shortReview;
    }

    public Boolean getShowEmarsys() {
        return mShowEmarsys;
    }

    public void setShowEmarsys(Boolean showEmarsys) {
        mShowEmarsys = showEmarsys;
    }

    public SizeChart getSizeChart() {
        return mSizeChart;
    }

    public void setSizeChart(SizeChart sizeChart) {
        mSizeChart = sizeChart;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getTechDoc() {
        return mTechDoc;
    }

    public void setTechDoc(String techDoc) {
        mTechDoc = techDoc;
    }

    public String getTechSpecs() {
        return mTechSpecs;
    }

    public void setTechSpecs(String techSpecs) {
        mTechSpecs = techSpecs;
    }

    public String getTemplateServerUrl() {
        return mTemplateServerUrl;
    }

    public void setTemplateServerUrl(String templateServerUrl) {
        mTemplateServerUrl = templateServerUrl;
    }

    public Object getUserFavoriteFolders() {
        return mUserFavoriteFolders;
    }

    public void setUserFavoriteFolders(Object userFavoriteFolders) {
        mUserFavoriteFolders = userFavoriteFolders;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Setters matter only for code that builds or edits this object by hand, since Gson writes the
     * fields directly, and passing null simply clears the field.
     */
    public void setUserInfo(UserInfo UserInfo) {
        mUserInfo = UserInfo;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

    public WikiDictionary getWikiDictionary() {
        return mWikiDictionary;
    }

    public void setWikiDictionary(WikiDictionary WikiDictionary) {
        mWikiDictionary = WikiDictionary;
    }

}
