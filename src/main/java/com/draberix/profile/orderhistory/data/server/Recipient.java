/*
 * Gson-mapped delivery address and contact record attached to an order: location names and ids,
 * phone numbers, map coordinates and flags. Numeric and boolean fields use wrapper types (Long,
 * Double, Boolean), so a missing or JSON null key leaves them null rather than 0 or false, and
 * callers that unbox them must check for null first. Key spellings vary in case and are matched
 * exactly.
 */
package com.draberix.profile.orderhistory.data.server;

import com.google.gson.annotations.SerializedName;

public class Recipient
{
    @SerializedName("UserId")
    private Long mUserId;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value. By default a string gives
     * a String, a number a Double, an object a map and an array a list, so callers must check the
     * type before use.
     */
    @SerializedName("RegionId")
    private Object mRegionId;
    @SerializedName("ProvinceId")
    private Long mProvinceId;
    @SerializedName("Province")
    private String mProvince;
    @SerializedName("PostalCode")
    private String mPostalCode;
    /**
     * This key is lower-case, unlike its neighbours. Renaming it to "PhoneCode" would stop Gson
     * filling this field.
     */
    @SerializedName("phonecode")
    private String mPhonecode;
    @SerializedName("Phone")
    private String mPhone;
    @SerializedName("Mobile")
    private String mMobile;
    /**
     * Longitude and latitude are separate nullable Doubles, and code that builds a map point from
     * them needs both to be non-null.
     */
    @SerializedName("MapLongitudeWeb")
    private Double mMapLongitudeWeb;
    @SerializedName("MapLatitudeWeb")
    private Double mMapLatitudeWeb;
    @SerializedName("IsDefault")
    private Boolean mIsDefault;
    /**
     * Read as a number, not a boolean, so getIsActive returns a Long or null. Compare it with
     * equals or after unboxing, because == on two Long objects compares references.
     */
    @SerializedName("IsActive")
    private Long mIsActive;
    /**
     * The key "id" is lower-case here, while Order and TimeScope use "Id".
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("FullName")
    private String mFullName;
    /**
     * Kept as raw text, and no date parsing happens here.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("DistrictId")
    private Long mDistrictId;
    @SerializedName("District")
    private String mDistrict;
    @SerializedName("CityId")
    private Long mCityId;
    @SerializedName("City")
    private String mCity;
    /**
     * Upper-case key "ADDRESS". Because Gson matches keys exactly, a key of "Address" would leave
     * this field null.
     */
    @SerializedName("ADDRESS")
    private String mAddress;
    @SerializedName("Selected")
    private Boolean mSelected;

    public String getAddress()
    {
        return mAddress;
    }

    public void setAddress(final String address)
    {
        mAddress = address;
    }

    public String getCity()
    {
        return mCity;
    }

    public void setCity(final String city)
    {
        mCity = city;
    }

    public Long getCityId()
    {
        return mCityId;
    }

    public void setCityId(final Long cityId)
    {
        mCityId = cityId;
    }

    public String getDistrict()
    {
        return mDistrict;
    }

    public void setDistrict(final String district)
    {
        mDistrict = district;
    }

    public Long getDistrictId()
    {
        return mDistrictId;
    }

    public void setDistrictId(final Long districtId)
    {
        mDistrictId = districtId;
    }

    public String getEditDateTime()
    {
        return mEditDateTime;
    }

    public void setEditDateTime(final String editDateTime)
    {
        mEditDateTime = editDateTime;
    }

    public String getFullName()
    {
        return mFullName;
    }

    public void setFullName(final String fullName)
    {
        mFullName = fullName;
    }

    public Long getId()
    {
        return mId;
    }

    public void setId(final Long id)
    {
        mId = id;
    }

    public Long getIsActive()
    {
        return mIsActive;
    }

    public void setIsActive(final Long isActive)
    {
        mIsActive = isActive;
    }

    /**
     * getIsDefault and getSelected return Boolean, so a check such as if (getIsDefault()) throws
     * NullPointerException when the key was absent.
     */
    public Boolean getIsDefault()
    {
        return mIsDefault;
    }

    public void setIsDefault(final Boolean isDefault)
    {
        mIsDefault = isDefault;
    }

    public Double getMapLatitudeWeb()
    {
        return mMapLatitudeWeb;
    }

    public void setMapLatitudeWeb(final Double mapLatitudeWeb)
    {
        mMapLatitudeWeb = mapLatitudeWeb;
    }

    public Double getMapLongitudeWeb()
    {
        return mMapLongitudeWeb;
    }

    public void setMapLongitudeWeb(final Double mapLongitudeWeb)
    {
        mMapLongitudeWeb = mapLongitudeWeb;
    }

    public String getMobile()
    {
        return mMobile;
    }

    public void setMobile(final String mobile)
    {
        mMobile = mobile;
    }

    public String getPhone()
    {
        return mPhone;
    }

    public void setPhone(final String phone)
    {
        mPhone = phone;
    }

    public String getPhonecode()
    {
        return mPhonecode;
    }

    public void setPhonecode(final String phonecode)
    {
        mPhonecode = phonecode;
    }

    public String getPostalCode()
    {
        return mPostalCode;
    }

    public void setPostalCode(final String postalCode)
    {
        mPostalCode = postalCode;
    }

    public String getProvince()
    {
        return mProvince;
    }

    public void setProvince(final String province)
    {
        mProvince = province;
    }

    public Long getProvinceId()
    {
        return mProvinceId;
    }

    public void setProvinceId(final Long provinceId)
    {
        mProvinceId = provinceId;
    }

    public Object getRegionId()
    {
        return mRegionId;
    }

    public void setRegionId(final Object regionId)
    {
        mRegionId = regionId;
    }

    public Boolean getSelected()
    {
        return mSelected;
    }

    public void setSelected(final Boolean selected)
    {
        mSelected = selected;
    }

    public Long getUserId()
    {
        return mUserId;
    }

    public void setUserId(final Long userId)
    {
        mUserId = userId;
    }

}
