/*
 * Plain data holder for one address record as Gson maps it from JSON: each private field carries a
 * SerializedName with its JSON key, and the getters and setters only read and write those fields,
 * with no checks. Numeric and boolean fields use boxed types, so a key missing from the JSON
 * leaves its field null rather than zero or false.
 */
package com.draberix.addaddress.data.viewmodel;

import com.google.gson.annotations.SerializedName;

public class AddAddressViewModel {

    /**
     * Keys differ in case from field to field (ADDRESS, id, phonecode beside City), and Gson
     * matches them exactly, so the annotation values must stay as written.
     */
    @SerializedName("ADDRESS")
    private String mADDRESS;
    @SerializedName("City")
    private String mCity;
    @SerializedName("CityId")
    private Long mCityId;
    @SerializedName("District")
    private String mDistrict;
    @SerializedName("DistrictId")
    private Long mDistrictId;
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("FullName")
    private String mFullName;
    /**
     * Lowercase key "id"; here the id is a Long, while the presenter reads RecipientViewModel's id
     * as a string.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * IsActive is a Long while IsDefault and Selected are Booleans; the JSON value must be numeric
     * for Gson to fill it.
     */
    @SerializedName("IsActive")
    private Long mIsActive;
    @SerializedName("IsDefault")
    private Boolean mIsDefault;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a string, a Double for a
     * number, a map or list, or null.
     */
    @SerializedName("MapLatitudeWeb")
    private Object mMapLatitudeWeb;
    @SerializedName("MapLongitudeWeb")
    private Object mMapLongitudeWeb;
    @SerializedName("Mobile")
    private String mMobile;
    @SerializedName("Phone")
    private String mPhone;
    @SerializedName("phonecode")
    private String mPhonecode;
    @SerializedName("PostalCode")
    private String mPostalCode;
    @SerializedName("Province")
    private String mProvince;
    @SerializedName("ProvinceId")
    private Long mProvinceId;
    /**
     * Also an Object, taking the same Gson-chosen type as the map coordinates.
     */
    @SerializedName("RegionId")
    private Object mRegionId;
    @SerializedName("Selected")
    private Boolean mSelected;
    @SerializedName("UserId")
    private Long mUserId;

    /**
     * The accessors below pass values straight through, with no null handling or conversion.
     */
    public String getADDRESS() {
        return mADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        mADDRESS = ADDRESS;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String City) {
        mCity = City;
    }

    public Long getCityId() {
        return mCityId;
    }

    public void setCityId(Long CityId) {
        mCityId = CityId;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String District) {
        mDistrict = District;
    }

    public Long getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(Long DistrictId) {
        mDistrictId = DistrictId;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String EditDateTime) {
        mEditDateTime = EditDateTime;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String FullName) {
        mFullName = FullName;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Long IsActive) {
        mIsActive = IsActive;
    }

    public Boolean getIsDefault() {
        return mIsDefault;
    }

    public void setIsDefault(Boolean IsDefault) {
        mIsDefault = IsDefault;
    }

    public Object getMapLatitudeWeb() {
        return mMapLatitudeWeb;
    }

    public void setMapLatitudeWeb(Object MapLatitudeWeb) {
        mMapLatitudeWeb = MapLatitudeWeb;
    }

    public Object getMapLongitudeWeb() {
        return mMapLongitudeWeb;
    }

    public void setMapLongitudeWeb(Object MapLongitudeWeb) {
        mMapLongitudeWeb = MapLongitudeWeb;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String Mobile) {
        mMobile = Mobile;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String Phone) {
        mPhone = Phone;
    }

    public String getPhonecode() {
        return mPhonecode;
    }

    public void setPhonecode(String phonecode) {
        mPhonecode = phonecode;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String PostalCode) {
        mPostalCode = PostalCode;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String Province) {
        mProvince = Province;
    }

    public Long getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(Long ProvinceId) {
        mProvinceId = ProvinceId;
    }

    public Object getRegionId() {
        return mRegionId;
    }

    public void setRegionId(Object RegionId) {
        mRegionId = RegionId;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public void setSelected(Boolean Selected) {
        mSelected = Selected;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long UserId) {
        mUserId = UserId;
    }

}
