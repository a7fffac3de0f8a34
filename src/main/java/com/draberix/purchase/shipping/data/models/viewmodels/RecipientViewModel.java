/*
 * Holds one delivery address and its recipient's details for the shipping screens. It can travel
 * through an Android Parcel: the protected Parcel constructor reads the fields in exactly the
 * order that writeToParcel writes them, and CREATOR calls that constructor to rebuild instances
 * and arrays. Two getters do more than return a field: getmPostalCode passes the stored code
 * through NumberConverter, and getFullAddress joins the province, city, optional district and
 * street address into one line.
 */
package com.draberix.purchase.shipping.data.models.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.common.BaseViewModel;
import com.draberix.utils.NumberConverter;

public class RecipientViewModel extends BaseViewModel implements Parcelable {

    /**
     * Parcelable factory that Android uses to rebuild instances; createFromParcel relies on the
     * read order in the Parcel constructor.
     */
    public static final Creator<RecipientViewModel> CREATOR = new Creator<RecipientViewModel>() {
        @Override
        public RecipientViewModel createFromParcel(Parcel in) {
            return new RecipientViewModel(in);
        }

        @Override
        public RecipientViewModel[] newArray(int size) {
            return new RecipientViewModel[size];
        }
    };
    //region Fields
    private String mId;
    private String mAddress;
    private String mCity;
    private String mCityId;
    private String mDistrict;
    private String mDistrictId;
    private String mEditDateTime;
    private String mFullName;
    private String mIsActive;
    /**
     * Parcelled as a single byte (1 or 0), whereas mSelected is parcelled as a boxed Boolean
     * through writeValue/readValue.
     */
    private boolean mIsDefault;
    private String mMobile;
    private String mPhone;
    private String mPhoneCode;
    private String mPostalCode;
    private String mProvince;
    private String mProvinceId;
    private String mRegionId;
    private boolean mSelected;
    private String mUserId;
    /**
     * firstName and lastName are never written to or read from the parcel, so after a round trip
     * through a Parcel both are null.
     */
    private String firstName;
    private String lastName;
    //endregion

    public RecipientViewModel() {
    }

    /**
     * Each read must match the position of the matching write in writeToParcel; inserting or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    protected RecipientViewModel(Parcel in) {
        mId = in.readString();
        mAddress = in.readString();
        mCity = in.readString();
        mCityId = in.readString();
        mDistrict = in.readString();
        mDistrictId = in.readString();
        mEditDateTime = in.readString();
        mFullName = in.readString();
        mIsActive = in.readString();
        // Any non-zero byte counts as true, matching the 1/0 written for mIsDefault.
        mIsDefault = in.readByte() != 0;
        mMobile = in.readString();
        mPhone = in.readString();
        mPhoneCode = in.readString();
        mPostalCode = in.readString();
        mProvince = in.readString();
        mProvinceId = in.readString();
        mRegionId = in.readString();
        // The value is unboxed into a primitive, so the slot must hold a non-null Boolean;
        // writeToParcel always writes one because mSelected is a primitive.
        mSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mUserId = in.readString();
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmCityId() {
        return mCityId;
    }

    public void setmCityId(String mCityId) {
        this.mCityId = mCityId;
    }

    public String getmDistrict() {
        return mDistrict;
    }

    public void setmDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public String getmDistrictId() {
        return mDistrictId;
    }

    public void setmDistrictId(String mDistrictId) {
        this.mDistrictId = mDistrictId;
    }

    public String getmEditDateTime() {
        return mEditDateTime;
    }

    public void setmEditDateTime(String mEditDateTime) {
        this.mEditDateTime = mEditDateTime;
    }

    public String getmFullName() {
        return mFullName;
    }

    public void setmFullName(String mFullName) {
        this.mFullName = mFullName;
    }

    public String getmIsActive() {
        return mIsActive;
    }

    public void setmIsActive(String mIsActive) {
        this.mIsActive = mIsActive;
    }

    public boolean ismIsDefault() {
        return mIsDefault;
    }

    public void setmIsDefault(boolean mIsDefault) {
        this.mIsDefault = mIsDefault;
    }

    public String getmMobile() {
        return mMobile;
    }

    public void setmMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getmPhoneCode() {
        return mPhoneCode;
    }

    public void setmPhoneCode(String mPhoneCode) {
        this.mPhoneCode = mPhoneCode;
    }

    /**
     * Returns the stored code after NumberConverter.getLocaleBasedNumbers has converted it, not
     * the raw field; the setter and writeToParcel both use the raw value.
     */
    public String getmPostalCode() {
        return NumberConverter.getLocaleBasedNumbers(mPostalCode);
    }

    public void setmPostalCode(String mPostalCode) {
        this.mPostalCode = mPostalCode;
    }

    public String getmProvince() {
        return mProvince;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getmProvinceId() {
        return mProvinceId;
    }

    public void setmProvinceId(String mProvinceId) {
        this.mProvinceId = mProvinceId;
    }

    public String getmRegionId() {
        return mRegionId;
    }

    public void setmRegionId(String mRegionId) {
        this.mRegionId = mRegionId;
    }

    public boolean getmSelected() {
        return mSelected;
    }

    public void setmSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Builds a " - " separated address line. District "12" gives "Province - City - District -
     * Address"; a district id of null, "-1" or non-numeric text such as "abc" leaves the district
     * out. Null parts appear as the text "null", because Java string concatenation does that.
     */
    public String getFullAddress() {
        try {

            // The null check runs first so that parseInt is never given null; -1 means the address
            // has no district.
            if (getmDistrictId() != null && Integer.parseInt(getmDistrictId()) != -1)
                return getmProvince() + " - " + getmCity() + " - " + getmDistrict()  + " - " + getmAddress();
            else
                return getmProvince() + " - " + getmCity()  + " - " + getmAddress();

        }catch (NumberFormatException ex){
            // A district id that is not an integer takes the same form as the no-district case.
            return getmProvince() + " - " + getmCity()  + " - " + getmAddress();
        }

    }

    /**
     * Write order is the parcel format; keep it in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mAddress);
        dest.writeString(mCity);
        dest.writeString(mCityId);
        dest.writeString(mDistrict);
        dest.writeString(mDistrictId);
        dest.writeString(mEditDateTime);
        dest.writeString(mFullName);
        dest.writeString(mIsActive);
        dest.writeByte((byte) (mIsDefault ? 1 : 0));
        dest.writeString(mMobile);
        dest.writeString(mPhone);
        dest.writeString(mPhoneCode);
        dest.writeString(mPostalCode);
        dest.writeString(mProvince);
        dest.writeString(mProvinceId);
        dest.writeString(mRegionId);
        dest.writeValue(mSelected);
        dest.writeString(mUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
