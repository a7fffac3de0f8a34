/*
 * Top-level Gson model that nests CartItemList, DiscountInfos, OrderInfo and a list of
 * UserPaymentMode, each filled recursively from the matching JSON sub-object, alongside several
 * URL strings, a display name and a sale flag. It extends BaseViewModel, and Gson also binds any
 * serializable fields declared there. Its own accessors only store and return references; nothing
 * is computed or validated. A missing sub-object leaves its field null, so callers must null-check
 * before reaching into, for example, getOrderInfo().getPayable().
 */
package com.draberix.purchase.payment.data.model;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerPaymentResponse extends BaseViewModel {

    @SerializedName("CartItemList")
    private CartItemList mCartItemList;
    /**
     * Declared as Object, so a JSON number arrives here as a Double through Gson's generic object
     * handling, not as an integer type.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("DiscountInfos")
    private DiscountInfos mDiscountInfos;
    @SerializedName("DisplayName")
    private String mDisplayName;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Elements are Object, so each entry comes back as a generic map, list or primitive rather
     * than a typed model.
     */
    @SerializedName("ListBreadCrumb")
    private List<Object> mListBreadCrumb;
    @SerializedName("OrderInfo")
    private OrderInfo mOrderInfo;
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    /**
     * Gson creates an ArrayList here, and getUserPaymentModes returns that same list, so edits by
     * a caller change this response.
     */
    @SerializedName("UserPaymentModes")
    private ArrayList<UserPaymentMode> mUserPaymentModes;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public CartItemList getCartItemList() {
        return mCartItemList;
    }

    public void setCartItemList(CartItemList cartItemList) {
        this.mCartItemList = cartItemList;
    }

    public Object getCartItemsCount() {
        return mCartItemsCount;
    }

    public void setCartItemsCount(Object cartItemsCount) {
        this.mCartItemsCount = cartItemsCount;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        this.mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public DiscountInfos getDiscountInfos() {
        return mDiscountInfos;
    }

    public void setDiscountInfos(DiscountInfos discountInfos) {
        this.mDiscountInfos = discountInfos;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        this.mFileServerUrl = fileServerUrl;
    }

    public List<Object> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    public void setListBreadCrumb(List<Object> listBreadCrumb) {
        this.mListBreadCrumb = listBreadCrumb;
    }

    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.mOrderInfo = orderInfo;
    }

    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public void setSearchServiceUrl(String searchServiceUrl) {
        this.mSearchServiceUrl = searchServiceUrl;
    }

    public ArrayList<UserPaymentMode> getUserPaymentModes() {
        return mUserPaymentModes;
    }

    public void setUserPaymentModes(ArrayList<UserPaymentMode> userPaymentModes) {
        this.mUserPaymentModes = userPaymentModes;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.mWebSiteUrl = webSiteUrl;
    }

    /**
     * Boxed Boolean that is null when SaleEnabled is absent, so comparing with Boolean.TRUE avoids
     * a failed unboxing.
     */
    public Boolean getSaleEnabled() {
        return mSaleEnabled;
    }

    public void setSaleEnabled(Boolean saleEnabled) {
        this.mSaleEnabled = saleEnabled;
    }

}
