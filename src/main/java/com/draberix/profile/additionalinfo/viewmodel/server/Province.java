/*
 * Holds one province record decoded from JSON by Gson, whose @SerializedName annotations bind each
 * m-prefixed field to a capitalized payload key such as Id or ParentId. Data enters through Gson
 * reflection or the setters and leaves through the getters. No method checks, converts or derives
 * a value, so callers read exactly what the payload held.
 */
package com.draberix.profile.additionalinfo.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class Province {

    /**
     * Boxed Boolean stays null when the key is missing, so unboxing it into a boolean, as in if
     * (getHasTimeScope()), throws NullPointerException.
     */
    @SerializedName("HasTimeScope")
    private Boolean mHasTimeScope;
    /**
     * Primitive int, so an absent or null Id leaves the field at 0, and a payload number outside
     * the int range makes Gson fail deserialization instead of storing it.
     */
    @SerializedName("Id")
    private int mId;
    @SerializedName("Lineage")
    private String mLineage;
    /**
     * ParentId, PersonAddressLocationTypeId and RegionCount are boxed Long, so each reads as null
     * rather than 0 when the payload omits it, unlike mId.
     */
    @SerializedName("ParentId")
    private Long mParentId;
    @SerializedName("PersonAddressLocationTypeId")
    private Long mPersonAddressLocationTypeId;
    @SerializedName("RegionCount")
    private Long mRegionCount;
    @SerializedName("StateCode")
    private String mStateCode;
    @SerializedName("Title")
    private String mTitle;

    /**
     * 
     * @return
     *     The HasTimeScope
     */
    public Boolean getHasTimeScope() {
        return mHasTimeScope;
    }

    /**
     * 
     * @param HasTimeScope
     *     The HasTimeScope
     */
    public void setHasTimeScope(Boolean HasTimeScope) {
        this.mHasTimeScope = HasTimeScope;
    }

    /**
     * 
     * @return
     *     The Id
     */
    public int getId() {
        // A real Id of 0 and a missing Id key give the same result here, so 0 cannot tell the two
        // cases apart.
        return mId;
    }

    /**
     * 
     * @param Id
     *     The Id
     */
    public void setId(int Id) {
        this.mId = Id;
    }

    /**
     * 
     * @return
     *     The Lineage
     */
    public String getLineage() {
        return mLineage;
    }

    /**
     * 
     * @param Lineage
     *     The Lineage
     */
    public void setLineage(String Lineage) {
        this.mLineage = Lineage;
    }

    /**
     * 
     * @return
     *     The ParentId
     */
    public Long getParentId() {
        return mParentId;
    }

    /**
     * 
     * @param ParentId
     *     The ParentId
     */
    public void setParentId(Long ParentId) {
        this.mParentId = ParentId;
    }

    /**
     * 
     * @return
     *     The PersonAddressLocationTypeId
     */
    public Long getPersonAddressLocationTypeId() {
        return mPersonAddressLocationTypeId;
    }

    /**
     * 
     * @param PersonAddressLocationTypeId
     *     The PersonAddressLocationTypeId
     */
    public void setPersonAddressLocationTypeId(Long PersonAddressLocationTypeId) {
        this.mPersonAddressLocationTypeId = PersonAddressLocationTypeId;
    }

    /**
     * 
     * @return
     *     The RegionCount
     */
    public Long getRegionCount() {
        return mRegionCount;
    }

    /**
     * 
     * @param RegionCount
     *     The RegionCount
     */
    public void setRegionCount(Long RegionCount) {
        this.mRegionCount = RegionCount;
    }

    /**
     * 
     * @return
     *     The StateCode
     */
    public String getStateCode() {
        return mStateCode;
    }

    /**
     * 
     * @param StateCode
     *     The StateCode
     */
    public void setStateCode(String StateCode) {
        this.mStateCode = StateCode;
    }

    /**
     * 
     * @return
     *     The Title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 
     * @param Title
     *     The Title
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
    }

}
