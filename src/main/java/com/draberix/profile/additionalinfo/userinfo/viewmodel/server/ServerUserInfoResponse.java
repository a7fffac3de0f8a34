/*
 * Models the top-level user-info response that Gson fills from JSON, with @SerializedName keys
 * bound to m-prefixed fields and plain getters and setters over them. The nested Infos object
 * carries most personal details. This level adds the display name, the birth date string, the
 * short card number, the short home address and several service URLs. UserInfoViewModelMapper
 * reads both levels, so Infos must be set before its transform runs.
 */
package com.draberix.profile.additionalinfo.userinfo.viewmodel.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class ServerUserInfoResponse extends BaseViewModel {

    /**
     * A single string, separate from the day, month and year ints in Infos; the mapper sets both
     * forms on the view model.
     */
    @SerializedName("BirthDate")
    private String mBirthDate;
    /**
     * Distinct from the CardNo in Infos: the mapper uses this one for the view model's card number
     * and the nested one for the complete card number.
     */
    @SerializedName("CardNo")
    private String mCardNo;
    /**
     * Typed as Object, so Gson stores a JSON number here as a Double rather than an integer type.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("DisplayName")
    private String mDisplayName;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Null when the JSON has no Infos key, and the mapper dereferences it without a check.
     */
    @SerializedName("Infos")
    private Infos mInfos;
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    /**
     * The mapper copies this string into the view model's address as is.
     */
    @SerializedName("ShortHomeAddress")
    private String mShortHomeAddress;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public String getBirthDate() {
        return mBirthDate;
    }

    public void setBirthDate(String birthDate) {
        mBirthDate = birthDate;
    }

    public String getCardNo() {
        return mCardNo;
    }

    public void setCardNo(String cardNo) {
        mCardNo = cardNo;
    }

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

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    public Infos getInfos() {
        return mInfos;
    }

    public void setInfos(Infos infos) {
        mInfos = infos;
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

    public String getShortHomeAddress() {
        return mShortHomeAddress;
    }

    public void setShortHomeAddress(String shortHomeAddress) {
        mShortHomeAddress = shortHomeAddress;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

}
