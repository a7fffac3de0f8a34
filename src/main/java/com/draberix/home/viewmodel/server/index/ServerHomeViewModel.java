/*
 * Carries the home page payload that Gson builds from the server's JSON: the current category,
 * brand and banner lists, product lists for collections, favorites and latest items, weekly style
 * entries, several service base URLs and a page title. Gson matches each JSON key to a field
 * through @SerializedName and writes the fields directly. The accessors are for other code and do
 * nothing beyond reading or replacing a field. Any key absent from the response leaves its field
 * null.
 */
package com.draberix.home.viewmodel.server.index;

import com.draberix.common.BaseViewModel;
import com.draberix.common.datamodels.server.Brand;
import com.draberix.home.viewmodel.server.categories.ServerCategory;
import com.draberix.view.products.server.ElasticProductViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerHomeViewModel extends BaseViewModel {


    @SerializedName("CurrentCategory")
    private ServerCategory currentCategory;
    @SerializedName("Brands")
    private List<Brand> mBrands = null;
    @SerializedName("CategoryBanners")
    private List<CategoryBanner> mCategoryBanners = null;
    /**
     * Base URL strings are stored exactly as received; nothing here joins, validates or trims
     * them.
     */
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("Collections")
    private List<ElasticProductViewModel> mCollections = null;
    @SerializedName("Favorite")
    private List<ElasticProductViewModel> mFavorite = null;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("Latest")
    private List<ElasticProductViewModel> mLatest = null;

    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("SharedBanners")
    private List<SharedBanner> mSharedBanners = null;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;
    @SerializedName("WeeklyStyleMobileApp")
    private List<WeeklyStyleMobileApp> mWeeklyStyleMobileApp = null;
    @SerializedName("PageTitle")
    private String mPageTitle;


    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object; the same holds for the other list getters.
     */
    public List<Brand> getBrands() {
        return mBrands;
    }

    public void setBrands(List<Brand> brands) {
        mBrands = brands;
    }

    public List<CategoryBanner> getCategoryBanners() {
        return mCategoryBanners;
    }

    public void setCategoryBanners(List<CategoryBanner> categoryBanners) {
        mCategoryBanners = categoryBanners;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public List<ElasticProductViewModel> getCollections() {
        return mCollections;
    }

    public void setCollections(List<ElasticProductViewModel> collections) {
        mCollections = collections;
    }

    public List<ElasticProductViewModel> getFavorite() {
        return mFavorite;
    }

    public void setFavorite(List<ElasticProductViewModel> favorite) {
        mFavorite = favorite;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    public List<ElasticProductViewModel> getLatest() {
        return mLatest;
    }

    public void setLatest(List<ElasticProductViewModel> latest) {
        mLatest = latest;
    }


    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public void setSearchServiceUrl(String searchServiceUrl) {
        mSearchServiceUrl = searchServiceUrl;
    }

    public List<SharedBanner> getSharedBanners() {
        return mSharedBanners;
    }

    public void setSharedBanners(List<SharedBanner> sharedBanners) {
        mSharedBanners = sharedBanners;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

    /**
     * Unlike the other fields, this one has no m prefix, and the setter uses this. to tell the
     * field apart from the parameter of the same name.
     */
    public ServerCategory getCurrentCategory() {
        return currentCategory;
    }

    public void setCurrentCategory(ServerCategory currentCategory) {
        this.currentCategory = currentCategory;
    }

    /**
     * The method names keep the field's m prefix, while the JSON key comes only from the
     * annotation, so renaming these accessors does not change parsing.
     */
    public List<WeeklyStyleMobileApp> getmWeeklyStyleMobileApp() {
        return mWeeklyStyleMobileApp;
    }

    public void setmWeeklyStyleMobileApp(List<WeeklyStyleMobileApp> weeklyStyleMobileApp) {
        mWeeklyStyleMobileApp = weeklyStyleMobileApp;
    }

    public String getmPageTitle() {
        return mPageTitle;
    }

    public void setmPageTitle(String mPageTitle) {
        this.mPageTitle = mPageTitle;
    }
}
