/*
 * Maps the size chart object of a product response. Gson fills each field from the JSON key named
 * in its @SerializedName, and any missing key leaves its field null. The accessors only read or
 * replace the stored references.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

public class SizeChart {

    /**
     * The edit time is kept as the raw JSON string with no date parsing, so callers must parse it
     * themselves and allow for null.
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
    @SerializedName("IsActive")
    private Boolean mIsActive;
    @SerializedName("Json")
    private Object mJson;
    /**
     * Declared as Object, so a title sent as a string, an object or an array is kept as Gson's
     * untyped value and has to be type-checked before use.
     */
    @SerializedName("Title")
    private Object mTitle;
    @SerializedName("Type")
    private Long mType;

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

    public String getGuideImage() {
        return mGuideImage;
    }

    public void setGuideImage(String guideImage) {
        mGuideImage = guideImage;
    }

    public String getHtmlContent() {
        return mHtmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        mHtmlContent = htmlContent;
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

    public Object getJson() {
        return mJson;
    }

    public void setJson(Object json) {
        mJson = json;
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        mTitle = title;
    }

    public Long getType() {
        return mType;
    }

    public void setType(Long type) {
        mType = type;
    }

}
