/*
 * Holds one banner entry of the brand details response as Gson reads it, with each field bound to
 * a JSON key by @SerializedName. BrandDetailsMapper reads only the banner path and copies it into
 * the banner URL list. Every other field is kept as parsed, behind plain getters and setters.
 */
package com.draberix.brand.branddetails.viewmodel.server;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills fields by reflection, so any key missing from the JSON leaves its field null. The
 * numeric fields are boxed Long and must be null-checked before unboxing.
 */
public class BrandBanner {

    /**
     * Copied as is into the view model's banner image list; unlike the brand logo, it gets no file
     * server prefix.
     */
    @SerializedName("BannerPath")
    private String mBannerPath;
    @SerializedName("BannerStyle")
    private Long mBannerStyle;
    @SerializedName("BannerType")
    private Long mBannerType;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    /**
     * ClickCount and ClickCounter are separate JSON keys that are stored independently, and
     * nothing here keeps them in step.
     */
    @SerializedName("ClickCount")
    private Long mClickCount;
    @SerializedName("ClickCounter")
    private Long mClickCounter;
    /**
     * Fields typed Object receive whatever Gson makes of the JSON value: null for JSON null, a
     * String for text, a Double for any number, and maps or lists for objects and arrays.
     */
    @SerializedName("Customer")
    private Object mCustomer;
    @SerializedName("CustomerPhone")
    private Object mCustomerPhone;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("DisplayWeight")
    private Long mDisplayWeight;
    /**
     * Start and end times stay raw strings; this class does no date parsing or time-zone handling.
     */
    @SerializedName("EndDateTime")
    private String mEndDateTime;
    @SerializedName("Guid")
    private Object mGuid;
    /**
     * Height and Width are stored as sent. Nothing here scales or validates them, so a zero or
     * null value reaches whatever reads them.
     */
    @SerializedName("Height")
    private Long mHeight;
    /**
     * Link and LinkType are kept side by side, and nothing checks that they agree.
     */
    @SerializedName("Link")
    private String mLink;
    @SerializedName("LinkType")
    private Long mLinkType;
    @SerializedName("ManagerNotation")
    private Object mManagerNotation;
    @SerializedName("PatternImagePath")
    private Object mPatternImagePath;
    @SerializedName("RegionBannerId")
    private Long mRegionBannerId;
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("StartDateTime")
    private String mStartDateTime;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("ViewCounter")
    private Long mViewCounter;
    @SerializedName("Width")
    private Long mWidth;

    /**
     * Returns the raw path, which is null if the key was absent; the mapper adds that value to its
     * list even when it is null.
     */
    public String getBannerPath() {
        return mBannerPath;
    }

    public void setBannerPath(String bannerPath) {
        mBannerPath = bannerPath;
    }

    public Long getBannerStyle() {
        return mBannerStyle;
    }

    public void setBannerStyle(Long bannerStyle) {
        mBannerStyle = bannerStyle;
    }

    public Long getBannerType() {
        return mBannerType;
    }

    public void setBannerType(Long bannerType) {
        mBannerType = bannerType;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        mCategoryId = categoryId;
    }

    public Long getClickCount() {
        return mClickCount;
    }

    public void setClickCount(Long clickCount) {
        mClickCount = clickCount;
    }

    public Long getClickCounter() {
        return mClickCounter;
    }

    public void setClickCounter(Long clickCounter) {
        mClickCounter = clickCounter;
    }

    public Object getCustomer() {
        return mCustomer;
    }

    public void setCustomer(Object customer) {
        mCustomer = customer;
    }

    public Object getCustomerPhone() {
        return mCustomerPhone;
    }

    public void setCustomerPhone(Object customerPhone) {
        mCustomerPhone = customerPhone;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getDisplayWeight() {
        return mDisplayWeight;
    }

    public void setDisplayWeight(Long displayWeight) {
        mDisplayWeight = displayWeight;
    }

    public String getEndDateTime() {
        return mEndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        mEndDateTime = endDateTime;
    }

    public Object getGuid() {
        return mGuid;
    }

    public void setGuid(Object guid) {
        mGuid = guid;
    }

    public Long getHeight() {
        return mHeight;
    }

    public void setHeight(Long height) {
        mHeight = height;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public Long getLinkType() {
        return mLinkType;
    }

    public void setLinkType(Long linkType) {
        mLinkType = linkType;
    }

    public Object getManagerNotation() {
        return mManagerNotation;
    }

    public void setManagerNotation(Object managerNotation) {
        mManagerNotation = managerNotation;
    }

    public Object getPatternImagePath() {
        return mPatternImagePath;
    }

    public void setPatternImagePath(Object patternImagePath) {
        mPatternImagePath = patternImagePath;
    }

    public Long getRegionBannerId() {
        return mRegionBannerId;
    }

    public void setRegionBannerId(Long regionBannerId) {
        mRegionBannerId = regionBannerId;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(Long row) {
        mRow = row;
    }

    public String getStartDateTime() {
        return mStartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        mStartDateTime = startDateTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Long getViewCounter() {
        return mViewCounter;
    }

    public void setViewCounter(Long viewCounter) {
        mViewCounter = viewCounter;
    }

    public Long getWidth() {
        return mWidth;
    }

    public void setWidth(Long width) {
        mWidth = width;
    }

}
