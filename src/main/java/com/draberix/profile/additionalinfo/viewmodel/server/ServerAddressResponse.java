/*
 * Models one JSON response payload for Gson, nesting lists of AllProvince, Province and
 * RecipientAddress entries alongside page text, service URLs and flags. Gson fills the fields by
 * reflection using the @SerializedName keys, and callers then read them through getters. Each
 * getter returns the stored reference and each setter replaces it, with no copying, checks or
 * defaults. Every field is a reference type, so any key absent from the payload leaves its field
 * null.
 */
package com.draberix.profile.additionalinfo.viewmodel.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerAddressResponse {

    /**
     * Two province collections arrive side by side: this one holds option-style entries with Text,
     * Value, Selected and Disabled, while Provinces holds records with a numeric Id, Title and
     * lineage data; nothing here links the two.
     */
    @SerializedName("AllProvinces")
    private List<AllProvince> mAllProvinces;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a number becomes a
     * Double, a string a String, an object a map, and null stays null; casting it straight to Long
     * or Integer throws ClassCastException.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    /**
     * The URL fields are kept as raw strings with no parsing or trailing-slash handling, so
     * callers joining paths must handle formatting themselves.
     */
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("DisplayName")
    private String mDisplayName;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Also Object-typed, so a JSON object here is decoded into a generic map of keys to values
     * rather than into a RecipientAddress.
     */
    @SerializedName("FirstRecipient")
    private Object mFirstRecipient;
    /**
     * Gson reads the element type from this field's generic declaration, so each array element is
     * built as a ListBreadCrumb rather than as a map; the same holds for the other three lists.
     */
    @SerializedName("ListBreadCrumb")
    private List<ListBreadCrumb> mListBreadCrumb;
    @SerializedName("PageDescription")
    private String mPageDescription;
    @SerializedName("PageTitle")
    private String mPageTitle;
    /**
     * ProvinceId and SelectedAddressId are plain Longs read as given; no code here checks them
     * against entries in Provinces or RecipientAddresses.
     */
    @SerializedName("ProvinceId")
    private Long mProvinceId;
    @SerializedName("Provinces")
    private List<Province> mProvinces;
    @SerializedName("RecipientAddresses")
    private List<RecipientAddress> mRecipientAddresses;
    /**
     * The Boolean flags SaleEnabled, ServiceSuspended and ShowEmarsys stay null when absent, so
     * unboxing one in a condition throws NullPointerException; Boolean.TRUE.equals treats null as
     * false.
     */
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("SelectedAddressId")
    private Long mSelectedAddressId;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("ShowEmarsys")
    private Boolean mShowEmarsys;
    @SerializedName("TemplateServerUrl")
    private String mTemplateServerUrl;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    /**
     * 
     * @return
     *     The AllProvinces
     */
    public List<AllProvince> getAllProvinces() {
        // Returns the list Gson built, not a copy, so adding or removing entries through it
        // changes this response for every other reader.
        return mAllProvinces;
    }

    /**
     * 
     * @param AllProvinces
     *     The AllProvinces
     */
    public void setAllProvinces(List<AllProvince> AllProvinces) {
        // Stores the caller's list by reference, so later changes the caller makes to that list
        // show through getAllProvinces.
        this.mAllProvinces = AllProvinces;
    }

    /**
     * 
     * @return
     *     The CartItemsCount
     */
    public Object getCartItemsCount() {
        return mCartItemsCount;
    }

    /**
     * 
     * @param CartItemsCount
     *     The CartItemsCount
     */
    public void setCartItemsCount(Object CartItemsCount) {
        this.mCartItemsCount = CartItemsCount;
    }

    /**
     * 
     * @return
     *     The ClientWebApiServiceUrl
     */
    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    /**
     * 
     * @param ClientWebApiServiceUrl
     *     The ClientWebApiServiceUrl
     */
    public void setClientWebApiServiceUrl(String ClientWebApiServiceUrl) {
        this.mClientWebApiServiceUrl = ClientWebApiServiceUrl;
    }

    /**
     * 
     * @return
     *     The DisplayName
     */
    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * 
     * @param DisplayName
     *     The DisplayName
     */
    public void setDisplayName(String DisplayName) {
        this.mDisplayName = DisplayName;
    }

    /**
     * 
     * @return
     *     The FileServerUrl
     */
    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    /**
     * 
     * @param FileServerUrl
     *     The FileServerUrl
     */
    public void setFileServerUrl(String FileServerUrl) {
        this.mFileServerUrl = FileServerUrl;
    }

    /**
     * 
     * @return
     *     The FirstRecipient
     */
    public Object getFirstRecipient() {
        return mFirstRecipient;
    }

    /**
     * 
     * @param FirstRecipient
     *     The FirstRecipient
     */
    public void setFirstRecipient(Object FirstRecipient) {
        this.mFirstRecipient = FirstRecipient;
    }

    /**
     * 
     * @return
     *     The ListBreadCrumb
     */
    public List<ListBreadCrumb> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    /**
     * 
     * @param ListBreadCrumb
     *     The ListBreadCrumb
     */
    public void setListBreadCrumb(List<ListBreadCrumb> ListBreadCrumb) {
        this.mListBreadCrumb = ListBreadCrumb;
    }

    /**
     * 
     * @return
     *     The PageDescription
     */
    public String getPageDescription() {
        return mPageDescription;
    }

    /**
     * 
     * @param PageDescription
     *     The PageDescription
     */
    public void setPageDescription(String PageDescription) {
        this.mPageDescription = PageDescription;
    }

    /**
     * 
     * @return
     *     The PageTitle
     */
    public String getPageTitle() {
        return mPageTitle;
    }

    /**
     * 
     * @param PageTitle
     *     The PageTitle
     */
    public void setPageTitle(String PageTitle) {
        this.mPageTitle = PageTitle;
    }

    /**
     * 
     * @return
     *     The ProvinceId
     */
    public Long getProvinceId() {
        return mProvinceId;
    }

    /**
     * 
     * @param ProvinceId
     *     The ProvinceId
     */
    public void setProvinceId(Long ProvinceId) {
        this.mProvinceId = ProvinceId;
    }

    /**
     * 
     * @return
     *     The Provinces
     */
    public List<Province> getProvinces() {
        return mProvinces;
    }

    /**
     * 
     * @param Provinces
     *     The Provinces
     */
    public void setProvinces(List<Province> Provinces) {
        this.mProvinces = Provinces;
    }

    /**
     * 
     * @return
     *     The RecipientAddresses
     */
    public List<RecipientAddress> getRecipientAddresses() {
        // Returns null, not an empty list, when the payload lacks RecipientAddresses, so the
        // result needs a null check before iterating.
        return mRecipientAddresses;
    }

    /**
     * 
     * @param RecipientAddresses
     *     The RecipientAddresses
     */
    public void setRecipientAddresses(List<RecipientAddress> RecipientAddresses) {
        // Replaces the whole list reference; the previous list is neither cleared nor merged.
        this.mRecipientAddresses = RecipientAddresses;
    }

    /**
     * 
     * @return
     *     The SaleEnabled
     */
    public Boolean getSaleEnabled() {
        return mSaleEnabled;
    }

    /**
     * 
     * @param SaleEnabled
     *     The SaleEnabled
     */
    public void setSaleEnabled(Boolean SaleEnabled) {
        this.mSaleEnabled = SaleEnabled;
    }

    /**
     * 
     * @return
     *     The SearchServiceUrl
     */
    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    /**
     * 
     * @param SearchServiceUrl
     *     The SearchServiceUrl
     */
    public void setSearchServiceUrl(String SearchServiceUrl) {
        this.mSearchServiceUrl = SearchServiceUrl;
    }

    /**
     * 
     * @return
     *     The SelectedAddressId
     */
    public Long getSelectedAddressId() {
        // Returns null when the key is absent, so unboxing the result into a long throws
        // NullPointerException.
        return mSelectedAddressId;
    }

    /**
     * 
     * @param SelectedAddressId
     *     The SelectedAddressId
     */
    public void setSelectedAddressId(Long SelectedAddressId) {
        this.mSelectedAddressId = SelectedAddressId;
    }

    /**
     * 
     * @return
     *     The ServiceSuspended
     */
    public Boolean getServiceSuspended() {
        return mServiceSuspended;
    }

    /**
     * 
     * @param ServiceSuspended
     *     The ServiceSuspended
     */
    public void setServiceSuspended(Boolean ServiceSuspended) {
        this.mServiceSuspended = ServiceSuspended;
    }

    /**
     * 
     * @return
     *     The ShowEmarsys
     */
    public Boolean getShowEmarsys() {
        return mShowEmarsys;
    }

    /**
     * 
     * @param ShowEmarsys
     *     The ShowEmarsys
     */
    public void setShowEmarsys(Boolean ShowEmarsys) {
        this.mShowEmarsys = ShowEmarsys;
    }

    /**
     * 
     * @return
     *     The TemplateServerUrl
     */
    public String getTemplateServerUrl() {
        return mTemplateServerUrl;
    }

    /**
     * 
     * @param TemplateServerUrl
     *     The TemplateServerUrl
     */
    public void setTemplateServerUrl(String TemplateServerUrl) {
        this.mTemplateServerUrl = TemplateServerUrl;
    }

    /**
     * 
     * @return
     *     The WebSiteUrl
     */
    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    /**
     * 
     * @param WebSiteUrl
     *     The WebSiteUrl
     */
    public void setWebSiteUrl(String WebSiteUrl) {
        // Like every setter here, assigns without validation, so a null or malformed URL passes
        // through unchanged.
        this.mWebSiteUrl = WebSiteUrl;
    }

}
