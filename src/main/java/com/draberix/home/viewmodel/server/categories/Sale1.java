package com.draberix.home.viewmodel.server.categories;

import com.google.gson.annotations.SerializedName;

public class Sale1 {

    /**
     * Numbers are boxed Long and the flag a boxed Boolean, so a missing or JSON null value stays
     * null. Unboxing it in a caller, as in long id = getBannerId(), throws NullPointerException. A
     * fractional number such as 1.5 in any Long key makes Gson fail the whole parse.
     */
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
     * ClickCount and ClickCounter are separate keys; removing either drops that value from the
     * parsed object.
     */
    @SerializedName("ClickCount")
    private Long mClickCount;
    @SerializedName("ClickCounter")
    private Long mClickCounter;
    /**
     * These keys are typed Object, so Gson keeps whatever JSON shape arrives: a string stays a
     * String, a number becomes a Double, an object becomes a map and an array a list. Check the
     * runtime type before casting.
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
     * Date and time values stay as the raw JSON strings; nothing here parses or compares them, so
     * any format check belongs to the caller.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditorId")
    private Long mEditorId;
    @SerializedName("EndDateTime")
    private String mEndDateTime;
    /**
     * Long holds values past Integer.MAX_VALUE, such as 3000000000, which an int field would
     * reject during parsing.
     */
    @SerializedName("FromIP")
    private Long mFromIP;
    @SerializedName("Guid")
    private Object mGuid;
    @SerializedName("Height")
    private Long mHeight;
    @SerializedName("Id")
    private Long mId;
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
     * 
     * @return
     *     The bannerId
     */
    public Long getBannerId() {
        // Returns the stored reference with no default; null when the key was missing.
        return mBannerId;
    }

    /**
     * 
     * @param bannerId
     *     The BannerId
     */
    public void setBannerId(Long bannerId) {
        // Setters take any value, null included, with no check. When the object is written back
        // with Gson, a null field is left out unless null serialization is turned on.
        this.mBannerId = bannerId;
    }

    /**
     * 
     * @return
     *     The bannerPath
     */
    public String getBannerPath() {
        // BannerPath and Link are plain strings; nothing here checks that they are non-empty or
        // well formed.
        return mBannerPath;
    }

    /**
     * 
     * @param bannerPath
     *     The BannerPath
     */
    public void setBannerPath(String bannerPath) {
        this.mBannerPath = bannerPath;
    }

    /**
     * 
     * @return
     *     The bannerStyle
     */
    public Long getBannerStyle() {
        return mBannerStyle;
    }

    /**
     * 
     * @param bannerStyle
     *     The BannerStyle
     */
    public void setBannerStyle(Long bannerStyle) {
        this.mBannerStyle = bannerStyle;
    }

    /**
     * 
     * @return
     *     The bannerType
     */
    public Long getBannerType() {
        return mBannerType;
    }

    /**
     * 
     * @param bannerType
     *     The BannerType
     */
    public void setBannerType(Long bannerType) {
        this.mBannerType = bannerType;
    }

    /**
     * 
     * @return
     *     The categoryId
     */
    public Long getCategoryId() {
        return mCategoryId;
    }

    /**
     * 
     * @param categoryId
     *     The CategoryId
     */
    public void setCategoryId(Long categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * 
     * @return
     *     The clickCount
     */
    public Long getClickCount() {
        return mClickCount;
    }

    /**
     * 
     * @param clickCount
     *     The ClickCount
     */
    public void setClickCount(Long clickCount) {
        this.mClickCount = clickCount;
    }

    /**
     * 
     * @return
     *     The clickCounter
     */
    public Long getClickCounter() {
        return mClickCounter;
    }

    /**
     * 
     * @param clickCounter
     *     The ClickCounter
     */
    public void setClickCounter(Long clickCounter) {
        this.mClickCounter = clickCounter;
    }

    /**
     * 
     * @return
     *     The customer
     */
    public Object getCustomer() {
        // The runtime type follows the JSON, so cast only after an instanceof check.
        return mCustomer;
    }

    /**
     * 
     * @param customer
     *     The Customer
     */
    public void setCustomer(Object customer) {
        this.mCustomer = customer;
    }

    /**
     * 
     * @return
     *     The customerPhone
     */
    public Object getCustomerPhone() {
        return mCustomerPhone;
    }

    /**
     * 
     * @param customerPhone
     *     The CustomerPhone
     */
    public void setCustomerPhone(Object customerPhone) {
        this.mCustomerPhone = customerPhone;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * 
     * @return
     *     The displayWeight
     */
    public Long getDisplayWeight() {
        return mDisplayWeight;
    }

    /**
     * 
     * @param displayWeight
     *     The DisplayWeight
     */
    public void setDisplayWeight(Long displayWeight) {
        this.mDisplayWeight = displayWeight;
    }

    /**
     * 
     * @return
     *     The editDateTime
     */
    public String getEditDateTime() {
        return mEditDateTime;
    }

    /**
     * 
     * @param editDateTime
     *     The EditDateTime
     */
    public void setEditDateTime(String editDateTime) {
        this.mEditDateTime = editDateTime;
    }

    /**
     * 
     * @return
     *     The editorId
     */
    public Long getEditorId() {
        return mEditorId;
    }

    /**
     * 
     * @param editorId
     *     The EditorId
     */
    public void setEditorId(Long editorId) {
        this.mEditorId = editorId;
    }

    /**
     * 
     * @return
     *     The endDateTime
     */
    public String getEndDateTime() {
        return mEndDateTime;
    }

    /**
     * 
     * @param endDateTime
     *     The EndDateTime
     */
    public void setEndDateTime(String endDateTime) {
        this.mEndDateTime = endDateTime;
    }

    /**
     * 
     * @return
     *     The fromIP
     */
    public Long getFromIP() {
        return mFromIP;
    }

    /**
     * 
     * @param fromIP
     *     The FromIP
     */
    public void setFromIP(Long fromIP) {
        this.mFromIP = fromIP;
    }

    /**
     * 
     * @return
     *     The guid
     */
    public Object getGuid() {
        return mGuid;
    }

    /**
     * 
     * @param guid
     *     The Guid
     */
    public void setGuid(Object guid) {
        this.mGuid = guid;
    }

    /**
     * 
     * @return
     *     The height
     */
    public Long getHeight() {
        return mHeight;
    }

    /**
     * 
     * @param height
     *     The Height
     */
    public void setHeight(Long height) {
        this.mHeight = height;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        // Id and BannerId are separate keys; nothing here ties one to the other.
        return mId;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Long id) {
        this.mId = id;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public Boolean getIsActive() {
        return mIsActive;
    }

    /**
     * 
     * @param isActive
     *     The IsActive
     */
    public void setIsActive(Boolean isActive) {
        this.mIsActive = isActive;
    }

    /**
     * 
     * @return
     *     The link
     */
    public String getLink() {
        return mLink;
    }

    /**
     * 
     * @param link
     *     The Link
     */
    public void setLink(String link) {
        this.mLink = link;
    }

    /**
     * 
     * @return
     *     The linkType
     */
    public Long getLinkType() {
        return mLinkType;
    }

    /**
     * 
     * @param linkType
     *     The LinkType
     */
    public void setLinkType(Long linkType) {
        this.mLinkType = linkType;
    }

    /**
     * 
     * @return
     *     The managerNotation
     */
    public Object getManagerNotation() {
        return mManagerNotation;
    }

    /**
     * 
     * @param managerNotation
     *     The ManagerNotation
     */
    public void setManagerNotation(Object managerNotation) {
        this.mManagerNotation = managerNotation;
    }

    /**
     * 
     * @return
     *     The patternImagePath
     */
    public Object getPatternImagePath() {
        return mPatternImagePath;
    }

    /**
     * 
     * @param patternImagePath
     *     The PatternImagePath
     */
    public void setPatternImagePath(Object patternImagePath) {
        this.mPatternImagePath = patternImagePath;
    }

    /**
     * 
     * @return
     *     The regionBannerId
     */
    public Long getRegionBannerId() {
        return mRegionBannerId;
    }

    /**
     * 
     * @param regionBannerId
     *     The RegionBannerId
     */
    public void setRegionBannerId(Long regionBannerId) {
        this.mRegionBannerId = regionBannerId;
    }

    /**
     * 
     * @return
     *     The row
     */
    public Long getRow() {
        return mRow;
    }

    /**
     * 
     * @param row
     *     The Row
     */
    public void setRow(Long row) {
        this.mRow = row;
    }

    /**
     * 
     * @return
     *     The startDateTime
     */
    public String getStartDateTime() {
        return mStartDateTime;
    }

    /**
     * 
     * @param startDateTime
     *     The StartDateTime
     */
    public void setStartDateTime(String startDateTime) {
        this.mStartDateTime = startDateTime;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 
     * @param title
     *     The Title
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * 
     * @return
     *     The toIP
     */
    public Long getToIP() {
        return mToIP;
    }

    /**
     * 
     * @param toIP
     *     The ToIP
     */
    public void setToIP(Long toIP) {
        this.mToIP = toIP;
    }

    /**
     * 
     * @return
     *     The viewCounter
     */
    public Long getViewCounter() {
        return mViewCounter;
    }

    /**
     * 
     * @param viewCounter
     *     The ViewCounter
     */
    public void setViewCounter(Long viewCounter) {
        this.mViewCounter = viewCounter;
    }

    /**
     * 
     * @return
     *     The width
     */
    public Long getWidth() {
        return mWidth;
    }

    /**
     * 
     * @param width
     *     The Width
     */
    public void setWidth(Long width) {
        this.mWidth = width;
    }

}
