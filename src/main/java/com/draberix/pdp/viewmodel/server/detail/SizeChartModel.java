package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields by reflection from the JSON keys named in the annotations and does not
 * call the setters. Renaming a Java field is harmless, but editing an annotation string stops that
 * key from being read.
 */
public class SizeChartModel {

    /**
     * Kept as the raw string from the payload; nothing in this class parses or checks the date
     * format.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditorId")
    private Long mEditorId;
    @SerializedName("GuideImage")
    private String mGuideImage;
    @SerializedName("HtmlContent")
    private String mHtmlContent;
    @SerializedName("Id")
    private Long mId;
    /**
     * Boxed, so a missing key stays null, which is distinct from false. Unboxing getIsActive()
     * into a boolean throws when the key was absent.
     */
    @SerializedName("IsActive")
    private Boolean mIsActive;
    /**
     * Declared as Object, so Gson yields a map, a list, a String, a Double or null, depending on
     * the JSON shape under this key.
     */
    @SerializedName("Json")
    private Object mJson;
    @SerializedName("Title")
    private String mTitle;
    /**
     * Read as a Long, so a fractional value such as 2.5 under this key fails the whole parse
     * instead of being rounded.
     */
    @SerializedName("Type")
    private Long mType;

    /**
     * 
     * @return
     *     The mEditDateTime
     */
    public String getEditDateTime() {
        return mEditDateTime;
    }

    /**
     * 
     * @param mEditDateTime
     *     The mEditDateTime
     */
    public void setEditDateTime(String mEditDateTime) {
        this.mEditDateTime = mEditDateTime;
    }

    /**
     * 
     * @return
     *     The mEditorId
     */
    public Long getEditorId() {
        return mEditorId;
    }

    /**
     * 
     * @param mEditorId
     *     The mEditorId
     */
    public void setEditorId(Long mEditorId) {
        this.mEditorId = mEditorId;
    }

    /**
     * 
     * @return
     *     The mGuideImage
     */
    public String getGuideImage() {
        return mGuideImage;
    }

    /**
     * 
     * @param mGuideImage
     *     The mGuideImage
     */
    public void setGuideImage(String mGuideImage) {
        this.mGuideImage = mGuideImage;
    }

    /**
     * 
     * @return
     *     The mHtmlContent
     */
    public String getHtmlContent() {
        return mHtmlContent;
    }

    /**
     * 
     * @param mHtmlContent
     *     The mHtmlContent
     */
    public void setHtmlContent(String mHtmlContent) {
        this.mHtmlContent = mHtmlContent;
    }

    /**
     * 
     * @return
     *     The Id
     */
    public Long getId() {
        return mId;
    }

    /**
     * 
     * @param Id
     *     The mId
     */
    public void setId(Long Id) {
        this.mId = Id;
    }

    /**
     * 
     * @return
     *     The mIsActive
     */
    public Boolean getIsActive() {
        return mIsActive;
    }

    /**
     * 
     * @param mIsActive
     *     The mIsActive
     */
    public void setIsActive(Boolean mIsActive) {
        this.mIsActive = mIsActive;
    }

    /**
     * 
     * @return
     *     The mJson
     */
    public Object getJson() {
        return mJson;
    }

    /**
     * 
     * @param mJson
     *     The mJson
     */
    public void setJson(Object mJson) {
        this.mJson = mJson;
    }

    /**
     * 
     * @return
     *     The mTitle
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 
     * @param mTitle
     *     The mTitle
     */
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * 
     * @return
     *     The mType
     */
    public Long getType() {
        return mType;
    }

    /**
     * 
     * @param mType
     *     The mType
     */
    public void setType(Long mType) {
        this.mType = mType;
    }

}
