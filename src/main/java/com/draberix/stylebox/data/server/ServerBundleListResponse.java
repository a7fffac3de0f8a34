/*
 * Models one page of a bundle list as Gson parses it from the server's JSON reply, filling each
 * field from the key named in its annotation. Besides the BundlePriceInfo and CollectionStyle
 * lists, it carries page text, service URLs, flags and the paging values Page and TotalPages. The
 * getters and setters only read and write fields, so nothing here checks that Page lies within
 * TotalPages or that the lists are non-null. Many keys repeat in ServerBundlePageResponse, but the
 * two classes share no code beyond extending BaseViewModel.
 */
package com.draberix.stylebox.data.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerBundleListResponse extends BaseViewModel {

    /**
     * Stays null when the key is missing and is empty when the server sends an empty array, so
     * loops over it need a null check first.
     */
    @SerializedName("BundlePriceInfo")
    private List<BundlePriceInfo> mBundlePriceInfo;
    /**
     * Typed as Object, so a JSON number arrives as a Double, never as an Integer or Long; convert
     * it before using it as a whole count.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("CollectionStyle")
    private List<CollectionStyle> mCollectionStyle;
    @SerializedName("DisplayName")
    private Object mDisplayName;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("FilterString")
    private String mFilterString;
    /**
     * The elements are generic Gson values such as maps or strings, because the element type is
     * Object rather than a model class.
     */
    @SerializedName("ListBreadCrumb")
    private List<Object> mListBreadCrumb;
    /**
     * Both paging values are boxed: each is null if its key is absent, and unboxing a null throws
     * NullPointerException. For example, Page 2 with TotalPages 5 is stored as given, and nothing
     * here compares the two.
     */
    @SerializedName("Page")
    private Long mPage;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    /**
     * The Boolean flags have three states: true, false, or null when the key is missing. Test them
     * with Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("ShowEmarsys")
    private Boolean mShowEmarsys;
    @SerializedName("TemplateServerUrl")
    private String mTemplateServerUrl;
    @SerializedName("TotalPages")
    private Long mTotalPages;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public List<BundlePriceInfo> getBundlePriceInfo() {
        return mBundlePriceInfo;
    }

    public void setBundlePriceInfo(List<BundlePriceInfo> bundlePriceInfo) {
        mBundlePriceInfo = bundlePriceInfo;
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

    public List<CollectionStyle> getCollectionStyle() {
        return mCollectionStyle;
    }

    public void setCollectionStyle(List<CollectionStyle> collectionStyle) {
        mCollectionStyle = collectionStyle;
    }

    public Object getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(Object displayName) {
        mDisplayName = displayName;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    public String getFilterString() {
        return mFilterString;
    }

    public void setFilterString(String filterString) {
        mFilterString = filterString;
    }

    public List<Object> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    public void setListBreadCrumb(List<Object> listBreadCrumb) {
        mListBreadCrumb = listBreadCrumb;
    }

    public Long getPage() {
        return mPage;
    }

    public void setPage(Long page) {
        mPage = page;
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

    public String getTemplateServerUrl() {
        return mTemplateServerUrl;
    }

    public void setTemplateServerUrl(String templateServerUrl) {
        mTemplateServerUrl = templateServerUrl;
    }

    public Long getTotalPages() {
        return mTotalPages;
    }

    public void setTotalPages(Long totalPages) {
        mTotalPages = totalPages;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

}
