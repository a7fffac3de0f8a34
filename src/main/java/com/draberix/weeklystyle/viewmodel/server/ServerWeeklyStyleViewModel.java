/*
 * Gson model for the whole weekly style response, extending BaseViewModel. WeeklyStyleMapper reads
 * only the CollectionStyle list from it, and the remaining fields are parsed and held as they
 * arrive. Every accessor is a plain getter or setter over its field.
 */
package com.draberix.weeklystyle.viewmodel.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ServerWeeklyStyleViewModel extends BaseViewModel {

    /**
     * Banners and ListBreadCrumb are List<Object>, so each element is whatever Gson builds for it,
     * for example a LinkedTreeMap for a JSON object.
     */
    @SerializedName("Banners")
    private List<Object> mBanners;
    /**
     * Object-typed: may hold a Double, String or other Gson type depending on the JSON, or null
     * when absent.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    /**
     * Source list for the mapper, which walks it in order. That order decides the order of tabs
     * and of the rows inside each tab.
     */
    @SerializedName("CollectionStyle")
    private List<CollectionStyle> mCollectionStyle;
    @SerializedName("DisplayName")
    private Object mDisplayName;
    /**
     * The mapper builds image URLs from ServerUrlsContainer rather than from this value.
     */
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("FilterString")
    private String mFilterString;
    @SerializedName("ListBreadCrumb")
    private List<Object> mListBreadCrumb;
    /**
     * Paging values are boxed Longs and stay null if the keys are absent.
     */
    @SerializedName("Page")
    private Long mPage;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    /**
     * Flags are boxed Booleans, so a missing key gives null, and unboxing it in a condition would
     * throw a NullPointerException.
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
    /**
     * Like the other URL strings here, read as given and not combined with any path by the mapper.
     */
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public List<Object> getBanners() {
        return mBanners;
    }

    public void setBanners(List<Object> banners) {
        mBanners = banners;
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

    /**
     * Returns the list itself, not a copy. The mapper calls this on every access inside its loops,
     * so the list must not change while transform runs.
     */
    public List<CollectionStyle> getCollectionStyle() {
        return mCollectionStyle;
    }

    /**
     * Stores the given reference. Replacing the list after a transform does not affect tabs
     * already built, since those hold newly created objects.
     */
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
