package com.draberix.profile.additionalinfo.viewmodel.server;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each field from the JSON key in its annotation. Renaming a field is harmless, but
 * changing a key string means that value is no longer read. Every field is a reference type, so a
 * missing key leaves null.
 */
public class AllProvince {

    @SerializedName("Disabled")
    private Boolean mDisabled;
    @SerializedName("Group")
    private Object mGroup;
    @SerializedName("Selected")
    private Boolean mSelected;
    @SerializedName("Text")
    private String mText;
    /**
     * Value arrives as a string. Matching it against a numeric id such as Province.getId() needs a
     * parse first, so "12" must become 12.
     */
    @SerializedName("Value")
    private String mValue;

    /**
     * @return The Disabled
     */
    public Boolean getDisabled() {
        return mDisabled;
    }

    /**
     * @param Disabled The Disabled
     */
    public void setDisabled(Boolean Disabled) {
        this.mDisabled = Disabled;
    }

    /**
     * @return The Group
     */
    public Object getGroup() {
        return mGroup;
    }

    /**
     * @param Group The Group
     */
    public void setGroup(Object Group) {
        this.mGroup = Group;
    }

    /**
     * @return The Selected
     */
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * @param Selected The Selected
     */
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
    }

    /**
     * @return The Text
     */
    public String getText() {
        return mText;
    }

    /**
     * @param Text The Text
     */
    public void setText(String Text) {
        this.mText = Text;
    }

    /**
     * @return The Value
     */
    public String getValue() {
        return mValue;
    }

    /**
     * @param Value The Value
     */
    public void setValue(String Value) {
        this.mValue = Value;
    }

}
