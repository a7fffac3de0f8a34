/*
 * Gson-mapped payload found under "Data" in the add-address response, holding a set of Boolean
 * flags and the Recipient record. Gson fills the private fields by their @SerializedName keys. The
 * Java names and accessors can be renamed freely, but each annotation string must match the
 * server's JSON key exactly, including case.
 */
package com.draberix.addaddress.data.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Every flag is a boxed Boolean, so a key that is absent or null in the JSON leaves the field
     * null rather than false. A caller that unboxes one, for example in an if test, must check for
     * null first.
     */
    @SerializedName("drpCity")
    private Boolean mDrpCity;
    @SerializedName("drpProvince")
    private Boolean mDrpProvince;
    @SerializedName("IsValid")
    private Boolean mIsValid;
    /**
     * Nested object filled through Recipient's own annotations; it stays null when the response
     * has no "Recipient" key.
     */
    @SerializedName("Recipient")
    private Recipient mRecipient;
    @SerializedName("txtAddress")
    private Boolean mTxtAddress;
    @SerializedName("txtFullName")
    private Boolean mTxtFullName;
    @SerializedName("txtMobile")
    private Boolean mTxtMobile;
    @SerializedName("txtPhone")
    private Boolean mTxtPhone;
    @SerializedName("txtPhoneCode")
    private Boolean mTxtPhoneCode;
    @SerializedName("txtPostalCode")
    private Boolean mTxtPostalCode;

    public Boolean getDrpCity() {
        return mDrpCity;
    }

    public void setDrpCity(Boolean drpCity) {
        mDrpCity = drpCity;
    }

    public Boolean getDrpProvince() {
        return mDrpProvince;
    }

    public void setDrpProvince(Boolean drpProvince) {
        mDrpProvince = drpProvince;
    }

    public Boolean getIsValid() {
        return mIsValid;
    }

    public void setIsValid(Boolean isValid) {
        mIsValid = isValid;
    }

    public Recipient getRecipient() {
        return mRecipient;
    }

    public void setRecipient(Recipient recipient) {
        mRecipient = recipient;
    }

    public Boolean getTxtAddress() {
        return mTxtAddress;
    }

    public void setTxtAddress(Boolean txtAddress) {
        mTxtAddress = txtAddress;
    }

    public Boolean getTxtFullName() {
        return mTxtFullName;
    }

    public void setTxtFullName(Boolean txtFullName) {
        mTxtFullName = txtFullName;
    }

    public Boolean getTxtMobile() {
        return mTxtMobile;
    }

    public void setTxtMobile(Boolean txtMobile) {
        mTxtMobile = txtMobile;
    }

    public Boolean getTxtPhone() {
        return mTxtPhone;
    }

    public void setTxtPhone(Boolean txtPhone) {
        mTxtPhone = txtPhone;
    }

    public Boolean getTxtPhoneCode() {
        return mTxtPhoneCode;
    }

    public void setTxtPhoneCode(Boolean txtPhoneCode) {
        mTxtPhoneCode = txtPhoneCode;
    }

    public Boolean getTxtPostalCode() {
        return mTxtPostalCode;
    }

    public void setTxtPostalCode(Boolean txtPostalCode) {
        mTxtPostalCode = txtPostalCode;
    }

}
