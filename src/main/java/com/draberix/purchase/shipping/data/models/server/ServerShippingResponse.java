/*
 * Represents a whole response parsed by Gson. It bundles the province list, the recipient
 * addresses and the submit types together with several URL strings and flags. Gson walks
 * superclass fields, so any fields declared in BaseViewModel are filled from the same JSON. The
 * getters return the stored lists themselves, so changes made through them alter this object.
 */
package com.draberix.purchase.shipping.data.models.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerShippingResponse extends BaseViewModel {

    /**
     * CartItemsCount is typed Object, so under Gson's default settings a JSON number lands here as
     * a Double, not an Integer or a Long. Cast with that in mind.
     */
    @SerializedName(value = "CartItemsCount")
    private Object mCartItemsCount;

    @SerializedName(value = "ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;

    @SerializedName(value = "FileServerUrl")
    private String mFileServerUrl;

    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so null-check it
     * before iterating.
     */
    @SerializedName(value = "Provinces")
    private List<Province> mProvinces;

    @SerializedName(value = "RecipientAddresses")
    private List<RecipientAddress> mRecipientAddresses;

    @SerializedName(value = "SearchServiceUrl")
    private String mSearchServiceUrl;

    @SerializedName(value = "SubmitTypes")
    private List<SubmitType> mSubmitTypes;

    @SerializedName(value = "WebSiteUrl")
    private String mWebSiteUrl;

    /**
     * These flags are primitive booleans, so an absent key reads as false rather than null. The
     * key names must match the JSON character for character, or the flags silently stay false.
     */
    @SerializedName(value = "IsShippingInputType")
    private boolean isShippingInputType;

    @SerializedName(value = "ErrorAdditinalinfo")
    private String errorAdditinalinfo;

    @SerializedName(value = "IncompleteAdditinalInfo")
    private boolean incompleteAdditinalInfo;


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

    public List<Province> getProvinces() {
        return mProvinces;
    }

    public void setProvinces(List<Province> provinces) {
        mProvinces = provinces;
    }

    public List<RecipientAddress> getRecipientAddresses() {
        return mRecipientAddresses;
    }

    public void setRecipientAddresses(List<RecipientAddress> recipientAddresses) {
        mRecipientAddresses = recipientAddresses;
    }

    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public void setSearchServiceUrl(String searchServiceUrl) {
        mSearchServiceUrl = searchServiceUrl;
    }

    public List<SubmitType> getSubmitTypes() {
        return mSubmitTypes;
    }

    public void setSubmitTypes(List<SubmitType> submitTypes) {
        mSubmitTypes = submitTypes;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

    public boolean isShippingInputType() {
        return isShippingInputType;
    }

    public void setShippingInputType(boolean shippingInputType) {
        isShippingInputType = shippingInputType;
    }

    public String getErrorAdditinalinfo() {
        return errorAdditinalinfo;
    }

    public void setErrorAdditinalinfo(String errorAdditinalinfo) {
        this.errorAdditinalinfo = errorAdditinalinfo;
    }

    public boolean isIncompleteAdditinalInfo() {
        return incompleteAdditinalInfo;
    }

    public void setIncompleteAdditinalInfo(boolean incompleteAdditinalInfo) {
        this.incompleteAdditinalInfo = incompleteAdditinalInfo;
    }
}
