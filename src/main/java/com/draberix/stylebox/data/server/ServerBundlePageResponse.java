/*
 * Models the server's JSON reply for a single bundle page, which Gson fills field by field from
 * the keys named in the annotations. Unlike the list reply, it has no paging or price lists. Its
 * content sits in one nested Style, and the remaining fields are page text, service URLs and flags
 * that repeat the list reply's keys. The getters and setters only pass values through, so a
 * missing key shows up as null in the matching getter.
 */
package com.draberix.stylebox.data.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerBundlePageResponse extends BaseViewModel {
    /**
     * Declared as Object, so Gson decides its Java type from the JSON: a Double for a number, a
     * String, a Boolean, or null.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("DisplayName")
    private Object mDisplayName;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("ListBreadCrumb")
    private List<Object> mListBreadCrumb;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    /**
     * Boxed Booleans stay null when their key is absent, and unboxing such a value, for example in
     * an if condition, throws NullPointerException.
     */
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("ShowEmarsys")
    private Boolean mShowEmarsys;
    /**
     * The whole bundle, including its products and prices, lives under this one object. If the
     * Style key is missing, this is null and every chained call through getStyle fails.
     */
    @SerializedName("Style")
    private Style mStyle;
    @SerializedName("TemplateServerUrl")
    private String mTemplateServerUrl;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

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

    /**
     * Returns the stored list itself. Its elements are generic Gson values rather than model
     * objects.
     */
    public List<Object> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    public void setListBreadCrumb(List<Object> listBreadCrumb) {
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

    public Style getStyle() {
        return mStyle;
    }

    public void setStyle(Style style) {
        mStyle = style;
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
