/*
 * Describes one banner record from the server's JSON, as Gson maps each @SerializedName key to a
 * private field: image paths, link target, display size and weight, start and end times, counters
 * and editor details. Gson writes the fields directly, so the plain getters and setters only
 * expose them to the rest of the app and add no checks or conversion. Nothing here ties fields
 * together; for example, the start and end times are not compared and the click fields are not
 * kept in step.
 */
package com.draberix.home.viewmodel.server.index;

import com.google.gson.annotations.SerializedName;

public class SharedBanner {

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
    /**
     * ClickCount and ClickCounter are read from two distinct keys into separate fields; setting
     * one never changes the other.
     */
    @SerializedName("ClickCount")
    private Long mClickCount;
    @SerializedName("ClickCounter")
    private Long mClickCounter;
    @SerializedName("Customer")
    private String mCustomer;
    @SerializedName("CustomerPhone")
    private String mCustomerPhone;
    @SerializedName("Description")
    private String mDescription;
    /**
     * A primitive int, unlike the Long fields: a missing key leaves 0, not null, so a 0 cannot be
     * told apart from an absent value; Height and Width behave the same way.
     */
    @SerializedName("DisplayWeight")
    private int mDisplayWeight;
    /**
     * Date-time values are kept as the raw JSON strings, with no parsing or time zone handling
     * here, so comparing or formatting them is left to callers.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditorId")
    private Long mEditorId;
    @SerializedName("EndDateTime")
    private String mEndDateTime;
    /**
     * Read as a long number; a JSON value that Gson cannot read as a long makes deserialization
     * fail with an exception, and ToIP follows the same rule.
     */
    @SerializedName("FromIP")
    private Long mFromIP;
    @SerializedName("Guid")
    private String mGuid;
    @SerializedName("Height")
    private int mHeight;
    @SerializedName("Id")
    private Long mId;
    /**
     * A boxed Boolean, so it is null when the key is missing, and unboxing getIsActive() into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("IsActive")
    private Boolean mIsActive;
    /**
     * Link is stored as given, and LinkType is a separate number; this class does not interpret
     * either one.
     */
    @SerializedName("Link")
    private String mLink;
    @SerializedName("LinkType")
    private Long mLinkType;
    @SerializedName("ManagerNotation")
    private String mManagerNotation;
    @SerializedName("PatternImagePath")
    private String mPatternImagePath;
    /**
     * RegionBannerId, Row and the other Long ids and counters are null, not 0, when their keys are
     * absent.
     */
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
    private int mWidth;
    /**
     * MobileImagePath is a separate key from BannerPath and PatternImagePath, and each of the
     * three paths is filled only from its own key.
     */
    @SerializedName("MobileImagePath")
    private String mMobileImagePath;

    public Long getBannerId() {
        return mBannerId;
    }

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

    public String getCustomer() {
        return mCustomer;
    }

    public void setCustomer(String customer) {
        mCustomer = customer;
    }

    public String getCustomerPhone() {
        return mCustomerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        mCustomerPhone = customerPhone;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public int getDisplayWeight() {
        return mDisplayWeight;
    }

    public void setDisplayWeight(int displayWeight) {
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

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        mGuid = guid;
    }

    /**
     * getHeight and getWidth return the int as parsed, with no unit or scaling applied here.
     */
    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    /**
     * Id and BannerId come from different keys and are never copied into each other here.
     */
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

    public String getManagerNotation() {
        return mManagerNotation;
    }

    public void setManagerNotation(String managerNotation) {
        mManagerNotation = managerNotation;
    }

    public String getPatternImagePath() {
        return mPatternImagePath;
    }

    public void setPatternImagePath(String patternImagePath) {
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

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * These accessor names keep the m prefix, but only the annotation decides the JSON key, so
     * renaming them leaves parsing unchanged.
     */
    public String getmMobileImagePath() {
        return mMobileImagePath;
    }

    public void setmMobileImagePath(String mMobileImagePath) {
        this.mMobileImagePath = mMobileImagePath;
    }
}
