/*
 * Holds one size chart record bound by Gson: edit time, guide image, id, active flag, a raw Json
 * string, a Table object, an untyped title and a numeric Type, all passed through unchanged by the
 * accessors. Nothing here derives the Table from the Json string or keeps the two in step.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

public class SizeChart {

    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("GuideImage")
    private String mGuideImage;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("IsActive")
    private Boolean mIsActive;
    /**
     * The Json value stays an unparsed String; nothing here reads it.
     */
    @SerializedName("Json")
    private String mJson;
    @SerializedName("Table")
    private Table mTable;
    /**
     * Title is an Object, so Gson may hand back a String, a map or null depending on the JSON, and
     * callers must check the type.
     */
    @SerializedName("Title")
    private Object mTitle;
    @SerializedName("Type")
    private Long mType;

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String EditDateTime) {
        mEditDateTime = EditDateTime;
    }

    public String getGuideImage() {
        return mGuideImage;
    }

    public void setGuideImage(String GuideImage) {
        mGuideImage = GuideImage;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long Id) {
        mId = Id;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean IsActive) {
        mIsActive = IsActive;
    }

    public String getJson() {
        return mJson;
    }

    public void setJson(String Json) {
        mJson = Json;
    }

    public Table getTable() {
        return mTable;
    }

    public void setTable(Table Table) {
        mTable = Table;
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object Title) {
        mTitle = Title;
    }

    public Long getType() {
        return mType;
    }

    public void setType(Long Type) {
        mType = Type;
    }

}
