/*
 * Per-field validity flags for a recipient form, filled through setters and handed by
 * AddRecipientResponse to the view's showFieldsValidationErrors. Each flag is a primitive boolean,
 * so a field counts as invalid until it is set true, except districtIdISValid, which starts true.
 */
package com.draberix.addaddress.data.viewmodel;

public class RecipientValidationError {

    private boolean addressIsValid;
    private boolean cityIdIsValid;
    /**
     * Starts true, so the district counts as valid unless set false; e.g. a new instance reports
     * isDistrictIdISValid() true while isCityIdIsValid() is false.
     */
    private boolean districtIdISValid = true;
    /**
     * Name and family are separate flags beside fullNameIsValid, and each is set on its own.
     */
    private boolean nameIsValid;
    private boolean familyIsValid;
    /**
     * Mobile and phone numbers are judged separately, and phoneCodeIsValid covers the phone code
     * apart from the number.
     */
    private boolean mobileNumberIsValid;
    private boolean phoneNumberIsValid;
    private boolean postalCodeIsValid;
    private boolean provinceIdIsValid;
    private boolean nationalCodeIsValid;
    private boolean phoneCodeIsValid;
    private boolean fullNameIsValid;

    /**
     * Getters return the stored flag as is, so false means the field was either rejected or never
     * set.
     */
    public boolean isAddressIsValid() {
        return addressIsValid;
    }

    public void setAddressIsValid(boolean addressIsValid) {
        this.addressIsValid = addressIsValid;
    }

    public boolean isCityIdIsValid() {
        return cityIdIsValid;
    }

    public void setCityIdIsValid(boolean cityIdIsValid) {
        this.cityIdIsValid = cityIdIsValid;
    }

    public boolean isDistrictIdISValid() {
        return districtIdISValid;
    }

    public void setDistrictIdISValid(boolean districtIdISValid) {
        this.districtIdISValid = districtIdISValid;
    }

    public boolean isNameIsValid() {
        return nameIsValid;
    }

    public void setNameIsValid(boolean nameIsValid) {
        this.nameIsValid = nameIsValid;
    }

    public boolean isFamilyIsValid() {
        return familyIsValid;
    }

    public void setFamilyIsValid(boolean familyIsValid) {
        this.familyIsValid = familyIsValid;
    }

    public boolean isMobileNumberIsValid() {
        return mobileNumberIsValid;
    }

    public void setMobileNumberIsValid(boolean mobileNumberIsValid) {
        this.mobileNumberIsValid = mobileNumberIsValid;
    }

    public boolean isPhoneNumberIsValid() {
        return phoneNumberIsValid;
    }

    public void setPhoneNumberIsValid(boolean phoneNumberIsValid) {
        this.phoneNumberIsValid = phoneNumberIsValid;
    }

    public boolean isPostalCodeIsValid() {
        return postalCodeIsValid;
    }

    public void setPostalCodeIsValid(boolean postalCodeIsValid) {
        this.postalCodeIsValid = postalCodeIsValid;
    }

    public boolean isProvinceIdIsValid() {
        return provinceIdIsValid;
    }

    public void setProvinceIdIsValid(boolean provinceIdIsValid) {
        this.provinceIdIsValid = provinceIdIsValid;
    }

    public boolean isNationalCodeIsValid() {
        return nationalCodeIsValid;
    }

    public void setNationalCodeIsValid(boolean nationalCodeIsValid) {
        this.nationalCodeIsValid = nationalCodeIsValid;
    }

    public boolean isPhoneCodeIsValid() {
        return phoneCodeIsValid;
    }

    public void setPhoneCodeIsValid(boolean phoneCodeIsValid) {
        this.phoneCodeIsValid = phoneCodeIsValid;
    }

    public void setFullNameIsValid(boolean fullNameIsValid) {
        this.fullNameIsValid = fullNameIsValid;
    }
}
