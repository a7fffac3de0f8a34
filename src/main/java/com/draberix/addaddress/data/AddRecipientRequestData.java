/*
 * Mutable holder that the add-address form fills through setters and the sending code reads
 * through getters. No field is checked or derived here, so anything left unset keeps Java's
 * default: id 0, districtId 0, strings null and flags false.
 */
package com.draberix.addaddress.data;

/**
 * The recipient address the add-address form sends to Cart/AddRecipient. An id of 0 adds a new
 * recipient; a district id of -1 means none.
 */
public class AddRecipientRequestData {

    /**
     * Stays 0 unless setId is called, so a form reused to edit an existing recipient must set it,
     * or the request goes out as a new recipient.
     */
    private int id;
    private String address;
    private int cityId;
    private int provinceId;
    /**
     * Defaults to 0, not -1, so code that means "no district" has to call setDistrictId(-1)
     * itself.
     */
    private int districtId;
    private String firstName;
    private String lastName;
    private String mobileNumber;
    private String phoneNumber;
    private String phoneCode;
    private String postalCode;
    private String nationalCode;
    private boolean foreigner;
    private boolean fromShippingState;
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public boolean isForeigner() {
        return foreigner;
    }

    public void setForeigner(boolean foreigner) {
        this.foreigner = foreigner;
    }

    public boolean isFromShippingState() {
        return fromShippingState;
    }

    public void setFromShippingState(boolean fromShippingState) {
        this.fromShippingState = fromShippingState;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
