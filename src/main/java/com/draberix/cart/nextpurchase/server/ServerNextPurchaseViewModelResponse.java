/*
 * The top-level server reply for the next-purchase list, filled by Gson through @SerializedName
 * keys and extending BaseViewModel. Only NextPurchaseItems is read by the mapper; the URL fields
 * and CartItemsCount are stored but not read in the shown code.
 */
package com.draberix.cart.nextpurchase.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerNextPurchaseViewModelResponse extends BaseViewModel {

    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Null when the key is missing; NextPurchaseMapper calls size() on this list, so it needs a
     * value before transform runs.
     */
    @SerializedName("NextPurchaseItems")
    private List<NextPurchaseItem> mNextPurchaseItems;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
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

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    public List<NextPurchaseItem> getNextPurchaseItems() {
        return mNextPurchaseItems;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getNextPurchaseItems.
     */
    public void setNextPurchaseItems(List<NextPurchaseItem> nextPurchaseItems) {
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
