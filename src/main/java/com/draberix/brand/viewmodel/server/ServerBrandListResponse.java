/*
 * Carries the brand-list response that Gson fills from JSON: the list of Brand entries plus page
 * text and service URL strings, each bound by @SerializedName and reached through plain getters
 * and setters. It extends BaseViewModel, and no value is checked or derived here.
 */
package com.draberix.brand.viewmodel.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerBrandListResponse extends BaseViewModel {

    /**
     * Gson reads the declared List<Brand> type and builds one Brand per array element. If the key
     * is absent the field stays null, so callers must check before iterating. The getter returns
     * the stored list itself, not a copy.
     */
    @SerializedName("Brands")
    private List<Brand> mBrands;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public List<Brand> getBrands() {
        return mBrands;
    }

    public void setBrands(List<Brand> brands) {
        mBrands = brands;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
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

    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public void setSearchServiceUrl(String searchServiceUrl) {
        mSearchServiceUrl = searchServiceUrl;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

}
