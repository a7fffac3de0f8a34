/*
 * Holds page-level data decoded by Gson from a JSON object: service and site URLs, page title and
 * description, flags, breadcrumb and main-category lists, plus several loosely typed values. Gson
 * fills each field from the key in its @SerializedName annotation; the getters and setters only
 * pass references through, without copies or checks. Absent keys leave every field null, including
 * the Boolean flags and the lists.
 */
package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Header {
	
	
	/**
	 * Brands, CartItem, CartItemsCount and the other Object fields take whatever JSON shape
	 * arrives; Gson turns objects into maps, arrays into lists and numbers into Double, so a count
	 * read here is a Double, not an Integer.
	 */
	@SerializedName("Brands")
	private Object mBrands;
	
	@SerializedName("CartItem")
	private Object mCartItem;
	
	@SerializedName("CartItemsCount")
	private Object mCartItemsCount;
	
	@SerializedName("ClientWebApiServiceUrl")
	private String mClientWebApiServiceUrl;
	
	@SerializedName("DisplayName")
	private Object mDisplayName;
	
	@SerializedName("FileServerUrl")
	private String mFileServerUrl;
	
	/**
	 * A nested Header of this same type: a JSON object under the key Header is parsed with the
	 * same mapping, so one response can hold two levels of these fields, and either level may be
	 * null.
	 */
	@SerializedName("Header")
	private Header mHeader;
	
	/**
	 * Null unless the JSON carries the array; the getter returns the stored list itself, not a
	 * copy.
	 */
	@SerializedName("ListBreadCrumb")
	private List<ListBreadCrumb> mListBreadCrumb = null;
	
	@SerializedName("MainCategories")
	private List<MainCategory> mMainCategories = null;
	
	@SerializedName("MenuBanners")
	private Object mMenuBanners;
	
	@SerializedName("PageDescription")
	private String mPageDescription;
	
	@SerializedName("PageTitle")
	private String mPageTitle;
	
	@SerializedName("QuickCartInfo")
	private Object mQuickCartInfo;
	
	/**
	 * Boolean flags like this one are boxed and null when the key is absent; unboxing in an if or
	 * with ! then throws NullPointerException, so compare with Boolean.TRUE.equals.
	 */
	@SerializedName("SaleEnabled")
	private Boolean mSaleEnabled;
	
	@SerializedName("SearchServiceUrl")
	private String mSearchServiceUrl;
	
	@SerializedName("ServiceSuspended")
	private Boolean mServiceSuspended;
	
	@SerializedName("ShowEmarsys")
	private Boolean mShowEmarsys;
	
	@SerializedName("TemplateServerUrl")
	private String mTemplateServerUrl;
	
	@SerializedName("WebSiteUrl")
	private String mWebSiteUrl;
	
	public Object getBrands() {
		return mBrands;
	}
	
	public void setBrands(Object brands) {
		this.mBrands = brands;
	}
	
	public Object getCartItem() {
		return mCartItem;
	}
	
	public void setCartItem(Object cartItem) {
		this.mCartItem = cartItem;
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
	
	public Object getDisplayName() {
		return mDisplayName;
	}
	
	public void setDisplayName(Object displayName) {
		this.mDisplayName = displayName;
	}
	
	public String getFileServerUrl() {
		return mFileServerUrl;
	}
	
	public void setFileServerUrl(String fileServerUrl) {
		this.mFileServerUrl = fileServerUrl;
	}
	
	public Header getHeader() {
		return mHeader;
	}
	
	public void setHeader(Header header) {
		this.mHeader = header;
	}
	
	public List<ListBreadCrumb> getListBreadCrumb() {
		return mListBreadCrumb;
	}
	
	public void setListBreadCrumb(List<ListBreadCrumb> listBreadCrumb) {
		this.mListBreadCrumb = listBreadCrumb;
	}
	
	public List<MainCategory> getMainCategories() {
		return mMainCategories;
	}
	
	public void setMainCategories(List<MainCategory> mainCategories) {
		this.mMainCategories = mainCategories;
	}
	
	public Object getMenuBanners() {
		return mMenuBanners;
	}
	
	public void setMenuBanners(Object menuBanners) {
		this.mMenuBanners = menuBanners;
	}
	
	public String getPageDescription() {
		return mPageDescription;
	}
	
	public void setPageDescription(String pageDescription) {
		this.mPageDescription = pageDescription;
	}
	
	public String getPageTitle() {
		return mPageTitle;
	}
	
	public void setPageTitle(String pageTitle) {
		this.mPageTitle = pageTitle;
	}
	
	public Object getQuickCartInfo() {
		return mQuickCartInfo;
	}
	
	public void setQuickCartInfo(Object quickCartInfo) {
		this.mQuickCartInfo = quickCartInfo;
	}
	
	public Boolean getSaleEnabled() {
		return mSaleEnabled;
	}
	
	public void setSaleEnabled(Boolean saleEnabled) {
		this.mSaleEnabled = saleEnabled;
	}
	
	public String getSearchServiceUrl() {
		return mSearchServiceUrl;
	}
	
	public void setSearchServiceUrl(String searchServiceUrl) {
		this.mSearchServiceUrl = searchServiceUrl;
	}
	
	public Boolean getServiceSuspended() {
		return mServiceSuspended;
	}
	
	public void setServiceSuspended(Boolean serviceSuspended) {
		this.mServiceSuspended = serviceSuspended;
	}
	
	public Boolean getShowEmarsys() {
		return mShowEmarsys;
	}
	
	public void setShowEmarsys(Boolean showEmarsys) {
		this.mShowEmarsys = showEmarsys;
	}
	
	public String getTemplateServerUrl() {
		return mTemplateServerUrl;
	}
	
	public void setTemplateServerUrl(String templateServerUrl) {
		this.mTemplateServerUrl = templateServerUrl;
	}
	
	public String getWebSiteUrl() {
		return mWebSiteUrl;
	}
	
	public void setWebSiteUrl(String webSiteUrl) {
		this.mWebSiteUrl = webSiteUrl;
	}
	
	
}
