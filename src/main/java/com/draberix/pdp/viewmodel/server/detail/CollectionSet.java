/*
 * Holds one product record bound to JSON by Gson: each field carries a @SerializedName with a
 * capitalised key, and Gson reads and writes the fields directly by reflection, so these getters
 * and setters play no part in parsing. Data flows from the JSON into the fields and out through
 * plain getters, and setters only overwrite a field. No method checks, converts or copies a value.
 * Wrapper-typed fields such as Long and Boolean stay null when their key is absent or null, and
 * the fields typed Object keep whatever JSON shape arrives.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one exists. Gson can create instances
 * through it, and any field whose key is missing from the JSON keeps its Java default.
 */
public class CollectionSet {

    /**
     * The annotation strings, not the m-prefixed Java names, decide which JSON keys are matched.
     * Renaming a field is harmless, but editing a string stops that key from being read or
     * written.
     */
    @SerializedName("AlbumSource")
    private String mAlbumSource;
    @SerializedName("AnnounceDate")
    private String mAnnounceDate;
    @SerializedName("BrandId")
    private Long mBrandId;
    @SerializedName("Brief")
    private String mBrief;
    @SerializedName("BundleDiscount")
    private Long mBundleDiscount;
    /**
     * Typed Object, so Gson keeps whatever arrives: an array becomes an ArrayList, an object a
     * LinkedTreeMap, a number a Double, a string a String, and JSON null stays null.
     */
    @SerializedName("CampaignIds")
    private Object mCampaignIds;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    /**
     * Declared String, so a JSON string, number or boolean is read as text. A nested object or
     * array here makes Gson throw JsonSyntaxException, and the whole record then fails to parse.
     */
    @SerializedName("ConfigInfo")
    private String mConfigInfo;
    @SerializedName("ContentEditTime")
    private String mContentEditTime;
    @SerializedName("ContentEditorId")
    private Long mContentEditorId;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("DetailLogoSource")
    private String mDetailLogoSource;
    @SerializedName("DetailSource")
    private String mDetailSource;
    @SerializedName("DirectoryPath")
    private Object mDirectoryPath;
    /**
     * Boolean, so JSON true or false fills it. A JSON string is read with Boolean.parseBoolean, so
     * any text other than "true" gives false. A bare number here fails to parse, whereas
     * Has3DView, HasBundle, IsAdmittedByAdmin and IsWrappable are Long and accept numbers.
     */
    @SerializedName("Discount")
    private Boolean mDiscount;
    @SerializedName("DislikeCounter")
    private Long mDislikeCounter;
    @SerializedName("EStatus")
    private Long mEStatus;
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditorId")
    private Long mEditorId;
    @SerializedName("EnTitle")
    private String mEnTitle;
    /**
     * This is the only primitive field. If ExistStatus is missing, or sent as JSON null, Gson
     * leaves it at 0, so 0 cannot be told apart from absence. ExistStatusString is a separate key
     * and is never derived from this value.
     */
    @SerializedName("ExistStatus")
    private int mExistStatus;
    @SerializedName("ExistStatusString")
    private String mExistStatusString;
    @SerializedName("FaTitle")
    private String mFaTitle;
    @SerializedName("FavoriteCounter")
    private Long mFavoriteCounter;
    @SerializedName("GiftSource")
    private Object mGiftSource;
    /**
     * Whole-number fields like this are read as long values. A fractional JSON value such as 1.5,
     * or one beyond the range of Long, makes parsing fail with JsonSyntaxException.
     */
    @SerializedName("GrossWeight")
    private Long mGrossWeight;
    /**
     * Kept as Long rather than Boolean, so a numeric JSON value fits. Check for null before
     * treating it as a flag.
     */
    @SerializedName("Has3DView")
    private Long mHas3DView;
    @SerializedName("HasBundle")
    private Long mHasBundle;
    @SerializedName("HasGift")
    private Boolean mHasGift;
    @SerializedName("HasVideo")
    private Boolean mHasVideo;
    /**
     * Id, ProductId and OldId are three separate keys with their own fields; nothing here links
     * them or copies one into another.
     */
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("IsActive")
    private Boolean mIsActive;
    @SerializedName("IsAdmittedByAdmin")
    private Long mIsAdmittedByAdmin;
    @SerializedName("IsSpecialOffer")
    private Boolean mIsSpecialOffer;
    @SerializedName("IsWrappable")
    private Long mIsWrappable;
    /**
     * Keyword and Keywords are distinct keys. Gson matches names exactly, so each field is filled
     * only from its own spelling.
     */
    @SerializedName("Keyword")
    private String mKeyword;
    @SerializedName("Keywords")
    private String mKeywords;
    @SerializedName("LastPeriodFavoriteCounter")
    private Long mLastPeriodFavoriteCounter;
    @SerializedName("LastPeriodLikeCounter")
    private Long mLastPeriodLikeCounter;
    @SerializedName("LastPeriodSaleCounter")
    private Long mLastPeriodSaleCounter;
    @SerializedName("LastPeriodViewCounter")
    private Long mLastPeriodViewCounter;
    @SerializedName("LikeCounter")
    private Long mLikeCounter;
    @SerializedName("LiveDate")
    private String mLiveDate;
    /**
     * MaxPrice, MinPrice, MinPriceList and ReducedPrice are stored as received; no method compares
     * them or checks that the minimum lies below the maximum.
     */
    @SerializedName("MaxPrice")
    private Long mMaxPrice;
    @SerializedName("MinPrice")
    private Long mMinPrice;
    @SerializedName("MinPriceList")
    private Long mMinPriceList;
    @SerializedName("Model")
    private String mModel;
    @SerializedName("NetWeight")
    private Long mNetWeight;
    @SerializedName("OfferFor")
    private String mOfferFor;
    @SerializedName("OldId")
    private Long mOldId;
    @SerializedName("OtherTitle")
    private String mOtherTitle;
    @SerializedName("PriceChartInfo")
    private Object mPriceChartInfo;
    @SerializedName("ProductAttributes")
    private String mProductAttributes;
    @SerializedName("ProductBrand")
    private String mProductBrand;
    @SerializedName("ProductCacheIsActive")
    private Boolean mProductCacheIsActive;
    @SerializedName("ProductCategories")
    private String mProductCategories;
    /**
     * From a JSON array, Gson builds a new ArrayList of ProductColorList elements. The field is
     * null when the key is absent or null, and an empty array gives an empty list, so readers must
     * handle both cases.
     */
    @SerializedName("ProductColorList")
    private List<ProductColorList> mProductColorList;
    @SerializedName("ProductColors")
    private String mProductColors;
    @SerializedName("ProductId")
    private Long mProductId;
    @SerializedName("ProductPageUrl")
    private String mProductPageUrl;
    @SerializedName("ProductSizes")
    private String mProductSizes;
    @SerializedName("ProductTypes")
    private String mProductTypes;
    @SerializedName("Rate")
    private Long mRate;
    @SerializedName("ReducedPrice")
    private Long mReducedPrice;
    @SerializedName("RegDateTime")
    private String mRegDateTime;
    @SerializedName("RegReviewSource")
    private String mRegReviewSource;
    @SerializedName("ReviewEditTime")
    private String mReviewEditTime;
    @SerializedName("ShowType")
    private Long mShowType;
    @SerializedName("Strengths")
    private String mStrengths;
    @SerializedName("T3DFolder")
    private String mT3DFolder;
    @SerializedName("UrlCode")
    private String mUrlCode;
    @SerializedName("UserRating")
    private Long mUserRating;
    /**
     * Like the other Object fields, this holds a Gson-built map, list, Double, String or Boolean,
     * or null.
     */
    @SerializedName("VideoSource")
    private Object mVideoSource;
    @SerializedName("ViewCounter")
    private Long mViewCounter;
    @SerializedName("WarehouseLocationStateId")
    private Long mWarehouseLocationStateId;
    @SerializedName("Weaknesses")
    private String mWeaknesses;

    /**
     * Getters return the field exactly as stored, with no defaulting, so a key missing from the
     * JSON shows up here as null.
     */
    public String getAlbumSource() {
        return mAlbumSource;
    }

    public void setAlbumSource(String albumSource) {
        mAlbumSource = albumSource;
    }

    public String getAnnounceDate() {
        return mAnnounceDate;
    }

    public void setAnnounceDate(String announceDate) {
        mAnnounceDate = announceDate;
    }

    /**
     * Returns a Long that may be null. Assigning it to a long unboxes it and throws
     * NullPointerException when BrandId was absent.
     */
    public Long getBrandId() {
        return mBrandId;
    }

    public void setBrandId(Long brandId) {
        mBrandId = brandId;
    }

    public String getBrief() {
        return mBrief;
    }

    public void setBrief(String brief) {
        mBrief = brief;
    }

    public Long getBundleDiscount() {
        return mBundleDiscount;
    }

    public void setBundleDiscount(Long bundleDiscount) {
        mBundleDiscount = bundleDiscount;
    }

    /**
     * Returns the raw Gson value. Casting it to a List without an instanceof check throws
     * ClassCastException when the JSON sent a different shape.
     */
    public Object getCampaignIds() {
        return mCampaignIds;
    }

    /**
     * Accepts any object. When Gson later serializes this instance, it writes the value using its
     * runtime type, not the declared Object.
     */
    public void setCampaignIds(Object campaignIds) {
        mCampaignIds = campaignIds;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        mCategoryId = categoryId;
    }

    public String getConfigInfo() {
        return mConfigInfo;
    }

    public void setConfigInfo(String configInfo) {
        mConfigInfo = configInfo;
    }

    public String getContentEditTime() {
        return mContentEditTime;
    }

    public void setContentEditTime(String contentEditTime) {
        mContentEditTime = contentEditTime;
    }

    public Long getContentEditorId() {
        return mContentEditorId;
    }

    public void setContentEditorId(Long contentEditorId) {
        mContentEditorId = contentEditorId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDetailLogoSource() {
        return mDetailLogoSource;
    }

    public void setDetailLogoSource(String detailLogoSource) {
        mDetailLogoSource = detailLogoSource;
    }

    public String getDetailSource() {
        return mDetailSource;
    }

    public void setDetailSource(String detailSource) {
        mDetailSource = detailSource;
    }

    public Object getDirectoryPath() {
        return mDirectoryPath;
    }

    public void setDirectoryPath(Object directoryPath) {
        mDirectoryPath = directoryPath;
    }

    /**
     * Returns Boolean, not boolean. Testing it directly in a condition unboxes it and throws
     * NullPointerException when Discount was absent.
     */
    public Boolean getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Boolean discount) {
        mDiscount = discount;
    }

    public Long getDislikeCounter() {
        return mDislikeCounter;
    }

    public void setDislikeCounter(Long dislikeCounter) {
        mDislikeCounter = dislikeCounter;
    }

    public Long getEStatus() {
        return mEStatus;
    }

    /**
     * The parameter's name only affects this method; the assignment still targets mEStatus.
     */
    public void setEStatus(Long EStatus) {
        mEStatus = EStatus;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String editDateTime) {
        mEditDateTime = editDateTime;
    }

    public Long getEditorId() {
        return mEditorId;
    }

    public void setEditorId(Long editorId) {
        mEditorId = editorId;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(String enTitle) {
        mEnTitle = enTitle;
    }

    /**
     * Returns 0 both for an explicit 0 and for a missing or null ExistStatus.
     */
    public int getExistStatus() {
        return mExistStatus;
    }

    /**
     * Takes an int, so null can never be stored here. The string status is not updated to match.
     */
    public void setExistStatus(int existStatus) {
        mExistStatus = existStatus;
    }

    public String getExistStatusString() {
        return mExistStatusString;
    }

    public void setExistStatusString(String existStatusString) {
        mExistStatusString = existStatusString;
    }

    public String getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(String faTitle) {
        mFaTitle = faTitle;
    }

    public Long getFavoriteCounter() {
        return mFavoriteCounter;
    }

    public void setFavoriteCounter(Long favoriteCounter) {
        mFavoriteCounter = favoriteCounter;
    }

    public Object getGiftSource() {
        return mGiftSource;
    }

    public void setGiftSource(Object giftSource) {
        mGiftSource = giftSource;
    }

    public Long getGrossWeight() {
        return mGrossWeight;
    }

    public void setGrossWeight(Long grossWeight) {
        mGrossWeight = grossWeight;
    }

    /**
     * Returns the number as sent, or null if it was absent. Compare it with equals, or unbox it
     * after a null check: == on Long compares references, which only matches reliably inside the
     * cached range -128 to 127.
     */
    public Long getHas3DView() {
        return mHas3DView;
    }

    public void setHas3DView(Long has3DView) {
        mHas3DView = has3DView;
    }

    public Long getHasBundle() {
        return mHasBundle;
    }

    public void setHasBundle(Long hasBundle) {
        mHasBundle = hasBundle;
    }

    public Boolean getHasGift() {
        return mHasGift;
    }

    public void setHasGift(Boolean hasGift) {
        mHasGift = hasGift;
    }

    public Boolean getHasVideo() {
        return mHasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        mHasVideo = hasVideo;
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

    /**
     * Returns the Boolean as parsed, or null when IsActive was absent, so unboxing it unchecked
     * can throw.
     */
    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public Long getIsAdmittedByAdmin() {
        return mIsAdmittedByAdmin;
    }

    public void setIsAdmittedByAdmin(Long isAdmittedByAdmin) {
        mIsAdmittedByAdmin = isAdmittedByAdmin;
    }

    public Boolean getIsSpecialOffer() {
        return mIsSpecialOffer;
    }

    public void setIsSpecialOffer(Boolean isSpecialOffer) {
        mIsSpecialOffer = isSpecialOffer;
    }

    public Long getIsWrappable() {
        return mIsWrappable;
    }

    public void setIsWrappable(Long isWrappable) {
        mIsWrappable = isWrappable;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public Long getLastPeriodFavoriteCounter() {
        return mLastPeriodFavoriteCounter;
    }

    public void setLastPeriodFavoriteCounter(Long lastPeriodFavoriteCounter) {
        mLastPeriodFavoriteCounter = lastPeriodFavoriteCounter;
    }

    public Long getLastPeriodLikeCounter() {
        return mLastPeriodLikeCounter;
    }

    public void setLastPeriodLikeCounter(Long lastPeriodLikeCounter) {
        mLastPeriodLikeCounter = lastPeriodLikeCounter;
    }

    public Long getLastPeriodSaleCounter() {
        return mLastPeriodSaleCounter;
    }

    public void setLastPeriodSaleCounter(Long lastPeriodSaleCounter) {
        mLastPeriodSaleCounter = lastPeriodSaleCounter;
    }

    public Long getLastPeriodViewCounter() {
        return mLastPeriodViewCounter;
    }

    public void setLastPeriodViewCounter(Long lastPeriodViewCounter) {
        mLastPeriodViewCounter = lastPeriodViewCounter;
    }

    public Long getLikeCounter() {
        return mLikeCounter;
    }

    public void setLikeCounter(Long likeCounter) {
        mLikeCounter = likeCounter;
    }

    public String getLiveDate() {
        return mLiveDate;
    }

    public void setLiveDate(String liveDate) {
        mLiveDate = liveDate;
    }

    /**
     * Returns the value exactly as parsed, as a Long; no method here formats, rounds or converts
     * it.
     */
    public Long getMaxPrice() {
        return mMaxPrice;
    }

    public void setMaxPrice(Long maxPrice) {
        mMaxPrice = maxPrice;
    }

    public Long getMinPrice() {
        return mMinPrice;
    }

    public void setMinPrice(Long minPrice) {
        mMinPrice = minPrice;
    }

    public Long getMinPriceList() {
        return mMinPriceList;
    }

    public void setMinPriceList(Long minPriceList) {
        mMinPriceList = minPriceList;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public Long getNetWeight() {
        return mNetWeight;
    }

    public void setNetWeight(Long netWeight) {
        mNetWeight = netWeight;
    }

    public String getOfferFor() {
        return mOfferFor;
    }

    public void setOfferFor(String offerFor) {
        mOfferFor = offerFor;
    }

    public Long getOldId() {
        return mOldId;
    }

    public void setOldId(Long oldId) {
        mOldId = oldId;
    }

    public String getOtherTitle() {
        return mOtherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        mOtherTitle = otherTitle;
    }

    /**
     * Returns whatever Gson built for PriceChartInfo. A nested JSON object arrives as a map keyed
     * by String, with its numbers as Double.
     */
    public Object getPriceChartInfo() {
        return mPriceChartInfo;
    }

    public void setPriceChartInfo(Object priceChartInfo) {
        mPriceChartInfo = priceChartInfo;
    }

    public String getProductAttributes() {
        return mProductAttributes;
    }

    public void setProductAttributes(String productAttributes) {
        mProductAttributes = productAttributes;
    }

    public String getProductBrand() {
        return mProductBrand;
    }

    public void setProductBrand(String productBrand) {
        mProductBrand = productBrand;
    }

    public Boolean getProductCacheIsActive() {
        return mProductCacheIsActive;
    }

    public void setProductCacheIsActive(Boolean productCacheIsActive) {
        mProductCacheIsActive = productCacheIsActive;
    }

    public String getProductCategories() {
        return mProductCategories;
    }

    public void setProductCategories(String productCategories) {
        mProductCategories = productCategories;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this object.
     */
    public List<ProductColorList> getProductColorList() {
        return mProductColorList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * through the getter.
     */
    public void setProductColorList(List<ProductColorList> productColorList) {
        mProductColorList = productColorList;
    }

    public String getProductColors() {
        return mProductColors;
    }

    public void setProductColors(String productColors) {
        mProductColors = productColors;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long productId) {
        mProductId = productId;
    }

    public String getProductPageUrl() {
        return mProductPageUrl;
    }

    public void setProductPageUrl(String productPageUrl) {
        mProductPageUrl = productPageUrl;
    }

    public String getProductSizes() {
        return mProductSizes;
    }

    public void setProductSizes(String productSizes) {
        mProductSizes = productSizes;
    }

    public String getProductTypes() {
        return mProductTypes;
    }

    public void setProductTypes(String productTypes) {
        mProductTypes = productTypes;
    }

    /**
     * Rate and UserRating are separate Long fields, and neither is range-checked here.
     */
    public Long getRate() {
        return mRate;
    }

    public void setRate(Long rate) {
        mRate = rate;
    }

    /**
     * Null when ReducedPrice was absent; this getter substitutes no fallback from MinPrice or
     * MaxPrice.
     */
    public Long getReducedPrice() {
        return mReducedPrice;
    }

    public void setReducedPrice(Long reducedPrice) {
        mReducedPrice = reducedPrice;
    }

    public String getRegDateTime() {
        return mRegDateTime;
    }

    public void setRegDateTime(String regDateTime) {
        mRegDateTime = regDateTime;
    }

    public String getRegReviewSource() {
        return mRegReviewSource;
    }

    public void setRegReviewSource(String regReviewSource) {
        mRegReviewSource = regReviewSource;
    }

    public String getReviewEditTime() {
        return mReviewEditTime;
    }

    public void setReviewEditTime(String reviewEditTime) {
        mReviewEditTime = reviewEditTime;
    }

    public Long getShowType() {
        return mShowType;
    }

    public void setShowType(Long showType) {
        mShowType = showType;
    }

    public String getStrengths() {
        return mStrengths;
    }

    public void setStrengths(String strengths) {
        mStrengths = strengths;
    }

    public String getT3DFolder() {
        return mT3DFolder;
    }

    public void setT3DFolder(String t3DFolder) {
        mT3DFolder = t3DFolder;
    }

    public String getUrlCode() {
        return mUrlCode;
    }

    public void setUrlCode(String urlCode) {
        mUrlCode = urlCode;
    }

    public Long getUserRating() {
        return mUserRating;
    }

    public void setUserRating(Long userRating) {
        mUserRating = userRating;
    }

    public Object getVideoSource() {
        return mVideoSource;
    }

    public void setVideoSource(Object videoSource) {
        mVideoSource = videoSource;
    }

    public Long getViewCounter() {
        return mViewCounter;
    }

    public void setViewCounter(Long viewCounter) {
        mViewCounter = viewCounter;
    }

    /**
     * Returns a Long that may be null; like the other Long getters, it must be null-checked before
     * unboxing.
     */
    public Long getWarehouseLocationStateId() {
        return mWarehouseLocationStateId;
    }

    public void setWarehouseLocationStateId(Long warehouseLocationStateId) {
        mWarehouseLocationStateId = warehouseLocationStateId;
    }

    /**
     * Returns the plain String held as received; nothing here splits it into parts or trims it.
     */
    public String getWeaknesses() {
        return mWeaknesses;
    }

    /**
     * Overwrites the value with no validation; passing null clears it.
     */
    public void setWeaknesses(String weaknesses) {
        mWeaknesses = weaknesses;
    }

}
