/*
 * Carries the brand details reply as Gson maps it from JSON: category data, the current brand,
 * banners, size and attribute lists and several service URLs. Each field is filled from the key in
 * its SerializedName annotation and stays null when that key is missing. The accessors read and
 * replace fields without checks or copies, so a caller that changes a returned list changes the
 * one held here.
 */
package com.draberix.brand.branddetails.viewmodel.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerBrandDetailsResponse extends BaseViewModel {

    /**
     * Elements are typed as Object, so Gson builds them as generic values, such as maps for JSON
     * objects and Doubles for numbers, rather than as a model class.
     */
    @SerializedName("Attributes")
    private List<Object> mAttributes;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("CategoryModel")
    private CategoryModel mCategoryModel;
    /**
     * The four URL fields are plain strings kept as sent; nothing here joins or checks them.
     */
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("CurrentBrand")
    private CurrentBrand mCurrentBrand;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    /**
     * Uses the same generic element typing as Attributes; an empty JSON array gives an empty list
     * and a missing key gives null.
     */
    @SerializedName("Sizes")
    private List<Object> mSizes;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;
    /**
     * The explicit null matches the default: the list stays null unless the reply holds a
     * BrandBanners key, so readers must check for null before iterating.
     */
    @SerializedName("BrandBanners")
    private List<BrandBanner> brandBanners = null;

    /**
     * @return The Attributes
     */
    public List<Object> getAttributes() {
        return mAttributes;
    }

    /**
     * @param Attributes The Attributes
     */
    public void setAttributes(List<Object> Attributes) {
        this.mAttributes = Attributes;
    }

    /**
     * @return The CategoryId
     */
    public Long getCategoryId() {
        return mCategoryId;
    }

    /**
     * @param CategoryId The CategoryId
     */
    public void setCategoryId(Long CategoryId) {
        this.mCategoryId = CategoryId;
    }

    /**
     * @return The CategoryModel
     */
    public CategoryModel getCategoryModel() {
        return mCategoryModel;
    }

    /**
     * @param CategoryModel The CategoryModel
     */
    public void setCategoryModel(CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
    }

    /**
     * @return The ClientWebApiServiceUrl
     */
    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    /**
     * @param ClientWebApiServiceUrl The ClientWebApiServiceUrl
     */
    public void setClientWebApiServiceUrl(String ClientWebApiServiceUrl) {
        this.mClientWebApiServiceUrl = ClientWebApiServiceUrl;
    }

    /**
     * @return The CurrentBrand
     */
    public CurrentBrand getCurrentBrand() {
        return mCurrentBrand;
    }

    /**
     * @param CurrentBrand The CurrentBrand
     */
    public void setCurrentBrand(CurrentBrand CurrentBrand) {
        this.mCurrentBrand = CurrentBrand;
    }

    /**
     * @return The FileServerUrl
     */
    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    /**
     * @param FileServerUrl The FileServerUrl
     */
    public void setFileServerUrl(String FileServerUrl) {
        this.mFileServerUrl = FileServerUrl;
    }

    /**
     * @return The SearchServiceUrl
     */
    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    /**
     * @param SearchServiceUrl The SearchServiceUrl
     */
    public void setSearchServiceUrl(String SearchServiceUrl) {
        this.mSearchServiceUrl = SearchServiceUrl;
    }

    /**
     * @return The Sizes
     */
    public List<Object> getSizes() {
        return mSizes;
    }

    /**
     * @param Sizes The Sizes
     */
    public void setSizes(List<Object> Sizes) {
        this.mSizes = Sizes;
    }

    /**
     * @return The WebSiteUrl
     */
    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    /**
     * @param WebSiteUrl The WebSiteUrl
     */
    public void setWebSiteUrl(String WebSiteUrl) {
        this.mWebSiteUrl = WebSiteUrl;
    }

    /**
     * Returns the stored list itself, which is the same object Gson filled or a caller passed to
     * setBrandBanners.
     */
    public List<BrandBanner> getBrandBanners() {
        return brandBanners;
    }

    public void setBrandBanners(List<BrandBanner> brandBanners) {
        this.brandBanners = brandBanners;
    }
}
