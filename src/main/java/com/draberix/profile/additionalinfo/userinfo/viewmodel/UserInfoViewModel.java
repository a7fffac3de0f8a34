/*
 * Holds a user's profile fields and copies them through a Parcel: names, contact details, two
 * card-number strings, the birth date both as text and as day, month and year, city and province
 * both as text and as ids, gender, and two flags. The Parcel constructor reads 13 strings, then 6
 * ints, then 2 bytes, in exactly the order writeToParcel writes them. Adding, removing or moving a
 * field on only one side shifts every later value. Apart from this copying, all state is set and
 * read through plain setters and getters, with no checks between fields.
 */
package com.draberix.profile.additionalinfo.userinfo.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's profile info as the info and edit screens show it. Parcelable so the edit screen can
 * take it in its arguments.
 */
public class UserInfoViewModel implements Parcelable {

    private String fullName;
    private String firstName;
    private String lastName;
    private String nationalCode;
    private String emailAddress;
    private String phone;
    private String mobile;
    private String birthDate;
    private String address;
    /**
     * Kept separately from completeCardNumber; each is set, parcelled and read on its own.
     */
    private String cardNumber;
    private String completeCardNumber;
    private String city;
    private String province;
    /**
     * A plain int code chosen by the caller; nothing here limits its range, and it is 0 until set.
     */
    private int gender;
    /**
     * The day, month and year ints are independent of the birthDate string; nothing here keeps
     * them in step.
     */
    private int birthDay;
    private int birthMonth;
    private int birthYear;
    /**
     * Both ids default to 0 until set and are independent of the city and province texts.
     */
    private int cityId;
    private int provibceId;
    private boolean subscribedNewsLetter;
    private boolean foreign;

    public UserInfoViewModel() {
    }

    /**
     * Reads back what writeToParcel wrote: the strings first, in field order.
     */
    protected UserInfoViewModel(Parcel in) {
        fullName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        nationalCode = in.readString();
        emailAddress = in.readString();
        phone = in.readString();
        mobile = in.readString();
        birthDate = in.readString();
        address = in.readString();
        cardNumber = in.readString();
        completeCardNumber = in.readString();
        city = in.readString();
        province = in.readString();
        // After the 13 strings come the 6 ints, in the same order writeToParcel writes them.
        gender = in.readInt();
        birthDay = in.readInt();
        birthMonth = in.readInt();
        birthYear = in.readInt();
        cityId = in.readInt();
        provibceId = in.readInt();
        // Each boolean travels as one byte. Any non-zero byte reads as true, and writeToParcel
        // only ever writes 1 or 0.
        subscribedNewsLetter = in.readByte() != 0;
        foreign = in.readByte() != 0;
    }

    public static final Creator<UserInfoViewModel> CREATOR = new Creator<UserInfoViewModel>() {
        @Override
        public UserInfoViewModel createFromParcel(Parcel in) {
            return new UserInfoViewModel(in);
        }

        @Override
        public UserInfoViewModel[] newArray(int size) {
            return new UserInfoViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor: strings, then ints,
        // then the two flag bytes.
        dest.writeString(fullName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(nationalCode);
        dest.writeString(emailAddress);
        dest.writeString(phone);
        dest.writeString(mobile);
        dest.writeString(birthDate);
        dest.writeString(address);
        dest.writeString(cardNumber);
        dest.writeString(completeCardNumber);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeInt(gender);
        dest.writeInt(birthDay);
        dest.writeInt(birthMonth);
        dest.writeInt(birthYear);
        dest.writeInt(cityId);
        dest.writeInt(provibceId);
        // For example, subscribedNewsLetter true writes byte 1, which the constructor reads back
        // as true.
        dest.writeByte((byte) (subscribedNewsLetter ? 1 : 0));
        dest.writeByte((byte) (foreign ? 1 : 0));
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Sets only the text form; birthDay, birthMonth and birthYear keep their values.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCompleteCardNumber() {
        return completeCardNumber;
    }

    public void setCompleteCardNumber(String completeCardNumber) {
        this.completeCardNumber = completeCardNumber;
    }

    public String getCity() {
        return city;
    }

    /**
     * Changes only the city text; cityId keeps its value.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProvibceId() {
        return provibceId;
    }

    public void setProvibceId(int provibceId) {
        this.provibceId = provibceId;
    }

    public boolean isSubscribedNewsLetter() {
        return subscribedNewsLetter;
    }

    public void setSubscribedNewsLetter(boolean subscribedNewsLetter) {
        this.subscribedNewsLetter = subscribedNewsLetter;
    }

    public boolean isForeign() {
        return foreign;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }
}
