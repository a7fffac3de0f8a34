/*
 * Carries a product detail payload as one Gson-bound object extending BaseViewModel, with brand,
 * config, existence status, colors, sizes, breadcrumbs, related products, technical specs, size
 * chart and user info nested as their own types. Each field is filled by reflection from the JSON
 * key in its @SerializedName, and each accessor returns or replaces that field reference without
 * checking it. Several values are left as raw Object or String and must be interpreted by the
 * caller. No method depends on another, so getters and setters may be called in any order.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.draberix.common.BaseViewModel;
import com.draberix.common.datamodels.server.AllProductColor;
import com.draberix.common.datamodels.server.AllProductSize;
import com.draberix.common.datamodels.server.Brand;
import com.draberix.common.datamodels.server.Config;
import com.draberix.common.datamodels.server.ExistStatus;
import com.draberix.pdp.viewmodel.server.productprice.RelatedProduct;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerProductDetail extends BaseViewModel {

    /**
     * Both lists stay null when their keys are missing; Gson does not put an empty list in place
     * of an absent one.
     */
    @SerializedName("AllProductColors")
    private List<AllProductColor> mAllProductColors;
    @SerializedName("AllProductSizes")
    private List<AllProductSize> mAllProductSizes;
    /**
     * Brand, Config and ExistStatus are shared data models from the common package, deserialized
     * into their own classes.
     */
    @SerializedName("Brand")
    private Brand mBrand;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    /**
     * Declared as ArrayList, unlike the List fields, so its setter requires an ArrayList instance.
     */
    @SerializedName("CollectionSet")
    private ArrayList<CollectionSet> mCollectionSet;
    @SerializedName("Config")
    private Config mConfig;
    @SerializedName("ExistStatus")
    private ExistStatus mExistStatus;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Typed as Object, so Gson stores its generic form (maps, lists, Doubles, Strings or null) and
     * callers must inspect the runtime type before use.
     */
    @SerializedName("IncredibleOffer")
    private Object mIncredibleOffer;
    /**
     * The Boolean flags from here down are boxed and null when absent, unlike isInBundle at the
     * end.
     */
    @SerializedName("IsIncredible")
    private Boolean mIsIncredible;
    @SerializedName("ListBreadCrumb")
    private List<ListBreadCrumb> mListBreadCrumb;
    /**
     * Though the key is SizeChart, the value is parsed with SizeChartEntity's layout (a Table
     * object holding a tables list), not with the SizeChart class in this package.
     */
    @SerializedName("SizeChart")
    private SizeChartEntity mSizeChart;
    @SerializedName("ProductId")
    private Long mProductId;
    /**
     * Also an Object, kept in Gson's generic form.
     */
    @SerializedName("RateItemsList")
    private Object mRateItemsList;
    /**
     * RelatedProduct is imported from the productprice package rather than defined alongside this
     * class.
     */
    @SerializedName("RelatedProducts")
    private List<RelatedProduct> mRelatedProducts;
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("ShortReview")
    private String mShortReview;
    @SerializedName("ShowEmarsys")
    private Boolean mShowEmarsys;
    /**
     * Status is a free-form String; no values are checked or mapped to constants here.
     */
    @SerializedName("Status")
    private String mStatus;
    /**
     * Another Object field left in Gson's generic form.
     */
    @SerializedName("UserFavoriteFolders")
    private Object mUserFavoriteFolders;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;
    /**
     * TechDoc is a list of plain Strings, while TechSpecs holds typed TechSpec entries; both are
     * declared as ArrayList.
     */
    @SerializedName("TechDoc")
    private ArrayList<String> mTechDoc;
    @SerializedName("TechSpecs")
    private ArrayList<TechSpec> mTechSpecs;
    @SerializedName("UserInfo")
    private UserInfo mUserInfo;
    /**
     * Primitive boolean, so a missing IsInBundle key reads as false rather than null.
     */
    @SerializedName("IsInBundle")
    private boolean isInBundle;

    public List<AllProductColor> getAllProductColors() {
        return mAllProductColors;
    }

    public void setAllProductColors(List<AllProductColor> AllProductColors) {
        mAllProductColors = AllProductColors;
    }

    public List<AllProductSize> getAllProductSizes() {
        return mAllProductSizes;
    }

    public void setAllProductSizes(List<AllProductSize> AllProductSizes) {
        mAllProductSizes = AllProductSizes;
    }

    public Brand getBrand() {
        return mBrand;
    }

    public void setBrand(Brand Brand) {
        mBrand = Brand;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String ClientWebApiServiceUrl) {
        mClientWebApiServiceUrl = ClientWebApiServiceUrl;
    }

    /**
     * Accessors for CollectionSet, SizeChart, TechDoc and TechSpecs keep the field's m prefix in
     * their names, so they are called getmX and setmX.
     */
    public ArrayList<CollectionSet> getmCollectionSet() {
        return mCollectionSet;
    }

    public void setmCollectionSet(ArrayList<CollectionSet> mCollectionSet) {
        this.mCollectionSet = mCollectionSet;
    }

    public Config getConfig() {
        return mConfig;
    }

    public void setConfig(Config Config) {
        mConfig = Config;
    }

    public ExistStatus getExistStatus() {
        return mExistStatus;
    }

    public void setExistStatus(ExistStatus ExistStatus) {
        mExistStatus = ExistStatus;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String FileServerUrl) {
        mFileServerUrl = FileServerUrl;
    }

    public Object getIncredibleOffer() {
        return mIncredibleOffer;
    }

    public void setIncredibleOffer(Object IncredibleOffer) {
        mIncredibleOffer = IncredibleOffer;
    }

    public Boolean getIsIncredible() {
        return mIsIncredible;
    }

    public void setIsIncredible(Boolean IsIncredible) {
        mIsIncredible = IsIncredible;
    }

    public List<ListBreadCrumb> getListBreadCrumb() {
        return mListBreadCrumb;
    }

    public void setListBreadCrumb(List<ListBreadCrumb> ListBreadCrumb) {
        mListBreadCrumb = ListBreadCrumb;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long ProductId) {
        mProductId = ProductId;
    }

    public Object getRateItemsList() {
        return mRateItemsList;
    }

    public void setRateItemsList(Object RateItemsList) {
        mRateItemsList = RateItemsList;
    }

    public List<RelatedProduct> getRelatedProducts() {
        return mRelatedProducts;
    }

    public void setRelatedProducts(List<RelatedProduct> RelatedProducts) {
        mRelatedProducts = RelatedProducts;
    }

    public Boolean getSaleEnabled() {
        return mSaleEnabled;
    }

    public void setSaleEnabled(Boolean SaleEnabled) {
        mSaleEnabled = SaleEnabled;
    }

    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public void setSearchServiceUrl(String SearchServiceUrl) {
        mSearchServiceUrl = SearchServiceUrl;
    }

    public Boolean getServiceSuspended() {
        return mServiceSuspended;
    }

    public void setServiceSuspended(Boolean ServiceSuspended) {
        mServiceSuspended = ServiceSuspended;
    }

    public String getShortReview() {
        return mShortReview;
    }

    public void setShortReview(String ShortReview) {
        mShortReview = ShortReview;
    }

    public Boolean getShowEmarsys() {
        return mShowEmarsys;
    }

    public void setShowEmarsys(Boolean ShowEmarsys) {
        mShowEmarsys = ShowEmarsys;
    }

    /**
     * Returns the SizeChartEntity parsed from the SizeChart key; its charts are reached through
     * the chartTable field.
     */
    public SizeChartEntity getmSizeChart() {
        return mSizeChart;
    }

    public void setmSizeChart(SizeChartEntity mSizeChart) {
        this.mSizeChart = mSizeChart;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String Status) {
        mStatus = Status;
    }

    public Object getUserFavoriteFolders() {
        return mUserFavoriteFolders;
    }

    public void setUserFavoriteFolders(Object UserFavoriteFolders) {
        mUserFavoriteFolders = UserFavoriteFolders;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String WebSiteUrl) {
        mWebSiteUrl = WebSiteUrl;
    }

    public ArrayList<String> getmTechDoc() {
        return mTechDoc;
    }

    public void setmTechDoc(ArrayList<String> mTechDoc) {
        this.mTechDoc = mTechDoc;
    }

    public ArrayList<TechSpec> getmTechSpecs() {
        return mTechSpecs;
    }

    public void setmTechSpecs(ArrayList<TechSpec> mTechSpecs) {
        this.mTechSpecs = mTechSpecs;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    /**
     * Bean-style boolean accessor pair: isInBundle reads and setInBundle writes the same field.
     */
    public boolean isInBundle() {
        return isInBundle;
    }

    public void setInBundle(boolean inBundle) {
        isInBundle = inBundle;
    }
}
