/*
 * Holds one JSON record with the same keys and field types as Banner, filled by Gson through the
 * SerializedName bindings on its private fields. Because it is a separate type, a parsed Banner
 * cannot be assigned to a Brand1 variable, and moving data between the two needs a field-by-field
 * copy. Fields start null and change only through Gson or the setters, and no check runs on any
 * value.
 */
package com.draberix.home.viewmodel.server.categories;

import com.google.gson.annotations.SerializedName;

/**
 * This only silences unused-member warnings and has no effect on parsing.
 */
@SuppressWarnings("unused")
public class Brand1 {

    /**
     * Gson matches on the annotation string, not the field name. A key in the JSON that no
     * annotation names is skipped silently, and an annotated key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("BannerId")
    private Long mBannerId;
    @SerializedName("BannerPath")
    private String mBannerPath;
    /**
     * Boxed Long keeps absence distinct from zero. Reading it into a primitive long without a null
     * check would throw NullPointerException.
     */
    @SerializedName("BannerStyle")
    private Long mBannerStyle;
    @SerializedName("BannerType")
    private Long mBannerType;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    @SerializedName("ClickCount")
    private Long mClickCount;
    @SerializedName("ClickCounter")
    private Long mClickCounter;
    /**
     * This field and the other Object fields hold whatever shape Gson builds from the JSON value:
     * a String, a Double, a map or a list. Code reading them must inspect the type first.
     */
    @SerializedName("Customer")
    private Object mCustomer;
    @SerializedName("CustomerPhone")
    private Object mCustomerPhone;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("DisplayWeight")
    private Long mDisplayWeight;
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditorId")
    private Long mEditorId;
    /**
     * The end time is stored as text, and this class does not parse it or check it against the
     * start time.
     */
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
     * This is null when the key is absent, so an activity test written as
     * Boolean.TRUE.equals(getIsActive()) treats a missing key as inactive without throwing.
     */
    @SerializedName("IsActive")
    private Boolean mIsActive;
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
    @SerializedName("ToIP")
    private Long mToIP;
    @SerializedName("ViewCounter")
    private Long mViewCounter;
    @SerializedName("Width")
    private Long mWidth;

    /**
     * The getters expose the raw field values, and they do no defaulting or conversion.
     */
    public Long getBannerId() {
        return mBannerId;
    }

    /**
     * The setters overwrite the stored value unconditionally, so setting null erases a value that
     * Gson parsed.
     */
    public void setBannerId(Long bannerId) {
        mBannerId = bannerId;
    }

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

    /**
     * Display weight is carried through as received, and no normalisation or range check happens
     * here.
     */
    public Long getDisplayWeight() {
        return mDisplayWeight;
    }

    public void setDisplayWeight(Long displayWeight) {
        mDisplayWeight = displayWeight;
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

    public String getEndDateTime() {
        return mEndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        mEndDateTime = endDateTime;
    }

    public Long getFromIP() {
        return mFromIP;
    }

    public void setFromIP(Long fromIP) {
        mFromIP = fromIP;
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

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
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

    /**
     * The start time stays an unparsed string, just like the edit and end times.
     */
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

    public Long getToIP() {
        return mToIP;
    }

    public void setToIP(Long toIP) {
        mToIP = toIP;
    }

    public Long getViewCounter() {
        return mViewCounter;
    }

    public void setViewCounter(Long viewCounter) {
        mViewCounter = viewCounter;
    }

    /**
     * The last accessor pair works the same way as every other pair in this class: a straight read
     * and a straight write of one field.
     */
    public Long getWidth() {
        return mWidth;
    }

    public void setWidth(Long width) {
        mWidth = width;
    }

}
