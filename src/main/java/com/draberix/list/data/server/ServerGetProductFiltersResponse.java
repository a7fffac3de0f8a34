/*
 * Carries the filter options for a product listing as decoded by Gson: attribute, brand, colour,
 * size and product-type lists, the category id and model, breadcrumbs and several service URLs.
 * Gson fills each field from the key in its @SerializedName annotation, and the accessors only
 * pass references in and out. It extends BaseViewModel, so an instance can be passed wherever that
 * type is expected.
 */
package com.draberix.list.data.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerGetProductFiltersResponse extends BaseViewModel {
	

	/**
	 * List fields are null when their key is absent from the JSON; check before iterating.
	 */
	@SerializedName("Attributes")
	private List<Attribute> mAttributes;
	
	@SerializedName("Brands")
	private List<Brand> mBrands;
	
	/**
	 * Primitive int: an absent key leaves 0, and a JSON number outside int range makes Gson's
	 * parse fail instead of truncating.
	 */
	@SerializedName("CategoryId")
	private int mCategoryId;
	
	@SerializedName("CategoryModel")
	private CategoryModel mCategoryModel;
	
	@SerializedName("ClientWebApiServiceUrl")
	private String mClientWebApiServiceUrl;
	
	@SerializedName("ElasticProductColors")
	private List<ElasticProductColor> mElasticProductColors;
	
	@SerializedName("FileServerUrl")
	private String mFileServerUrl;
	
	/**
	 * Kept as one String; Gson's string adapter also accepts a JSON number or boolean here as
	 * text, but an array or object makes parsing fail.
	 */
	@SerializedName("PriceSlices")
	private String mPriceSlices;
	
	@SerializedName("ProductTypes")
	private List<ProductType> mProductTypes;
	
	@SerializedName("SearchServiceUrl")
	private String mSearchServiceUrl;
	
	@SerializedName("Sizes")
	private List<Size> mSizes;
	
	@SerializedName("WebSiteUrl")
	private String mWebSiteUrl;

	/**
	 * Exposed as getListBreadCrumbs and setListBreadCrumbs, plural, unlike the singular accessor
	 * name Header uses for the same key.
	 */
	@SerializedName("ListBreadCrumb")
	private List<ListBreadCrumb> listBreadCrumbs;
	
	public List<Attribute> getAttributes() {
		return mAttributes;
	}
	
	public void setAttributes(List<Attribute> attributes) {
		this.mAttributes = attributes;
	}
	
	public List<Brand> getBrands() {
		return mBrands;
	}
	
	public void setBrands(List<Brand> brands) {
		this.mBrands = brands;
	}
	
	public int getCategoryId() {
		return mCategoryId;
	}
	
	public void setCategoryId(int categoryId) {
		this.mCategoryId = categoryId;
	}
	
	public CategoryModel getCategoryModel() {
		return mCategoryModel;
	}
	
	public void setCategoryModel(CategoryModel categoryModel) {
		this.mCategoryModel = categoryModel;
	}
	
	public String getClientWebApiServiceUrl() {
		return mClientWebApiServiceUrl;
	}
	
	public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
		this.mClientWebApiServiceUrl = clientWebApiServiceUrl;
	}
	
	public List<ElasticProductColor> getElasticProductColors() {
		return mElasticProductColors;
	}
	
	public void setElasticProductColors(List<ElasticProductColor> elasticProductColors) {
		this.mElasticProductColors = elasticProductColors;
	}

	public String getFileServerUrl() {
		return mFileServerUrl;
	}

	public void setFileServerUrl(String fileServerUrl) {
		this.mFileServerUrl = fileServerUrl;
	}
	
	public String getPriceSlices() {
		return mPriceSlices;
	}
	
	public void setPriceSlices(String priceSlices) {
		this.mPriceSlices = priceSlices;
	}
	
	public String getSearchServiceUrl() {
		return mSearchServiceUrl;
	}
	
	public void setSearchServiceUrl(String searchServiceUrl) {
		this.mSearchServiceUrl = searchServiceUrl;
	}
	
	public List<Size> getSizes() {
		return mSizes;
	}
	
	public void setSizes(List<Size> sizes) {
		this.mSizes = sizes;
	}
	
	public String getWebSiteUrl() {
		return mWebSiteUrl;
	}
	
	public void setWebSiteUrl(String webSiteUrl) {
		this.mWebSiteUrl = webSiteUrl;
	}

	public List<ProductType> getProductTypes() {
		return mProductTypes;
	}

	public void setProductTypes(List<ProductType> productTypes) {
		this.mProductTypes = productTypes;
	}

	public List<ListBreadCrumb> getListBreadCrumbs() {
		return listBreadCrumbs;
	}

	public void setListBreadCrumbs(List<ListBreadCrumb> listBreadCrumbs) {
		this.listBreadCrumbs = listBreadCrumbs;
	}
}
