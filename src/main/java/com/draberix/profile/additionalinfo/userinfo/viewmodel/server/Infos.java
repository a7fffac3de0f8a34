/*
 * Holds the nested Infos object of the user-info response as Gson fills it: each private field
 * takes the JSON value whose key is named in its @SerializedName annotation. The getters and
 * setters only read and write those fields, with no checks or conversion. A key absent from the
 * JSON leaves its field at the Java default, so primitive int fields read 0 and boxed or reference
 * fields read null. Fields declared as Object receive whatever Gson's generic handling produces,
 * such as a String, a Double for a number or a map for a nested object. The user-info mapper reads
 * names, contact details, birth parts, city, province and the complete card number from here.
 */
package com.draberix.profile.additionalinfo.userinfo.viewmodel.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Infos {

    /**
     * Nullable Boolean: an absent key gives null rather than false, so a caller that unboxes it
     * must handle null first.
     */
    @SerializedName("ActiveCompany")
    private Boolean mActiveCompany;
    @SerializedName("BirthDate")
    private String mBirthDate;
    /**
     * The birthday parts are primitives, so a missing key reads as 0, which cannot be told apart
     * from an explicit 0 sent by the server.
     */
    @SerializedName("BirthDay_Day")
    private int mBirthDayDay;
    @SerializedName("BirthDay_Month")
    private int mBirthDayMonth;
    @SerializedName("BirthDay_Year")
    private int mBirthDayYear;
    /**
     * Separate from the top-level CardNo of ServerUserInfoResponse; the mapper takes this one as
     * the complete card number.
     */
    @SerializedName("CardNo")
    private String mCardNo;
    /**
     * Typed as Object, so a JSON string arrives as a String, a number as a Double and an object as
     * a map, and callers must check the runtime type before casting.
     */
    @SerializedName("CompanyCity")
    private Object mCompanyCity;
    /**
     * Unlike the neighbouring company fields this id is a Long, so Gson parses it as a number, and
     * a non-numeric value makes deserialization fail instead of being stored.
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
    /**
     * Read through getmEmail and setmEmail rather than getEmail, and shown by the mapper only for
     * registration types other than 1 and 3.
     */
    @SerializedName("Email")
    private String mEmail;
    @SerializedName("EnableNewsletter")
    private Boolean mEnableNewsletter;
    @SerializedName("FirstName")
    private String mFirstName;
    @SerializedName("Foreigner")
    private Boolean mForeigner;
    @SerializedName("FullName")
    private String mFullName;
    /**
     * Primitive int: an absent Gender key reads as 0, the same as an explicit 0.
     */
    @SerializedName("Gender")
    private int mGender;
    @SerializedName("LastName")
    private String mLastName;
    @SerializedName("Mobile")
    private String mMobile;
    @SerializedName("NationalCode")
    private String mNationalCode;
    /**
     * Elements are untyped, each holding whatever Gson builds for that JSON element, and the list
     * itself is null when the key is absent.
     */
    @SerializedName("Permissions")
    private List<Object> mPermissions;
    @SerializedName("PersonCity")
    private String mPersonCity;
    /**
     * City and province ids are primitive ints, so an absent id reads as 0, while the matching
     * name fields read null.
     */
    @SerializedName("PersonCityId")
    private int mPersonCityId;
    @SerializedName("PersonId")
    private Long mPersonId;
    @SerializedName("PersonProvince")
    private String mPersonProvince;
    @SerializedName("PersonProvinceId")
    private int mPersonProvinceId;
    @SerializedName("Phone")
    private String mPhone;
    @SerializedName("Ratio")
    private Long mRatio;
    @SerializedName("RegisterNumber")
    private Object mRegisterNumber;
    /**
     * Boxed Long: null when the key is absent, which differs from a balance of zero.
     */
    @SerializedName("RemainingDigibonCredit")
    private Long mRemainingDigibonCredit;
    @SerializedName("UserCategoryId")
    private Long mUserCategoryId;
    @SerializedName("UserCategoryName")
    private String mUserCategoryName;
    @SerializedName("UserId")
    private Long mUserId;
    /**
     * Besides being the login name, the mapper shows this as the e-mail address when the
     * registration type selects it.
     */
    @SerializedName("Username")
    private String mUsername;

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

    public int getBirthDayDay() {
        return mBirthDayDay;
    }

    public void setBirthDayDay(int birthDayDay) {
        mBirthDayDay = birthDayDay;
    }

    public int getBirthDayMonth() {
        return mBirthDayMonth;
    }

    public void setBirthDayMonth(int birthDayMonth) {
        mBirthDayMonth = birthDayMonth;
    }

    public int getBirthDayYear() {
        return mBirthDayYear;
    }

    public void setBirthDayYear(int birthDayYear) {
        mBirthDayYear = birthDayYear;
    }

    public String getCardNo() {
        return mCardNo;
    }

    public void setCardNo(String cardNo) {
        mCardNo = cardNo;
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

    public Boolean getEnableNewsletter() {
        return mEnableNewsletter;
    }

    public void setEnableNewsletter(Boolean enableNewsletter) {
        mEnableNewsletter = enableNewsletter;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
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

    public int getGender() {
        return mGender;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getNationalCode() {
        return mNationalCode;
    }

    public void setNationalCode(String nationalCode) {
        mNationalCode = nationalCode;
    }

    public List<Object> getPermissions() {
        return mPermissions;
    }

    public void setPermissions(List<Object> permissions) {
        mPermissions = permissions;
    }

    public String getPersonCity() {
        return mPersonCity;
    }

    public void setPersonCity(String personCity) {
        mPersonCity = personCity;
    }

    public int getPersonCityId() {
        return mPersonCityId;
    }

    public void setPersonCityId(int personCityId) {
        mPersonCityId = personCityId;
    }

    public Long getPersonId() {
        return mPersonId;
    }

    public void setPersonId(Long personId) {
        mPersonId = personId;
    }

    public String getPersonProvince() {
        return mPersonProvince;
    }

    public void setPersonProvince(String personProvince) {
        mPersonProvince = personProvince;
    }

    public int getPersonProvinceId() {
        return mPersonProvinceId;
    }

    public void setPersonProvinceId(int personProvinceId) {
        mPersonProvinceId = personProvinceId;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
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

    public Long getUserCategoryId() {
        return mUserCategoryId;
    }

    public void setUserCategoryId(Long userCategoryId) {
        mUserCategoryId = userCategoryId;
    }

    public String getUserCategoryName() {
        return mUserCategoryName;
    }

    public void setUserCategoryName(String userCategoryName) {
        mUserCategoryName = userCategoryName;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    /**
     * The accessor names keep the field's m prefix, so renaming them also means updating the
     * mapper that calls getmEmail.
     */
    public String getmEmail() {
        return mEmail;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the assignment would
     * only overwrite the parameter.
     */
    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }
}
