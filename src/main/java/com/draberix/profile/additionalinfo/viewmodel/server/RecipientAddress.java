package com.draberix.profile.additionalinfo.viewmodel.server;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each address entry by these keys. Their case differs: "ADDRESS", "id" and "phonecode"
 * sit beside "City" and "UserId". Matching is case-sensitive, so a key sent as "Id" or "Address"
 * would leave the field null.
 */
public class RecipientAddress {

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
    /**
     * This is kept as the raw string from the server. Nothing here parses or checks its format.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("FullName")
    private String mFullName;
    /**
     * Ids are boxed Longs, so compare them with equals(), not ==. Two Long objects holding 1000
     * are different references, and == only gives the expected result inside the cached range of
     * -128 to 127.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * IsActive is read as a number, not a boolean. A JSON true or false here makes Gson throw
     * JsonSyntaxException for the whole response. A JSON string holding digits, such as "1", is
     * accepted.
     */
    @SerializedName("IsActive")
    private Long mIsActive;
    /**
     * IsDefault and Selected are null when their keys are absent. Unboxing them in a condition
     * throws NullPointerException, so test them with Boolean.TRUE.equals(...).
     */
    @SerializedName("IsDefault")
    private Boolean mIsDefault;
    /**
     * Latitude, longitude and RegionId are typed Object, so Gson picks the Java type from the
     * JSON. A number becomes a Double (12 reads as 12.0), a string stays a String, and an object
     * becomes a map. Cast only after an instanceof check.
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
    /**
     * ProvinceId is a Long while Province.getId() is an int. Match them with longValue() ==
     * getId(), because Long.equals given an Integer is always false.
     */
    @SerializedName("ProvinceId")
    private Long mProvinceId;
    @SerializedName("RegionId")
    private Object mRegionId;
    @SerializedName("Selected")
    private Boolean mSelected;
    @SerializedName("UserId")
    private Long mUserId;

    /**
     * 
     * @return
     *     The ADDRESS
     */
    public String getADDRESS() {
        return mADDRESS;
    }

    /**
     * 
     * @param ADDRESS
     *     The ADDRESS
     */
    public void setADDRESS(String ADDRESS) {
        this.mADDRESS = ADDRESS;
    }

    /**
     * 
     * @return
     *     The City
     */
    public String getCity() {
        return mCity;
    }

    /**
     * 
     * @param City
     *     The City
     */
    public void setCity(String City) {
        this.mCity = City;
    }

    /**
     * 
     * @return
     *     The CityId
     */
    public Long getCityId() {
        return mCityId;
    }

    /**
     * 
     * @param CityId
     *     The CityId
     */
    public void setCityId(Long CityId) {
        this.mCityId = CityId;
    }

    /**
     * 
     * @return
     *     The District
     */
    public String getDistrict() {
        return mDistrict;
    }

    /**
     * 
     * @param District
     *     The District
     */
    public void setDistrict(String District) {
        this.mDistrict = District;
    }

    /**
     * 
     * @return
     *     The DistrictId
     */
    public Long getDistrictId() {
        return mDistrictId;
    }

    /**
     * 
     * @param DistrictId
     *     The DistrictId
     */
    public void setDistrictId(Long DistrictId) {
        this.mDistrictId = DistrictId;
    }

    /**
     * 
     * @return
     *     The EditDateTime
     */
    public String getEditDateTime() {
        return mEditDateTime;
    }

    /**
     * 
     * @param EditDateTime
     *     The EditDateTime
     */
    public void setEditDateTime(String EditDateTime) {
        this.mEditDateTime = EditDateTime;
    }

    /**
     * 
     * @return
     *     The FullName
     */
    public String getFullName() {
        return mFullName;
    }

    /**
     * 
     * @param FullName
     *     The FullName
     */
    public void setFullName(String FullName) {
        this.mFullName = FullName;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return mId;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.mId = id;
    }

    /**
     * 
     * @return
     *     The IsActive
     */
    public Long getIsActive() {
        return mIsActive;
    }

    /**
     * 
     * @param IsActive
     *     The IsActive
     */
    public void setIsActive(Long IsActive) {
        this.mIsActive = IsActive;
    }

    /**
     * 
     * @return
     *     The IsDefault
     */
    public Boolean getIsDefault() {
        return mIsDefault;
    }

    /**
     * 
     * @param IsDefault
     *     The IsDefault
     */
    public void setIsDefault(Boolean IsDefault) {
        this.mIsDefault = IsDefault;
    }

    /**
     * 
     * @return
     *     The MapLatitudeWeb
     */
    public Object getMapLatitudeWeb() {
        return mMapLatitudeWeb;
    }

    /**
     * 
     * @param MapLatitudeWeb
     *     The MapLatitudeWeb
     */
    public void setMapLatitudeWeb(Object MapLatitudeWeb) {
        this.mMapLatitudeWeb = MapLatitudeWeb;
    }

    /**
     * 
     * @return
     *     The MapLongitudeWeb
     */
    public Object getMapLongitudeWeb() {
        return mMapLongitudeWeb;
    }

    /**
     * 
     * @param MapLongitudeWeb
     *     The MapLongitudeWeb
     */
    public void setMapLongitudeWeb(Object MapLongitudeWeb) {
        this.mMapLongitudeWeb = MapLongitudeWeb;
    }

    /**
     * 
     * @return
     *     The Mobile
     */
    public String getMobile() {
        return mMobile;
    }

    /**
     * 
     * @param Mobile
     *     The Mobile
     */
    public void setMobile(String Mobile) {
        this.mMobile = Mobile;
    }

    /**
     * 
     * @return
     *     The Phone
     */
    public String getPhone() {
        return mPhone;
    }

    /**
     * 
     * @param Phone
     *     The Phone
     */
    public void setPhone(String Phone) {
        this.mPhone = Phone;
    }

    /**
     * 
     * @return
     *     The Phonecode
     */
    public String getPhonecode() {
        return mPhonecode;
    }

    /**
     * 
     * @param Phonecode
     *     The phonecode
     */
    public void setPhonecode(String Phonecode) {
        this.mPhonecode = Phonecode;
    }

    /**
     * 
     * @return
     *     The PostalCode
     */
    public String getPostalCode() {
        return mPostalCode;
    }

    /**
     * 
     * @param PostalCode
     *     The PostalCode
     */
    public void setPostalCode(String PostalCode) {
        this.mPostalCode = PostalCode;
    }

    /**
     * 
     * @return
     *     The Province
     */
    public String getProvince() {
        return mProvince;
    }

    /**
     * 
     * @param Province
     *     The Province
     */
    public void setProvince(String Province) {
        this.mProvince = Province;
    }

    /**
     * 
     * @return
     *     The ProvinceId
     */
    public Long getProvinceId() {
        return mProvinceId;
    }

    /**
     * 
     * @param ProvinceId
     *     The ProvinceId
     */
    public void setProvinceId(Long ProvinceId) {
        this.mProvinceId = ProvinceId;
    }

    /**
     * 
     * @return
     *     The RegionId
     */
    public Object getRegionId() {
        return mRegionId;
    }

    /**
     * 
     * @param RegionId
     *     The RegionId
     */
    public void setRegionId(Object RegionId) {
        this.mRegionId = RegionId;
    }

    /**
     * 
     * @return
     *     The Selected
     */
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * 
     * @param Selected
     *     The Selected
     */
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
    }

    /**
     * 
     * @return
     *     The UserId
     */
    public Long getUserId() {
        return mUserId;
    }

    /**
     * 
     * @param UserId
     *     The UserId
     */
    public void setUserId(Long UserId) {
        this.mUserId = UserId;
    }

}
