package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is boxed or Object, so any key absent from the response leaves null rather than 0 or
 * false. Check getters for null before unboxing them. Gson skips keys not listed here, and by
 * default it omits null fields when writing, so a round trip drops keys that were never set.
 */
public class UserInfo {

    @SerializedName("ActiveCompany")
    private Boolean mActiveCompany;
    @SerializedName("BirthDate")
    private String mBirthDate;
    /**
     * The three BirthDay_ parts are separate keys from BirthDate and are filled independently.
     * Nothing here keeps them consistent with each other or with BirthDate.
     */
    @SerializedName("BirthDay_Day")
    private Long mBirthDayDay;
    @SerializedName("BirthDay_Month")
    private Long mBirthDayMonth;
    @SerializedName("BirthDay_Year")
    private Long mBirthDayYear;
    /**
     * Like every field typed Object here, this takes whatever JSON type arrives. Under Gson's
     * default a JSON number lands as a Double, not a Long, so casting the value to Long throws
     * ClassCastException. Check the type with instanceof before casting.
     */
    @SerializedName("CardNo")
    private Object mCardNo;
    @SerializedName("CardNoP1")
    private Object mCardNoP1;
    @SerializedName("CardNoP2")
    private Object mCardNoP2;
    @SerializedName("CardNoP3")
    private Object mCardNoP3;
    @SerializedName("CardNoP4")
    private Object mCardNoP4;
    @SerializedName("CompanyCity")
    private Object mCompanyCity;
    /**
     * Unlike the company province id, this id is a Long. A value such as 12.5 fails the parse
     * here, while the province id would accept it as a Double.
     */
    @SerializedName("CompanyCityId")
    private Long mCompanyCityId;
    @SerializedName("CompanyId")
    private Object mCompanyId;
    @SerializedName("CompanyNationalId")
    private Object mCompanyNationalId;
    @SerializedName("CompanyPhone")
    private Object mCompanyPhone;
    @SerializedName("CompanyProvince")
    private Object mCompanyProvince;
    /**
     * Typed Object, so an integral value such as 12 comes back as the Double 12.0. Comparing it
     * with a Long id needs a conversion first.
     */
    @SerializedName("CompanyProvinceId")
    private Object mCompanyProvinceId;
    @SerializedName("CompanyTitle")
    private Object mCompanyTitle;
    @SerializedName("District")
    private Object mDistrict;
    @SerializedName("EconomicNumber")
    private Object mEconomicNumber;
    /**
     * A JSON true or false arrives as a Boolean, but the Object type does not guarantee that. A
     * string or number under this key would arrive unchanged as that type.
     */
    @SerializedName("EnableNewsletter")
    private Object mEnableNewsletter;
    /**
     * FirstName and LastName are typed Object while FullName is a String. Nothing in this class
     * derives FullName from the other two or keeps them in step.
     */
    @SerializedName("FirstName")
    private Object mFirstName;
    /**
     * Null when the key is missing, which is distinct from false. Unboxing it into a boolean then
     * throws.
     */
    @SerializedName("Foreigner")
    private Boolean mForeigner;
    @SerializedName("FullName")
    private String mFullName;
    /**
     * Read as a Long. The meaning of each value is not defined in this class.
     */
    @SerializedName("Gender")
    private Long mGender;
    @SerializedName("LastName")
    private Object mLastName;
    @SerializedName("Mobile")
    private Object mMobile;
    @SerializedName("NationalCode")
    private Object mNationalCode;
    /**
     * Stored as a String. If the payload sends a JSON number here, Gson still accepts it and keeps
     * the number's text.
     */
    @SerializedName("PatnaId")
    private String mPatnaId;
    /**
     * An empty JSON array gives an empty list, while a missing key gives null. The elements are
     * untyped, so nested objects come back as maps and numbers as Doubles.
     */
    @SerializedName("Permissions")
    private List<Object> mPermissions;
    @SerializedName("PersonCity")
    private Object mPersonCity;
    @SerializedName("PersonCityId")
    private Long mPersonCityId;
    @SerializedName("PersonId")
    private Object mPersonId;
    @SerializedName("PersonProvince")
    private Object mPersonProvince;
    @SerializedName("PersonProvinceId")
    private Object mPersonProvinceId;
    @SerializedName("Phone")
    private Object mPhone;
    /**
     * Read as a Long, so a fractional value such as 1.5 fails the whole parse rather than
     * truncating.
     */
    @SerializedName("Ratio")
    private Long mRatio;
    @SerializedName("RegisterNumber")
    private Object mRegisterNumber;
    /**
     * Null means the key was absent, which is not the same as a credit of 0. Callers that treat
     * null as 0 lose that distinction.
     */
    @SerializedName("RemainingDigibonCredit")
    private Long mRemainingDigibonCredit;
    @SerializedName("RoleId")
    private Object mRoleId;
    /**
     * RoleType is a Long while RoleId is an Object, so the two cannot be compared without
     * converting RoleId first.
     */
    @SerializedName("RoleType")
    private Long mRoleType;
    @SerializedName("UserCategoryId")
    private Long mUserCategoryId;
    @SerializedName("UserCategoryName")
    private Object mUserCategoryName;
    /**
     * A JSON string arrives as a String. Nothing in this class checks its format.
     */
    @SerializedName("UserGUID")
    private Object mUserGUID;
    @SerializedName("UserId")
    private Long mUserId;
    @SerializedName("Username")
    private Object mUsername;

    /**
     * 
     * @return
     *     The mActiveCompany
     */
    public Boolean getActiveCompany() {
        return mActiveCompany;
    }

    /**
     * 
     * @param mActiveCompany
     *     The mActiveCompany
     */
    public void setActiveCompany(Boolean mActiveCompany) {
        this.mActiveCompany = mActiveCompany;
    }

    /**
     * 
     * @return
     *     The mBirthDate
     */
    public String getBirthDate() {
        return mBirthDate;
    }

    /**
     * 
     * @param mBirthDate
     *     The mBirthDate
     */
    public void setBirthDate(String mBirthDate) {
        this.mBirthDate = mBirthDate;
    }

    /**
     * 
     * @return
     *     The mBirthDayDay
     */
    public Long getBirthDayDay() {
        return mBirthDayDay;
    }

    /**
     * 
     * @param mBirthDayDay
     *     The mBirthDayDay
     */
    public void setBirthDayDay(Long mBirthDayDay) {
        this.mBirthDayDay = mBirthDayDay;
    }

    /**
     * 
     * @return
     *     The mBirthDayMonth
     */
    public Long getBirthDayMonth() {
        return mBirthDayMonth;
    }

    /**
     * 
     * @param mBirthDayMonth
     *     The mBirthDayMonth
     */
    public void setBirthDayMonth(Long mBirthDayMonth) {
        this.mBirthDayMonth = mBirthDayMonth;
    }

    /**
     * 
     * @return
     *     The mBirthDayYear
     */
    public Long getBirthDayYear() {
        return mBirthDayYear;
    }

    /**
     * 
     * @param mBirthDayYear
     *     The mBirthDayYear
     */
    public void setBirthDayYear(Long mBirthDayYear) {
        this.mBirthDayYear = mBirthDayYear;
    }

    /**
     * 
     * @return
     *     The mCardNo
     */
    public Object getCardNo() {
        return mCardNo;
    }

    /**
     * 
     * @param mCardNo
     *     The mCardNo
     */
    public void setCardNo(Object mCardNo) {
        this.mCardNo = mCardNo;
    }

    /**
     * 
     * @return
     *     The mCardNoP1
     */
    public Object getCardNoP1() {
        return mCardNoP1;
    }

    /**
     * 
     * @param mCardNoP1
     *     The mCardNoP1
     */
    public void setCardNoP1(Object mCardNoP1) {
        this.mCardNoP1 = mCardNoP1;
    }

    /**
     * 
     * @return
     *     The mCardNoP2
     */
    public Object getCardNoP2() {
        return mCardNoP2;
    }

    /**
     * 
     * @param mCardNoP2
     *     The mCardNoP2
     */
    public void setCardNoP2(Object mCardNoP2) {
        this.mCardNoP2 = mCardNoP2;
    }

    /**
     * 
     * @return
     *     The mCardNoP3
     */
    public Object getCardNoP3() {
        return mCardNoP3;
    }

    /**
     * 
     * @param mCardNoP3
     *     The mCardNoP3
     */
    public void setCardNoP3(Object mCardNoP3) {
        this.mCardNoP3 = mCardNoP3;
    }

    /**
     * 
     * @return
     *     The mCardNoP4
     */
    public Object getCardNoP4() {
        return mCardNoP4;
    }

    /**
     * 
     * @param mCardNoP4
     *     The mCardNoP4
     */
    public void setCardNoP4(Object mCardNoP4) {
        this.mCardNoP4 = mCardNoP4;
    }

    /**
     * 
     * @return
     *     The mCompanyCity
     */
    public Object getCompanyCity() {
        return mCompanyCity;
    }

    /**
     * 
     * @param mCompanyCity
     *     The mCompanyCity
     */
    public void setCompanyCity(Object mCompanyCity) {
        this.mCompanyCity = mCompanyCity;
    }

    /**
     * 
     * @return
     *     The mCompanyCityId
     */
    public Long getCompanyCityId() {
        return mCompanyCityId;
    }

    /**
     * 
     * @param mCompanyCityId
     *     The mCompanyCityId
     */
    public void setCompanyCityId(Long mCompanyCityId) {
        this.mCompanyCityId = mCompanyCityId;
    }

    /**
     * 
     * @return
     *     The mCompanyId
     */
    public Object getCompanyId() {
        return mCompanyId;
    }

    /**
     * 
     * @param mCompanyId
     *     The mCompanyId
     */
    public void setCompanyId(Object mCompanyId) {
        this.mCompanyId = mCompanyId;
    }

    /**
     * 
     * @return
     *     The mCompanyNationalId
     */
    public Object getCompanyNationalId() {
        return mCompanyNationalId;
    }

    /**
     * 
     * @param mCompanyNationalId
     *     The mCompanyNationalId
     */
    public void setCompanyNationalId(Object mCompanyNationalId) {
        this.mCompanyNationalId = mCompanyNationalId;
    }

    /**
     * 
     * @return
     *     The mCompanyPhone
     */
    public Object getCompanyPhone() {
        return mCompanyPhone;
    }

    /**
     * 
     * @param mCompanyPhone
     *     The mCompanyPhone
     */
    public void setCompanyPhone(Object mCompanyPhone) {
        this.mCompanyPhone = mCompanyPhone;
    }

    /**
     * 
     * @return
     *     The mCompanyProvince
     */
    public Object getCompanyProvince() {
        return mCompanyProvince;
    }

    /**
     * 
     * @param mCompanyProvince
     *     The mCompanyProvince
     */
    public void setCompanyProvince(Object mCompanyProvince) {
        this.mCompanyProvince = mCompanyProvince;
    }

    /**
     * 
     * @return
     *     The mCompanyProvinceId
     */
    public Object getCompanyProvinceId() {
        return mCompanyProvinceId;
    }

    /**
     * 
     * @param mCompanyProvinceId
     *     The mCompanyProvinceId
     */
    public void setCompanyProvinceId(Object mCompanyProvinceId) {
        this.mCompanyProvinceId = mCompanyProvinceId;
    }

    /**
     * 
     * @return
     *     The mCompanyTitle
     */
    public Object getCompanyTitle() {
        return mCompanyTitle;
    }

    /**
     * 
     * @param mCompanyTitle
     *     The mCompanyTitle
     */
    public void setCompanyTitle(Object mCompanyTitle) {
        this.mCompanyTitle = mCompanyTitle;
    }

    /**
     * 
     * @return
     *     The mDistrict
     */
    public Object getDistrict() {
        return mDistrict;
    }

    /**
     * 
     * @param mDistrict
     *     The mDistrict
     */
    public void setDistrict(Object mDistrict) {
        this.mDistrict = mDistrict;
    }

    /**
     * 
     * @return
     *     The mEconomicNumber
     */
    public Object getEconomicNumber() {
        return mEconomicNumber;
    }

    /**
     * 
     * @param mEconomicNumber
     *     The mEconomicNumber
     */
    public void setEconomicNumber(Object mEconomicNumber) {
        this.mEconomicNumber = mEconomicNumber;
    }

    /**
     * 
     * @return
     *     The mEnableNewsletter
     */
    public Object getEnableNewsletter() {
        return mEnableNewsletter;
    }

    /**
     * 
     * @param mEnableNewsletter
     *     The mEnableNewsletter
     */
    public void setEnableNewsletter(Object mEnableNewsletter) {
        this.mEnableNewsletter = mEnableNewsletter;
    }

    /**
     * 
     * @return
     *     The mFirstName
     */
    public Object getFirstName() {
        return mFirstName;
    }

    /**
     * 
     * @param mFirstName
     *     The mFirstName
     */
    public void setFirstName(Object mFirstName) {
        this.mFirstName = mFirstName;
    }

    /**
     * 
     * @return
     *     The mForeigner
     */
    public Boolean getForeigner() {
        return mForeigner;
    }

    /**
     * 
     * @param mForeigner
     *     The mForeigner
     */
    public void setForeigner(Boolean mForeigner) {
        this.mForeigner = mForeigner;
    }

    /**
     * 
     * @return
     *     The mFullName
     */
    public String getFullName() {
        return mFullName;
    }

    /**
     * 
     * @param mFullName
     *     The mFullName
     */
    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
    }

    /**
     * 
     * @return
     *     The mGender
     */
    public Long getGender() {
        return mGender;
    }

    /**
     * 
     * @param mGender
     *     The mGender
     */
    public void setGender(Long mGender) {
        this.mGender = mGender;
    }

    /**
     * 
     * @return
     *     The mLastName
     */
    public Object getLastName() {
        return mLastName;
    }

    /**
     * 
     * @param mLastName
     *     The mLastName
     */
    public void setLastName(Object mLastName) {
        this.mLastName = mLastName;
    }

    /**
     * 
     * @return
     *     The mMobile
     */
    public Object getMobile() {
        return mMobile;
    }

    /**
     * 
     * @param mMobile
     *     The mMobile
     */
    public void setMobile(Object mMobile) {
        this.mMobile = mMobile;
    }

    /**
     * 
     * @return
     *     The mNationalCode
     */
    public Object getNationalCode() {
        return mNationalCode;
    }

    /**
     * 
     * @param mNationalCode
     *     The mNationalCode
     */
    public void setNationalCode(Object mNationalCode) {
        this.mNationalCode = mNationalCode;
    }

    /**
     * 
     * @return
     *     The mPatnaId
     */
    public String getPatnaId() {
        return mPatnaId;
    }

    /**
     * 
     * @param mPatnaId
     *     The mPatnaId
     */
    public void setPatnaId(String mPatnaId) {
        this.mPatnaId = mPatnaId;
    }

    /**
     * 
     * @return
     *     The mPermissions
     */
    public List<Object> getPermissions() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object.
        return mPermissions;
    }

    /**
     * 
     * @param mPermissions
     *     The mPermissions
     */
    public void setPermissions(List<Object> mPermissions) {
        // Keeps the caller's list reference rather than a copy. Later changes to that list change
        // this object.
        this.mPermissions = mPermissions;
    }

    /**
     * 
     * @return
     *     The mPersonCity
     */
    public Object getPersonCity() {
        return mPersonCity;
    }

    /**
     * 
     * @param mPersonCity
     *     The mPersonCity
     */
    public void setPersonCity(Object mPersonCity) {
        this.mPersonCity = mPersonCity;
    }

    /**
     * 
     * @return
     *     The mPersonCityId
     */
    public Long getPersonCityId() {
        return mPersonCityId;
    }

    /**
     * 
     * @param mPersonCityId
     *     The mPersonCityId
     */
    public void setPersonCityId(Long mPersonCityId) {
        this.mPersonCityId = mPersonCityId;
    }

    /**
     * 
     * @return
     *     The mPersonId
     */
    public Object getPersonId() {
        return mPersonId;
    }

    /**
     * 
     * @param mPersonId
     *     The mPersonId
     */
    public void setPersonId(Object mPersonId) {
        this.mPersonId = mPersonId;
    }

    /**
     * 
     * @return
     *     The mPersonProvince
     */
    public Object getPersonProvince() {
        return mPersonProvince;
    }

    /**
     * 
     * @param mPersonProvince
     *     The mPersonProvince
     */
    public void setPersonProvince(Object mPersonProvince) {
        this.mPersonProvince = mPersonProvince;
    }

    /**
     * 
     * @return
     *     The mPersonProvinceId
     */
    public Object getPersonProvinceId() {
        return mPersonProvinceId;
    }

    /**
     * 
     * @param mPersonProvinceId
     *     The mPersonProvinceId
     */
    public void setPersonProvinceId(Object mPersonProvinceId) {
        this.mPersonProvinceId = mPersonProvinceId;
    }

    /**
     * 
     * @return
     *     The mPhone
     */
    public Object getPhone() {
        return mPhone;
    }

    /**
     * 
     * @param mPhone
     *     The mPhone
     */
    public void setPhone(Object mPhone) {
        this.mPhone = mPhone;
    }

    /**
     * 
     * @return
     *     The mRatio
     */
    public Long getRatio() {
        return mRatio;
    }

    /**
     * 
     * @param mRatio
     *     The mRatio
     */
    public void setRatio(Long mRatio) {
        this.mRatio = mRatio;
    }

    /**
     * 
     * @return
     *     The mRegisterNumber
     */
    public Object getRegisterNumber() {
        return mRegisterNumber;
    }

    /**
     * 
     * @param mRegisterNumber
     *     The mRegisterNumber
     */
    public void setRegisterNumber(Object mRegisterNumber) {
        this.mRegisterNumber = mRegisterNumber;
    }

    /**
     * 
     * @return
     *     The mRemainingDigibonCredit
     */
    public Long getRemainingDigibonCredit() {
        return mRemainingDigibonCredit;
    }

    /**
     * 
     * @param mRemainingDigibonCredit
     *     The mRemainingDigibonCredit
     */
    public void setRemainingDigibonCredit(Long mRemainingDigibonCredit) {
        this.mRemainingDigibonCredit = mRemainingDigibonCredit;
    }

    /**
     * 
     * @return
     *     The mRoleId
     */
    public Object getRoleId() {
        return mRoleId;
    }

    /**
     * 
     * @param mRoleId
     *     The mRoleId
     */
    public void setRoleId(Object mRoleId) {
        this.mRoleId = mRoleId;
    }

    /**
     * 
     * @return
     *     The mRoleType
     */
    public Long getRoleType() {
        return mRoleType;
    }

    /**
     * 
     * @param mRoleType
     *     The mRoleType
     */
    public void setRoleType(Long mRoleType) {
        this.mRoleType = mRoleType;
    }

    /**
     * 
     * @return
     *     The mUserCategoryId
     */
    public Long getUserCategoryId() {
        return mUserCategoryId;
    }

    /**
     * 
     * @param mUserCategoryId
     *     The mUserCategoryId
     */
    public void setUserCategoryId(Long mUserCategoryId) {
        this.mUserCategoryId = mUserCategoryId;
    }

    /**
     * 
     * @return
     *     The mUserCategoryName
     */
    public Object getUserCategoryName() {
        return mUserCategoryName;
    }

    /**
     * 
     * @param mUserCategoryName
     *     The mUserCategoryName
     */
    public void setUserCategoryName(Object mUserCategoryName) {
        this.mUserCategoryName = mUserCategoryName;
    }

    /**
     * 
     * @return
     *     The mUserGUID
     */
    public Object getUserGUID() {
        return mUserGUID;
    }

    /**
     * 
     * @param mUserGUID
     *     The mUserGUID
     */
    public void setUserGUID(Object mUserGUID) {
        this.mUserGUID = mUserGUID;
    }

    /**
     * 
     * @return
     *     The mUserId
     */
    public Long getUserId() {
        return mUserId;
    }

    /**
     * 
     * @param mUserId
     *     The mUserId
     */
    public void setUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * 
     * @return
     *     The mUsername
     */
    public Object getUsername() {
        return mUsername;
    }

    /**
     * 
     * @param mUsername
     *     The mUsername
     */
    public void setUsername(Object mUsername) {
        this.mUsername = mUsername;
    }

}
