/*
 * Top-level object parsed from server JSON in a single Gson pass. That pass also builds the nested
 * CategoryPath, CurrentCategory, Header, ListBreadCrumb and SideBarItem objects from their JSON
 * sub-objects and arrays. Each field maps to the JSON key in its @SerializedName annotation and is
 * set by reflection, not through the setters. Keys the server leaves out leave the matching field
 * null, including the lists and the Boolean flags. The getters hand back the stored objects and
 * lists themselves, so changing them changes this model.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryModel {

    /**
     * Several members, such as Brands, Latest and SharedBanners, are typed Object. For these, Gson
     * turns a JSON array into a list and a JSON object into a map of its keys, with JSON numbers
     * read as Double. Callers must check the runtime type before casting.
     */
    @SerializedName("Brands")
    private Object mBrands;
    /**
     * Typed Object, not a number type, so a count that arrives as 3 is read back as the Double
     * 3.0, not as an Integer or Long.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    /**
     * Filled from a JSON array, with one CategoryPath per element in the same order. An empty
     * array gives an empty list, and a missing key gives null.
     */
    @SerializedName("CategoryPath")
    private List<CategoryPath> mCategoryPath;
    /**
     * URL strings are stored exactly as received. Nothing here checks their form or joins them
     * with paths.
     */
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("CurrentCategory")
    private CurrentCategory mCurrentCategory;
    @SerializedName("CurrentCategoryTitle")
    private String mCurrentCategoryTitle;
    @SerializedName("DisplayName")
    private Object mDisplayName;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Parsed as a single Header from a JSON object. A JSON array under this key makes parsing
     * fail.
     */
    @SerializedName("Header")
    private Header mHeader;
    @SerializedName("Latest")
    private Object mLatest;
    /**
     * Element order follows the JSON array, and that is the only ordering this list carries.
     */
    @SerializedName("ListBreadCrumb")
    private List<ListBreadCrumb> mListBreadCrumb;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    @SerializedName("QuickCartInfo")
    private Object mQuickCartInfo;
    /**
     * A boxed Boolean, so it is null when the key is absent, and auto-unboxing it in an if
     * statement would then throw a NullPointerException. Compare with Boolean.TRUE.equals or check
     * for null first.
     */
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("SharedBanners")
    private Object mSharedBanners;
    @SerializedName("ShowEmarsys")
    private Boolean mShowEmarsys;
    @SerializedName("SideBarItems")
    private List<SideBarItem> mSideBarItems;
    @SerializedName("TemplateServerUrl")
    private String mTemplateServerUrl;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public Object getBrands() {
        return mBrands;
    }

    public void setBrands(Object brands) {
        mBrands = brands;
    }

    public Object getCartItemsCount() {
        return mCartItemsCount;
    }

    public void setCartItemsCount(Object cartItemsCount) {
        mCartItemsCount = cartItemsCount;
    }

    public List<CategoryPath> getCategoryPath() {
        return mCategoryPath;
    }

    public void setCategoryPath(List<CategoryPath> categoryPath) {
        mCategoryPath = categoryPath;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public CurrentCategory getCurrentCategory() {
        return mCurrentCategory;
    }

    public void setCurrentCategory(CurrentCategory currentCategory) {
        mCurrentCategory = currentCategory;
    }

    public String getCurrentCategoryTitle() {
        return mCurrentCategoryTitle;
    }

    public void setCurrentCategoryTitle(String currentCategoryTitle) {
        mCurrentCategoryTitle = currentCategoryTitle;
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

    public Header getHeader() {
        return mHeader;
    }

    public void setHeader(Header header) {
        mHeader = header;
    }

    public Object getLatest() {
        return mLatest;
    }

    public void setLatest(Object latest) {
        mLatest = latest;
    }

    public List<ListBreadCrumb> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    public void setListBreadCrumb(List<ListBreadCrumb> listBreadCrumb) {
        mListBreadCrumb = listBreadCrumb;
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

    public Object getQuickCartInfo() {
        return mQuickCartInfo;
    }

    public void setQuickCartInfo(Object quickCartInfo) {
        mQuickCartInfo = quickCartInfo;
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

    public Object getSharedBanners() {
        return mSharedBanners;
    }

    public void setSharedBanners(Object sharedBanners) {
        mSharedBanners = sharedBanners;
    }

    public Boolean getShowEmarsys() {
        return mShowEmarsys;
    }

    public void setShowEmarsys(Boolean showEmarsys) {
        mShowEmarsys = showEmarsys;
    }

    public List<SideBarItem> getSideBarItems() {
        return mSideBarItems;
    }

    public void setSideBarItems(List<SideBarItem> sideBarItems) {
        mSideBarItems = sideBarItems;
    }

    public String getTemplateServerUrl() {
        return mTemplateServerUrl;
    }

    public void setTemplateServerUrl(String templateServerUrl) {
        mTemplateServerUrl = templateServerUrl;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

}
