/*
 * Carries one recipient address record as Gson reads it from JSON, with one field per key and
 * plain getters and setters. No field is checked or converted. Strings such as EditDateTime are
 * kept as given, and boxed fields stay null whenever the key is missing or holds JSON null.
 */
package com.draberix.purchase.shipping.data.models.server;

import com.google.gson.annotations.SerializedName;

public class RecipientAddress
{
    /**
     * The keys mix casing: ADDRESS is in capitals, while id and phonecode are lower case. Gson
     * matches keys case-sensitively, so each annotation value must be kept exactly as it is, or
     * the field silently stays null.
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
     * Unlike the primitive int Id of Province and SubmitType, this id is a boxed Long. A missing
     * key gives null, so check before unboxing.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * IsActive is a Long, while IsDefault and Selected are Booleans. Gson does not convert between
     * JSON booleans and numbers, so each field's type must match the kind of value in the JSON.
     */
    @SerializedName("IsActive")
    private Long mIsActive;
    @SerializedName("IsDefault")
    private Boolean mIsDefault;
    @SerializedName("MapLatitudeWeb")
    private Long mMapLatitudeWeb;
    @SerializedName("MapLongitudeWeb")
    private Long mMapLongitudeWeb;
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
     * RegionId is typed Object, so Gson keeps whatever JSON shape arrives. Under default settings
     * a number becomes a Double, a string becomes a String, and null stays null. Check the runtime
     * type before casting.
     */
    @SerializedName("RegionId")
    private Object mRegionId;
    @SerializedName("Selected")
    private Boolean mSelected;
    @SerializedName("UserId")
    private Long mUserId;
    /**
     * Name and Family are separate keys from FullName. Nothing here derives one from the others,
     * so setting Name or Family leaves FullName unchanged.
     */
    @SerializedName("Name")
    private String name;
    @SerializedName("Family")
    private String family;

    public String getADDRESS()
    {
        return mADDRESS;
    }

    public void setADDRESS(String ADDRESS)
    {
        mADDRESS = ADDRESS;
    }

    public String getCity()
    {
        return mCity;
    }

    public void setCity(String city)
    {
        mCity = city;
    }

    public Long getCityId()
    {
        return mCityId;
    }

    public void setCityId(Long cityId)
    {
        mCityId = cityId;
    }

    public String getDistrict()
    {
        return mDistrict;
    }

    public void setDistrict(String district)
    {
        mDistrict = district;
    }

    public Long getDistrictId()
    {
        return mDistrictId;
    }

    public void setDistrictId(Long districtId)
    {
        mDistrictId = districtId;
    }

    public String getEditDateTime()
    {
        return mEditDateTime;
    }

    public void setEditDateTime(String editDateTime)
    {
        mEditDateTime = editDateTime;
    }

    public String getFullName()
    {
        return mFullName;
    }

    public void setFullName(String fullName)
    {
        mFullName = fullName;
    }

    public Long getId()
    {
        return mId;
    }

    public void setId(Long id)
    {
        mId = id;
    }

    public Long getIsActive()
    {
        return mIsActive;
    }

    public void setIsActive(Long isActive)
    {
        mIsActive = isActive;
    }

    public Boolean getIsDefault()
    {
        return mIsDefault;
    }

    public void setIsDefault(Boolean isDefault)
    {
        mIsDefault = isDefault;
    }

    public Long getMapLatitudeWeb()
    {
        return mMapLatitudeWeb;
    }

    public void setMapLatitudeWeb(Long mapLatitudeWeb)
    {
        mMapLatitudeWeb = mapLatitudeWeb;
    }

    public Long getMapLongitudeWeb()
    {
        return mMapLongitudeWeb;
    }

    public void setMapLongitudeWeb(Long mapLongitudeWeb)
    {
        mMapLongitudeWeb = mapLongitudeWeb;
    }

    public String getMobile()
    {
        return mMobile;
    }

    public void setMobile(String mobile)
    {
        mMobile = mobile;
    }

    public String getPhone()
    {
        return mPhone;
    }

    public void setPhone(String phone)
    {
        mPhone = phone;
    }

    public String getPhonecode()
    {
        return mPhonecode;
    }

    public void setPhonecode(String phonecode)
    {
        mPhonecode = phonecode;
    }

    public String getPostalCode()
    {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode)
    {
        mPostalCode = postalCode;
    }

    public String getProvince()
    {
        return mProvince;
    }

    public void setProvince(String province)
    {
        mProvince = province;
    }

    public Long getProvinceId()
    {
        return mProvinceId;
    }

    public void setProvinceId(Long provinceId)
    {
        mProvinceId = provinceId;
    }

    public Object getRegionId()
    {
        return mRegionId;
    }

    public void setRegionId(Object regionId)
    {
        mRegionId = regionId;
    }

    public Boolean getSelected()
    {
        return mSelected;
    }

    public void setSelected(Boolean selected)
    {
        mSelected = selected;
    }

    public Long getUserId()
    {
        return mUserId;
    }

    public void setUserId(Long userId)
    {
        mUserId = userId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }
}
