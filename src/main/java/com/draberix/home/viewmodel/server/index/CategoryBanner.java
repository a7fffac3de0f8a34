/*
 * Models one banner entry parsed by Gson from a JSON object, pairing each @SerializedName key with
 * the field beneath it, and carries the same keys and types as Sale2, field for field. Parsing
 * sets the fields reflectively and bypasses the setters, which exist for later edits. No field has
 * an initializer or a primitive type, so unset keys stay null. With default Gson settings,
 * serializing writes the same key names back and drops null fields.
 */
package com.draberix.home.viewmodel.server.index;

import com.google.gson.annotations.SerializedName;

public class CategoryBanner {

    @SerializedName("BannerId")
    private Long mBannerId;
    @SerializedName("BannerPath")
    private String mBannerPath;
    @SerializedName("BannerStyle")
    private Long mBannerStyle;
    @SerializedName("BannerType")
    private Long mBannerType;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("ClickCount")
    private Long mClickCount;
    /**
     * ClickCount and ClickCounter are separate keys with separate fields, so a value under one
     * never fills the other.
     */
    @SerializedName("ClickCounter")
    private Long mClickCounter;
    /**
     * Customer, CustomerPhone, Guid, ManagerNotation and PatternImagePath are typed Object, so
     * each holds whatever Gson's generic mapping makes of the JSON token, for example a String for
     * a JSON string and a Double for a JSON number.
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
     * EditDateTime stays a String exactly as formatted in the JSON; no date type is built here.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditorId")
    private Long mEditorId;
    @SerializedName("EndDateTime")
    private String mEndDateTime;
    @SerializedName("FromIP")
    private Long mFromIP;
    @SerializedName("Guid")
    private Object mGuid;
    @SerializedName("Height")
    private Long mHeight;
    @SerializedName("Id")
    private Long mId;
    /**
     * Null here means the key was missing or null, which is distinct from false. Code that treats
     * the result as a primitive must decide how to handle null.
     */
    @SerializedName("IsActive")
    private Boolean mIsActive;
    @SerializedName("Link")
    private String mLink;
    /**
     * LinkType, BannerType and BannerStyle are bare Long codes, and this class holds no mapping
     * from them to named values.
     */
    @SerializedName("LinkType")
    private Long mLinkType;
    @SerializedName("ManagerNotation")
    private Object mManagerNotation;
    @SerializedName("PatternImagePath")
    private Object mPatternImagePath;
    @SerializedName("RegionBannerId")
    private Long mRegionBannerId;
    /**
     * This class applies no ordering and only stores the Row value.
     */
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("StartDateTime")
    private String mStartDateTime;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("ToIP")
    private Long mToIP;
    @SerializedName("ViewCounter")
    private Long mViewCounter;
    @SerializedName("Width")
    private Long mWidth;

    /**
     * Returns the boxed Long, so a missing BannerId yields null. Compare two ids with equals,
     * because == compares references and only agrees for values inside Long.valueOf's small cache,
     * such as 100, not for 1000.
     */
    public Long getBannerId() {
        return mBannerId;
    }

    /**
     * Replaces the parsed value outright; no other field, such as Id or RegionBannerId, is updated
     * to match.
     */
    public void setBannerId(final Long bannerId) {
        mBannerId = bannerId;
    }

    public String getBannerPath() {
        return mBannerPath;
    }

    public void setBannerPath(final String bannerPath) {
        mBannerPath = bannerPath;
    }

    public Long getBannerStyle() {
        return mBannerStyle;
    }

    public void setBannerStyle(final Long bannerStyle) {
        mBannerStyle = bannerStyle;
    }

    public Long getBannerType() {
        return mBannerType;
    }

    public void setBannerType(final Long bannerType) {
        mBannerType = bannerType;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(final Long categoryId) {
        mCategoryId = categoryId;
    }

    public Long getClickCount() {
        return mClickCount;
    }

    public void setClickCount(final Long clickCount) {
        mClickCount = clickCount;
    }

    public Long getClickCounter() {
        return mClickCounter;
    }

    public void setClickCounter(final Long clickCounter) {
        mClickCounter = clickCounter;
    }

    public Object getCustomer() {
        return mCustomer;
    }

    public void setCustomer(final Object customer) {
        mCustomer = customer;
    }

    public Object getCustomerPhone() {
        return mCustomerPhone;
    }

    public void setCustomerPhone(final Object customerPhone) {
        mCustomerPhone = customerPhone;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(final String description) {
        mDescription = description;
    }

    public Long getDisplayWeight() {
        return mDisplayWeight;
    }

    public void setDisplayWeight(final Long displayWeight) {
        mDisplayWeight = displayWeight;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(final String editDateTime) {
        mEditDateTime = editDateTime;
    }

    public Long getEditorId() {
        return mEditorId;
    }

    public void setEditorId(final Long editorId) {
        mEditorId = editorId;
    }

    public String getEndDateTime() {
        return mEndDateTime;
    }

    public void setEndDateTime(final String endDateTime) {
        mEndDateTime = endDateTime;
    }

    public Long getFromIP() {
        return mFromIP;
    }

    public void setFromIP(final Long fromIP) {
        mFromIP = fromIP;
    }

    public Object getGuid() {
        return mGuid;
    }

    public void setGuid(final Object guid) {
        mGuid = guid;
    }

    public Long getHeight() {
        return mHeight;
    }

    public void setHeight(final Long height) {
        mHeight = height;
    }

    public Long getId() {
        return mId;
    }

    public void setId(final Long id) {
        mId = id;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(final Boolean isActive) {
        mIsActive = isActive;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(final String link) {
        mLink = link;
    }

    public Long getLinkType() {
        return mLinkType;
    }

    public void setLinkType(final Long linkType) {
        mLinkType = linkType;
    }

    public Object getManagerNotation() {
        return mManagerNotation;
    }

    public void setManagerNotation(final Object managerNotation) {
        mManagerNotation = managerNotation;
    }

    public Object getPatternImagePath() {
        return mPatternImagePath;
    }

    public void setPatternImagePath(final Object patternImagePath) {
        mPatternImagePath = patternImagePath;
    }

    public Long getRegionBannerId() {
        return mRegionBannerId;
    }

    public void setRegionBannerId(final Long regionBannerId) {
        mRegionBannerId = regionBannerId;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(final Long row) {
        mRow = row;
    }

    public String getStartDateTime() {
        return mStartDateTime;
    }

    public void setStartDateTime(final String startDateTime) {
        mStartDateTime = startDateTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public Long getToIP() {
        return mToIP;
    }

    public void setToIP(final Long toIP) {
        mToIP = toIP;
    }

    public Long getViewCounter() {
        return mViewCounter;
    }

    public void setViewCounter(final Long viewCounter) {
        mViewCounter = viewCounter;
    }

    public Long getWidth() {
        return mWidth;
    }

    /**
     * Like the other setters, this stores the value as given, so width may become null or negative
     * without complaint.
     */
    public void setWidth(final Long width) {
        mWidth = width;
    }

}
