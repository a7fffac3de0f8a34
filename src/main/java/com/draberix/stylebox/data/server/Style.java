/*
 * Holds one bundle as Gson parses it from JSON; ServerBundlePageResponse keeps one of these under
 * its Style key. Its Products list holds Product objects. Its price details sit in a single
 * BundlePageBundlePriceInfo, whereas the list reply keeps a list of BundlePriceInfo. All methods
 * are plain field accessors, so a missing key leaves the field null.
 */
package com.draberix.stylebox.data.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Style extends BaseViewModel {
    @SerializedName("Brands")
    private List<Brand> mBrands;
    @SerializedName("BundleDiscount")
    private Long mBundleDiscount;
    @SerializedName("BundlePriceInfo")
    private BundlePageBundlePriceInfo mBundlePriceInfo;
    /**
     * Gson matches keys case-sensitively, so this field is filled only from a key spelled exactly
     * Categoryid; a key spelled CategoryId would leave it null.
     */
    @SerializedName("Categoryid")
    private Long mCategoryid;
    /**
     * Here Description and Title are typed String, unlike in Product, where the same keys are
     * Object. A JSON object or array under them makes the parse fail.
     */
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("Keyword")
    private String mKeyword;
    /**
     * MinPrice and BundleDiscount are boxed Longs and null when absent. A price with a fractional
     * part makes Gson throw rather than round.
     */
    @SerializedName("MinPrice")
    private Long mMinPrice;
    @SerializedName("ProductCollectionId")
    private Long mProductCollectionId;
    @SerializedName("ProductConfig")
    private Object mProductConfig;
    @SerializedName("Products")
    private List<Product> mProducts;
    @SerializedName("Title")
    private String mTitle;
    /**
     * ToDate is parsed as a generic Object, while ToDateTime is parsed into its own class. The two
     * are filled independently, so either can be null while the other is set.
     */
    @SerializedName("ToDate")
    private Object mToDate;
    @SerializedName("ToDateTime")
    private ToDateTime mToDateTime;
    @SerializedName("VideoPath")
    private Object mVideoPath;

    public List<Brand> getBrands() {
        return mBrands;
    }

    public void setBrands(List<Brand> brands) {
        mBrands = brands;
    }

    public Long getBundleDiscount() {
        return mBundleDiscount;
    }

    public void setBundleDiscount(Long bundleDiscount) {
        mBundleDiscount = bundleDiscount;
    }

    public BundlePageBundlePriceInfo getBundlePriceInfo() {
        return mBundlePriceInfo;
    }

    public void setBundlePriceInfo(BundlePageBundlePriceInfo bundlePriceInfo) {
        mBundlePriceInfo = bundlePriceInfo;
    }

    public Long getCategoryid() {
        return mCategoryid;
    }

    public void setCategoryid(Long categoryid) {
        mCategoryid = categoryid;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public Long getMinPrice() {
        return mMinPrice;
    }

    public void setMinPrice(Long minPrice) {
        mMinPrice = minPrice;
    }

    public Long getProductCollectionId() {
        return mProductCollectionId;
    }

    public void setProductCollectionId(Long productCollectionId) {
        mProductCollectionId = productCollectionId;
    }

    public Object getProductConfig() {
        return mProductConfig;
    }

    public void setProductConfig(Object productConfig) {
        mProductConfig = productConfig;
    }

    /**
     * Returns the stored list itself, so edits through it change this Style; it is null when the
     * Products key is absent.
     */
    public List<Product> getProducts() {
        return mProducts;
    }

    public void setProducts(List<Product> products) {
        mProducts = products;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Object getToDate() {
        return mToDate;
    }

    public void setToDate(Object toDate) {
        mToDate = toDate;
    }

    public ToDateTime getToDateTime() {
        return mToDateTime;
    }

    public void setToDateTime(ToDateTime toDateTime) {
        mToDateTime = toDateTime;
    }

    public Object getVideoPath() {
        return mVideoPath;
    }

    public void setVideoPath(Object videoPath) {
        mVideoPath = videoPath;
    }
}
