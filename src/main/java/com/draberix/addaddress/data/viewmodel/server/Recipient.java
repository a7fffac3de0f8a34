/*
 * Gson-mapped address record carried inside Data: contact name, phone numbers, address text, and
 * city, district and province names with their numeric ids, plus several flags. The fields are
 * plain holders with one getter and setter each. Nothing here validates or derives values, so
 * callers read exactly what the server sent, or null for a missing key.
 */
package com.draberix.addaddress.data.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class Recipient {

    /**
     * Keys are matched case-sensitively and their casing is uneven ("ADDRESS", "id", "phonecode"),
     * so rewriting an annotation into a tidier form would silently stop that field from being
     * filled.
     */
    @SerializedName("ADDRESS")
    private String mADDRESS;
    /**
     * Each place arrives both as display text and as a Long id, and the two are stored separately
     * with no check that they agree.
     */
    @SerializedName("City")
    private String mCity;
    @SerializedName("CityId")
    private Long mCityId;
    @SerializedName("District")
    private String mDistrict;
    @SerializedName("DistrictId")
    private Long mDistrictId;
    /**
     * Kept as the raw JSON string; no date parsing is done here.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("FullName")
    private String mFullName;
    @SerializedName("id")
    private Long mId;
    /**
     * IsActive is a Long, not a Boolean, so Gson expects a JSON number for this key, and a JSON
     * true or false here makes deserialization fail.
     */
    @SerializedName("IsActive")
    private Long mIsActive;
    @SerializedName("IsDefault")
    private Boolean mIsDefault;
    /**
     * Object-typed, so Gson stores whatever JSON value arrives: null, a String, a Double for any
     * number, a Boolean, or a map or list for nested structures. Callers must check the runtime
     * type before casting.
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
     * Object-typed for the same reason, so unlike the Long ids a numeric value arrives as a
     * Double: 12 reads back as 12.0.
     */
    @SerializedName("RegionId")
    private Object mRegionId;
    @SerializedName("Selected")
    private Boolean mSelected;
    @SerializedName("UserId")
    private Long mUserId;

    public String getADDRESS() {
        return mADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        mADDRESS = ADDRESS;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public Long getCityId() {
        return mCityId;
    }

    public void setCityId(Long cityId) {
        mCityId = cityId;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public Long getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(Long districtId) {
        mDistrictId = districtId;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String editDateTime) {
        mEditDateTime = editDateTime;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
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

    public void setIsActive(Long isActive) {
        mIsActive = isActive;
    }

    public Boolean getIsDefault() {
        return mIsDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        mIsDefault = isDefault;
    }

    public Object getMapLatitudeWeb() {
        return mMapLatitudeWeb;
    }

    public void setMapLatitudeWeb(Object mapLatitudeWeb) {
        mMapLatitudeWeb = mapLatitudeWeb;
    }

    public Object getMapLongitudeWeb() {
        return mMapLongitudeWeb;
    }

    public void setMapLongitudeWeb(Object mapLongitudeWeb) {
        mMapLongitudeWeb = mapLongitudeWeb;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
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

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public Long getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(Long provinceId) {
        mProvinceId = provinceId;
    }

    public Object getRegionId() {
        return mRegionId;
    }

    public void setRegionId(Object regionId) {
        mRegionId = regionId;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public void setSelected(Boolean selected) {
        mSelected = selected;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

}
