/*
 * Root Gson model of the server cart response, extending BaseViewModel with cart fields mapped by
 * @SerializedName. MainCartMapper reads EmptyCart first and descends into CartItemList for totals
 * and items only when that flag is false. The URLs, the root CartHasError flag and the
 * next-purchase list are not read by that mapper.
 */
package com.draberix.cart.viewmodel.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerCartViewModelResponse extends BaseViewModel {

    /**
     * Separate from CartItemList's own CartHasError key; Gson fills the two independently from
     * different levels of the JSON.
     */
    @SerializedName("CartHasError")
    private Boolean mCartHasError;
    @SerializedName("CartItemList")
    private CartItemList mCartItemList;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    /**
     * Boxed; MainCartMapper copies it as it is and then branches on its unboxed value.
     */
    @SerializedName("EmptyCart")
    private Boolean mEmptyCart;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Held as raw Objects, so each entry keeps whatever shape Gson produced for it.
     */
    @SerializedName("NextPurchaseItems")
    private List<Object> mNextPurchaseItems;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public Boolean getCartHasError() {
        return mCartHasError;
    }

    public void setCartHasError(Boolean cartHasError) {
        mCartHasError = cartHasError;
    }

    public CartItemList getCartItemList() {
        return mCartItemList;
    }

    public void setCartItemList(CartItemList cartItemList) {
        mCartItemList = cartItemList;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public Boolean getEmptyCart() {
        return mEmptyCart;
    }

    public void setEmptyCart(Boolean emptyCart) {
        mEmptyCart = emptyCart;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    public List<Object> getNextPurchaseItems() {
        return mNextPurchaseItems;
    }

    public void setNextPurchaseItems(List<Object> nextPurchaseItems) {
        mNextPurchaseItems = nextPurchaseItems;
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
