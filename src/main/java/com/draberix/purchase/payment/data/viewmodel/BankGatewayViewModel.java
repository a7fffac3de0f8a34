/*
 * Describes a bank gateway entry made of a title, an image URL, redirect and callback URLs, an id
 * and a flag, and makes it Parcelable so it can be passed between Android components. The Parcel
 * constructor reads the fields in the exact order that writeToParcel writes them, so the two must
 * always be changed together.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class BankGatewayViewModel implements Parcelable {

    private String mCallbackUrl;
    private long mId;
    private String mImageThumbUrl;
    private String mRedirectUrl;
    private String mTitle;
    private Boolean isMpg;

    public String getCallbackUrl() {
        return mCallbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        mCallbackUrl = callbackUrl;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getImageThumbUrl() {
        return mImageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        mImageThumbUrl = imageThumbUrl;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public BankGatewayViewModel() {

    }

    public Boolean getIsMpg() {
        return isMpg;
    }

    public void setIsMpg(Boolean isMpg) {
        this.isMpg = isMpg;
    }

    /**
     * Reads in the order writeToParcel writes: callback URL, id, image URL, redirect URL, title,
     * then the flag byte. Any mismatch in this order shifts every value read after it.
     */
    protected BankGatewayViewModel(Parcel in) {
        this.mCallbackUrl = in.readString();
        // The id is written with writeValue, which stores a type tag ahead of the value, so it is
        // read back with readValue and cast to long.
        this.mId = (long) in.readValue(String.class.getClassLoader());
        this.mImageThumbUrl = in.readString();
        this.mRedirectUrl = in.readString();
        this.mTitle = in.readString();
        // Any nonzero byte is read as true, and the writer only ever emits 0 or 1.
        this.isMpg = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCallbackUrl);
        dest.writeValue(this.mId);
        dest.writeString(this.mImageThumbUrl);
        dest.writeString(this.mRedirectUrl);
        dest.writeString(this.mTitle);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isMpg ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel, so it must stay
     * public, static and final under exactly this name.
     */
    public static final Parcelable.Creator<BankGatewayViewModel> CREATOR = new Parcelable.Creator<BankGatewayViewModel>() {
        @Override
        public BankGatewayViewModel createFromParcel(Parcel source) {
            return new BankGatewayViewModel(source);
        }

        @Override
        public BankGatewayViewModel[] newArray(int size) {
            return new BankGatewayViewModel[size];
        }
    };
}
