/*
 * A plain data holder that Gson fills by reflection from a JSON user record, one private field per
 * key named in its @SerializedName annotation. Parsing writes the fields directly, so the getters
 * and setters are not called during deserialization and only serve code that reads or edits the
 * object afterwards. Each field is a boxed type or Object, so any key missing from the JSON, or
 * sent as null, leaves that field null. No field depends on another, and the setters can be called
 * in any order.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor. Adding a constructor with
 * parameters and no no-argument one would make Gson fall back to allocating the object without
 * running any constructor.
 */
public class UserInfo {
    /**
     * The wire name comes only from the annotation string, so renaming the Java field or its
     * accessors leaves the JSON format unchanged, while editing the annotation changes which key
     * fills the field. A null Boolean unboxed into a boolean throws NullPointerException.
     */
    @SerializedName("ActiveCompany")
    private Boolean mActiveCompany;
    /**
     * The date string and the three numeric parts below are stored independently, and nothing here
     * keeps them in agreement.
     */
    @SerializedName("BirthDate")
    private String mBirthDate;
    /**
     * A Long field takes an integral JSON number; a value with a fraction, such as 12.5, makes
     * Gson's parse fail rather than rounding.
     */
    @SerializedName("BirthDay_Day")
    private Long mBirthDayDay;
    @SerializedName("BirthDay_Month")
    private Long mBirthDayMonth;
    @SerializedName("BirthDay_Year")
    private Long mBirthDayYear;
    /**
     * For Object-typed fields Gson picks the runtime type from the JSON value: a string becomes
     * String, a number becomes Double, an object becomes a map and an array becomes a list. So a
     * numeric 1234 arrives as 1234.0, and callers must check the type before casting.
     */
    @SerializedName("CardNo")
    private Object mCardNo;
    /**
     * The four parts are separate fields with no link to mCardNo; setting one part leaves the
     * others and the whole number untouched.
     */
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
     * This id is a Long while mCompanyProvinceId is an Object, so the two ids are read with
     * different types even though they come from similar JSON.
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
    @SerializedName("CompanyProvinceId")
    private Object mCompanyProvinceId;
    @SerializedName("CompanyTitle")
    private Object mCompanyTitle;
    @SerializedName("District")
    private Object mDistrict;
    @SerializedName("EconomicNumber")
    private Object mEconomicNumber;
    @SerializedName("EnableNewsletter")
    private Object mEnableNewsletter;
    @SerializedName("FirstName")
    private Object mFirstName;
    @SerializedName("Foreigner")
    private Boolean mForeigner;
    @SerializedName("FullName")
    private String mFullName;
    @SerializedName("Gender")
    private Long mGender;
    @SerializedName("LastName")
    private Object mLastName;
    @SerializedName("Mobile")
    private Object mMobile;
    @SerializedName("NationalCode")
    private Object mNationalCode;
    @SerializedName("PatnaId")
    private String mPatnaId;
    /**
     * Elements follow the same Object typing rules, so the list can mix strings, Doubles and maps.
     * An absent key gives null rather than an empty list.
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
    @SerializedName("Ratio")
    private Long mRatio;
    @SerializedName("RegisterNumber")
    private Object mRegisterNumber;
    /**
     * Stays null when the key is missing, so arithmetic on the unboxed value needs a null check
     * first.
     */
    @SerializedName("RemainingDigibonCredit")
    private Long mRemainingDigibonCredit;
    @SerializedName("RoleId")
    private Object mRoleId;
    @SerializedName("RoleType")
    private Long mRoleType;
    @SerializedName("UserCategoryId")
    private Long mUserCategoryId;
    @SerializedName("UserCategoryName")
    private Object mUserCategoryName;
    @SerializedName("UserGUID")
    private Object mUserGUID;
    @SerializedName("UserId")
    private Long mUserId;
    @SerializedName("Username")
    private Object mUsername;

    /**
     * Getters hand back the stored value as is, null included; no defaults are filled in anywhere
     * in this class.
     */
    public Boolean getActiveCompany() {
        return mActiveCompany;
    }

    public void setActiveCompany(Boolean activeCompany) {
        mActiveCompany = activeCompany;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public void setBirthDate(String birthDate) {
        mBirthDate = birthDate;
    }

    public Long getBirthDayDay() {
        return mBirthDayDay;
    }

    public void setBirthDayDay(Long birthDayDay) {
        mBirthDayDay = birthDayDay;
    }

    public Long getBirthDayMonth() {
        return mBirthDayMonth;
    }

    public void setBirthDayMonth(Long birthDayMonth) {
        mBirthDayMonth = birthDayMonth;
    }

    public Long getBirthDayYear() {
        return mBirthDayYear;
    }

    public void setBirthDayYear(Long birthDayYear) {
        mBirthDayYear = birthDayYear;
    }

    public Object getCardNo() {
        return mCardNo;
    }

    public void setCardNo(Object cardNo) {
        mCardNo = cardNo;
    }

    public Object getCardNoP1() {
        return mCardNoP1;
    }

    public void setCardNoP1(Object cardNoP1) {
        mCardNoP1 = cardNoP1;
    }

    public Object getCardNoP2() {
        return mCardNoP2;
    }

    public void setCardNoP2(Object cardNoP2) {
        mCardNoP2 = cardNoP2;
    }

    public Object getCardNoP3() {
        return mCardNoP3;
    }

    public void setCardNoP3(Object cardNoP3) {
        mCardNoP3 = cardNoP3;
    }

    public Object getCardNoP4() {
        return mCardNoP4;
    }

    public void setCardNoP4(Object cardNoP4) {
        mCardNoP4 = cardNoP4;
    }

    public Object getCompanyCity() {
        return mCompanyCity;
    }

    public void setCompanyCity(Object companyCity) {
        mCompanyCity = companyCity;
    }

    public Long getCompanyCityId() {
        return mCompanyCityId;
    }

    public void setCompanyCityId(Long companyCityId) {
        mCompanyCityId = companyCityId;
    }

    public Object getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(Object companyId) {
        mCompanyId = companyId;
    }

    public Object getCompanyNationalId() {
        return mCompanyNationalId;
    }

    public void setCompanyNationalId(Object companyNationalId) {
        mCompanyNationalId = companyNationalId;
    }

    public Object getCompanyPhone() {
        return mCompanyPhone;
    }

    public void setCompanyPhone(Object companyPhone) {
        mCompanyPhone = companyPhone;
    }

    public Object getCompanyProvince() {
        return mCompanyProvince;
    }

    public void setCompanyProvince(Object companyProvince) {
        mCompanyProvince = companyProvince;
    }

    public Object getCompanyProvinceId() {
        return mCompanyProvinceId;
    }

    public void setCompanyProvinceId(Object companyProvinceId) {
        mCompanyProvinceId = companyProvinceId;
    }

    public Object getCompanyTitle() {
        return mCompanyTitle;
    }

    public void setCompanyTitle(Object companyTitle) {
        mCompanyTitle = companyTitle;
    }

    public Object getDistrict() {
        return mDistrict;
    }

    public void setDistrict(Object district) {
        mDistrict = district;
    }

    public Object getEconomicNumber() {
        return mEconomicNumber;
    }

    public void setEconomicNumber(Object economicNumber) {
        mEconomicNumber = economicNumber;
    }

    public Object getEnableNewsletter() {
        return mEnableNewsletter;
    }

    public void setEnableNewsletter(Object enableNewsletter) {
        mEnableNewsletter = enableNewsletter;
    }

    public Object getFirstName() {
        return mFirstName;
    }

    public void setFirstName(Object firstName) {
        mFirstName = firstName;
    }

    public Boolean getForeigner() {
        return mForeigner;
    }

    public void setForeigner(Boolean foreigner) {
        mForeigner = foreigner;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public Long getGender() {
        return mGender;
    }

    public void setGender(Long gender) {
        mGender = gender;
    }

    public Object getLastName() {
        return mLastName;
    }

    public void setLastName(Object lastName) {
        mLastName = lastName;
    }

    public Object getMobile() {
        return mMobile;
    }

    public void setMobile(Object mobile) {
        mMobile = mobile;
    }

    public Object getNationalCode() {
        return mNationalCode;
    }

    public void setNationalCode(Object nationalCode) {
        mNationalCode = nationalCode;
    }

    public String getPatnaId() {
        return mPatnaId;
    }

    public void setPatnaId(String patnaId) {
        mPatnaId = patnaId;
    }

    /**
     * Returns the same list object the field holds, so changes a caller makes to it are visible
     * through this instance.
     */
    public List<Object> getPermissions() {
        return mPermissions;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here as well.
     */
    public void setPermissions(List<Object> permissions) {
        mPermissions = permissions;
    }

    public Object getPersonCity() {
        return mPersonCity;
    }

    public void setPersonCity(Object personCity) {
        mPersonCity = personCity;
    }

    public Long getPersonCityId() {
        return mPersonCityId;
    }

    public void setPersonCityId(Long personCityId) {
        mPersonCityId = personCityId;
    }

    public Object getPersonId() {
        return mPersonId;
    }

    public void setPersonId(Object personId) {
        mPersonId = personId;
    }

    public Object getPersonProvince() {
        return mPersonProvince;
    }

    public void setPersonProvince(Object personProvince) {
        mPersonProvince = personProvince;
    }

    public Object getPersonProvinceId() {
        return mPersonProvinceId;
    }

    public void setPersonProvinceId(Object personProvinceId) {
        mPersonProvinceId = personProvinceId;
    }

    public Object getPhone() {
        return mPhone;
    }

    public void setPhone(Object phone) {
        mPhone = phone;
    }

    public Long getRatio() {
        return mRatio;
    }

    public void setRatio(Long ratio) {
        mRatio = ratio;
    }

    public Object getRegisterNumber() {
        return mRegisterNumber;
    }

    public void setRegisterNumber(Object registerNumber) {
        mRegisterNumber = registerNumber;
    }

    public Long getRemainingDigibonCredit() {
        return mRemainingDigibonCredit;
    }

    public void setRemainingDigibonCredit(Long remainingDigibonCredit) {
        mRemainingDigibonCredit = remainingDigibonCredit;
    }

    public Object getRoleId() {
        return mRoleId;
    }

    public void setRoleId(Object roleId) {
        mRoleId = roleId;
    }

    public Long getRoleType() {
        return mRoleType;
    }

    public void setRoleType(Long roleType) {
        mRoleType = roleType;
    }

    public Long getUserCategoryId() {
        return mUserCategoryId;
    }

    public void setUserCategoryId(Long userCategoryId) {
        mUserCategoryId = userCategoryId;
    }

    public Object getUserCategoryName() {
        return mUserCategoryName;
    }

    public void setUserCategoryName(Object userCategoryName) {
        mUserCategoryName = userCategoryName;
    }

    public Object getUserGUID() {
        return mUserGUID;
    }

    public void setUserGUID(Object userGUID) {
        mUserGUID = userGUID;
    }

    /**
     * Comparing two of these Long ids with == compares object references and can be false for
     * equal values above the small cached range; equals compares the numbers.
     */
    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    /**
     * Calling toString on a numeric username gives Double formatting, for example 42 becomes
     * "42.0".
     */
    public Object getUsername() {
        return mUsername;
    }

    public void setUsername(Object username) {
        mUsername = username;
    }

}
