/*
 * Mirrors the category block of the brand details response as Gson parses it, with one field per
 * JSON key named by @SerializedName. BrandDetailsMapper reads only the sidebar item list and hands
 * it to CategoryListMapper to build the category view models. Every other field is carried through
 * plain getters and setters. Fields typed Object accept any JSON shape, so their content has to be
 * type-checked before use.
 */
package com.draberix.brand.branddetails.viewmodel.server;

import com.draberix.home.viewmodel.server.categories.ServerCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson creates the object and fills its fields by reflection, so keys missing from the response
 * leave their fields null.
 */
public class CategoryModel {
    @SerializedName("Brands")
    private Object mBrands;
    /**
     * Because this field is typed Object, a count in the JSON arrives as a Double, so 3 becomes
     * 3.0 rather than an integer.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("CategoryPath")
    private Object mCategoryPath;
    /**
     * Service and site addresses are kept as plain strings; nothing here checks their format or
     * joins them with paths.
     */
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("CurrentCategory")
    private Object mCurrentCategory;
    @SerializedName("CurrentCategoryTitle")
    private Object mCurrentCategoryTitle;
    @SerializedName("DisplayName")
    private Object mDisplayName;
    /**
     * This file server URL is separate from the one in ServerUrlsContainer; BrandDetailsMapper
     * builds the logo URL from the container, not from this field.
     */
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("Header")
    private Object mHeader;
    @SerializedName("Latest")
    private Object mLatest;
    /**
     * Holds ListBreadCrumb elements; the list is null, not empty, when the key is absent.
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
     * The flags are boxed Boolean, so each can be true, false or null. Unboxing a null flag, for
     * example in an if condition, throws NullPointerException.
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
    /**
     * Declared as ArrayList rather than List, which matches mappers whose constructors take
     * ArrayList<ServerCategory>, such as BrandDetailsCategoriesMapper.
     */
    @SerializedName("SideBarItems")
    private ArrayList<ServerCategory> mSideBarItems;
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

    public Object getCategoryPath() {
        return mCategoryPath;
    }

    public void setCategoryPath(Object categoryPath) {
        mCategoryPath = categoryPath;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public Object getCurrentCategory() {
        return mCurrentCategory;
    }

    public void setCurrentCategory(Object currentCategory) {
        mCurrentCategory = currentCategory;
    }

    public Object getCurrentCategoryTitle() {
        return mCurrentCategoryTitle;
    }

    public void setCurrentCategoryTitle(Object currentCategoryTitle) {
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

    public Object getHeader() {
        return mHeader;
    }

    public void setHeader(Object header) {
        mHeader = header;
    }

    public Object getLatest() {
        return mLatest;
    }

    public void setLatest(Object latest) {
        mLatest = latest;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this model.
     */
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

    /**
     * BrandDetailsMapper passes this list directly to CategoryListMapper and does no null check of
     * its own.
     */
    public ArrayList<ServerCategory> getSideBarItems() {
        return mSideBarItems;
    }

    /**
     * Stores the given list without copying it, so later changes the caller makes to it show
     * through the getter.
     */
    public void setSideBarItems(ArrayList<ServerCategory> sideBarItems) {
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
