/*
 * Holds a user's profile as read from JSON with Gson. Each private field is bound to one JSON key
 * by its @SerializedName, and the paired getter and setter read or replace that field with no
 * checks or conversion. Every field is boxed or Object-typed, so a key missing from the JSON
 * leaves its field null rather than zero or false. Of all these members, the mapper in this
 * document reads only getUserId, which becomes the product view model's user id.
 */
package com.draberix.pdp.viewmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    /**
     * Boolean rather than boolean gives three states: true, false, or null when the key is absent
     * or JSON null.
     */
    @SerializedName("ActiveCompany")
    private Boolean mActiveCompany;
    /**
     * The date string is kept as received. The three BirthDay_ parts below are separate fields,
     * and nothing here keeps them in step with this string or with each other.
     */
    @SerializedName("BirthDate")
    private String mBirthDate;
    /**
     * Gson reads whole JSON numbers into these Long fields. A number with a fractional part cannot
     * be read into a Long and makes the whole parse fail.
     */
    @SerializedName("BirthDay_Day")
    private Long mBirthDayDay;
    @SerializedName("BirthDay_Month")
    private Long mBirthDayMonth;
    @SerializedName("BirthDay_Year")
    private Long mBirthDayYear;
    /**
     * Object-typed fields take whatever JSON value arrives. With Gson's default handling a string
     * becomes String, a number Double, a boolean Boolean, an object a map and an array a list, so
     * callers must check the runtime type before casting.
     */
    @SerializedName("CardNo")
    private Object mCardNo;
    /**
     * The four parts are stored independently of CardNo; nothing here joins CardNo from them or
     * splits it into them.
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
     * CompanyCityId is Long while CompanyProvinceId is Object, so a numeric province id comes back
     * as a Double and the two ids cannot be compared directly.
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
    /**
     * FirstName and LastName are Object while FullName is String. FullName is not built from them
     * here, so each can be set or null on its own.
     */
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
     * Each element follows the same Gson mapping as the Object fields. The list is null, not
     * empty, when the key is missing.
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
    /**
     * This is the value the mapper reads. String.valueOf on a null Long yields the text "null", so
     * a missing UserId key reaches the view model as "null" rather than an empty string.
     */
    @SerializedName("UserId")
    private Long mUserId;
    @SerializedName("Username")
    private Object mUsername;

    /**
     * The value is returned boxed, so unboxing it in an if or with ! throws NullPointerException
     * when the key was absent.
     */
    public Boolean getActiveCompany() {
        return mActiveCompany;
    }

    public void setActiveCompany(Boolean ActiveCompany) {
        mActiveCompany = ActiveCompany;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    /**
     * Setters store the argument unchanged, null included, and do no validation. A caller can
     * therefore leave this object in a state the JSON never had, such as a BirthDate that
     * disagrees with the BirthDay_ parts.
     */
    public void setBirthDate(String BirthDate) {
        mBirthDate = BirthDate;
    }

    public Long getBirthDayDay() {
        return mBirthDayDay;
    }

    public void setBirthDayDay(Long BirthDayDay) {
        mBirthDayDay = BirthDayDay;
    }

    public Long getBirthDayMonth() {
        return mBirthDayMonth;
    }

    public void setBirthDayMonth(Long BirthDayMonth) {
        mBirthDayMonth = BirthDayMonth;
    }

    public Long getBirthDayYear() {
        return mBirthDayYear;
    }

    public void setBirthDayYear(Long BirthDayYear) {
        mBirthDayYear = BirthDayYear;
    }

    /**
     * The value comes back in whatever type Gson produced. A numeric card number arrives as Double
     * and prints in exponent form, e.g. 1234567812345678 as 1.234567812345678E15, and loses digits
     * above 2^53.
     */
    public Object getCardNo() {
        return mCardNo;
    }

    public void setCardNo(Object CardNo) {
        mCardNo = CardNo;
    }

    public Object getCardNoP1() {
        return mCardNoP1;
    }

    public void setCardNoP1(Object CardNoP1) {
        mCardNoP1 = CardNoP1;
    }

    public Object getCardNoP2() {
        return mCardNoP2;
    }

    public void setCardNoP2(Object CardNoP2) {
        mCardNoP2 = CardNoP2;
    }

    public Object getCardNoP3() {
        return mCardNoP3;
    }

    public void setCardNoP3(Object CardNoP3) {
        mCardNoP3 = CardNoP3;
    }

    public Object getCardNoP4() {
        return mCardNoP4;
    }

    public void setCardNoP4(Object CardNoP4) {
        mCardNoP4 = CardNoP4;
    }

    public Object getCompanyCity() {
        return mCompanyCity;
    }

    public void setCompanyCity(Object CompanyCity) {
        mCompanyCity = CompanyCity;
    }

    public Long getCompanyCityId() {
        return mCompanyCityId;
    }

    public void setCompanyCityId(Long CompanyCityId) {
        mCompanyCityId = CompanyCityId;
    }

    public Object getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(Object CompanyId) {
        mCompanyId = CompanyId;
    }

    public Object getCompanyNationalId() {
        return mCompanyNationalId;
    }

    public void setCompanyNationalId(Object CompanyNationalId) {
        mCompanyNationalId = CompanyNationalId;
    }

    public Object getCompanyPhone() {
        return mCompanyPhone;
    }

    public void setCompanyPhone(Object CompanyPhone) {
        mCompanyPhone = CompanyPhone;
    }

    public Object getCompanyProvince() {
        return mCompanyProvince;
    }

    public void setCompanyProvince(Object CompanyProvince) {
        mCompanyProvince = CompanyProvince;
    }

    public Object getCompanyProvinceId() {
        return mCompanyProvinceId;
    }

    public void setCompanyProvinceId(Object CompanyProvinceId) {
        mCompanyProvinceId = CompanyProvinceId;
    }

    public Object getCompanyTitle() {
        return mCompanyTitle;
    }

    public void setCompanyTitle(Object CompanyTitle) {
        mCompanyTitle = CompanyTitle;
    }

    public Object getDistrict() {
        return mDistrict;
    }

    public void setDistrict(Object District) {
        mDistrict = District;
    }

    public Object getEconomicNumber() {
        return mEconomicNumber;
    }

    public void setEconomicNumber(Object EconomicNumber) {
        mEconomicNumber = EconomicNumber;
    }

    public Object getEnableNewsletter() {
        return mEnableNewsletter;
    }

    public void setEnableNewsletter(Object EnableNewsletter) {
        mEnableNewsletter = EnableNewsletter;
    }

    public Object getFirstName() {
        return mFirstName;
    }

    public void setFirstName(Object FirstName) {
        mFirstName = FirstName;
    }

    public Boolean getForeigner() {
        return mForeigner;
    }

    public void setForeigner(Boolean Foreigner) {
        mForeigner = Foreigner;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String FullName) {
        mFullName = FullName;
    }

    public Long getGender() {
        return mGender;
    }

    public void setGender(Long Gender) {
        mGender = Gender;
    }

    public Object getLastName() {
        return mLastName;
    }

    public void setLastName(Object LastName) {
        mLastName = LastName;
    }

    public Object getMobile() {
        return mMobile;
    }

    public void setMobile(Object Mobile) {
        mMobile = Mobile;
    }

    public Object getNationalCode() {
        return mNationalCode;
    }

    public void setNationalCode(Object NationalCode) {
        mNationalCode = NationalCode;
    }

    public String getPatnaId() {
        return mPatnaId;
    }

    public void setPatnaId(String PatnaId) {
        mPatnaId = PatnaId;
    }


    /**
     * This returns the stored list itself, not a copy, so adding to or clearing it changes this
     * UserInfo. It may also be null.
     */
    public List<Object> getPermissions() {
        return mPermissions;
    }

    /**
     * The caller's list reference is kept, so later changes the caller makes to that list show
     * through getPermissions.
     */
    public void setPermissions(List<Object> Permissions) {
        mPermissions = Permissions;
    }

    public Object getPersonCity() {
        return mPersonCity;
    }

    public void setPersonCity(Object PersonCity) {
        mPersonCity = PersonCity;
    }

    public Long getPersonCityId() {
        return mPersonCityId;
    }

    public void setPersonCityId(Long PersonCityId) {
        mPersonCityId = PersonCityId;
    }

    public Object getPersonId() {
        return mPersonId;
    }

    public void setPersonId(Object PersonId) {
        mPersonId = PersonId;
    }

    public Object getPersonProvince() {
        return mPersonProvince;
    }

    public void setPersonProvince(Object PersonProvince) {
        mPersonProvince = PersonProvince;
    }

    public Object getPersonProvinceId() {
        return mPersonProvinceId;
    }

    public void setPersonProvinceId(Object PersonProvinceId) {
        mPersonProvinceId = PersonProvinceId;
    }

    public Object getPhone() {
        return mPhone;
    }

    public void setPhone(Object Phone) {
        mPhone = Phone;
    }

    public Long getRatio() {
        return mRatio;
    }

    public void setRatio(Long Ratio) {
        mRatio = Ratio;
    }

    public Object getRegisterNumber() {
        return mRegisterNumber;
    }

    public void setRegisterNumber(Object RegisterNumber) {
        mRegisterNumber = RegisterNumber;
    }

    public Long getRemainingDigibonCredit() {
        return mRemainingDigibonCredit;
    }

    public void setRemainingDigibonCredit(Long RemainingDigibonCredit) {
        mRemainingDigibonCredit = RemainingDigibonCredit;
    }

    public Object getRoleId() {
        return mRoleId;
    }

    public void setRoleId(Object RoleId) {
        mRoleId = RoleId;
    }

    public Long getRoleType() {
        return mRoleType;
    }

    public void setRoleType(Long RoleType) {
        mRoleType = RoleType;
    }

    public Long getUserCategoryId() {
        return mUserCategoryId;
    }

    public void setUserCategoryId(Long UserCategoryId) {
        mUserCategoryId = UserCategoryId;
    }

    public Object getUserCategoryName() {
        return mUserCategoryName;
    }

    public void setUserCategoryName(Object UserCategoryName) {
        mUserCategoryName = UserCategoryName;
    }

    public Object getUserGUID() {
        return mUserGUID;
    }

    public void setUserGUID(Object UserGUID) {
        mUserGUID = UserGUID;
    }

    /**
     * Compare returned ids with equals or after unboxing. The == operator between two Long objects
     * checks identity, which holds for -128 to 127 through the Long cache but can fail for larger
     * ids.
     */
    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long UserId) {
        mUserId = UserId;
    }

    public Object getUsername() {
        return mUsername;
    }

    public void setUsername(Object Username) {
        mUsername = Username;
    }

}
