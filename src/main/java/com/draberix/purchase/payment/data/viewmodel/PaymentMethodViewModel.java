/*
 * Describes a payment method by a numeric id, the two titles faTitle and enTitle, and a
 * mobile-availability flag, and is Parcelable. Two constants give known id values to compare
 * against, and the Parcel constructor reads the fields in writeToParcel's order.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodViewModel implements Parcelable {

    /**
     * Known values to compare with getId(). Ids other than these two are still stored and
     * parcelled unchanged.
     */
    public static final long ONLINE_PAYMENT = 1;
    public static final long CASH_ON_DELIVERY = 4;

    /**
     * A new instance starts at 0, which matches neither ONLINE_PAYMENT nor CASH_ON_DELIVERY until
     * setId is called.
     */
    private long id;
    private String faTitle;
    private String enTitle;
    private boolean isActiveForMobile;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFaTitle() {
        return faTitle;
    }

    public void setFaTitle(String faTitle) {
        this.faTitle = faTitle;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public boolean isActiveForMobile() {
        return isActiveForMobile;
    }

    public void setActiveForMobile(boolean activeForMobile) {
        isActiveForMobile = activeForMobile;
    }

    public PaymentMethodViewModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(faTitle);
        dest.writeString(enTitle);
        dest.writeByte((byte)(isActiveForMobile ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the id, both titles and then the flag byte, in the same order writeToParcel writes
     * them, and any nonzero byte is read as true.
     */
    protected PaymentMethodViewModel(Parcel in) {
        id = in.readLong();
        faTitle = in.readString();
        enTitle = in.readString();
        isActiveForMobile = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays, so it must keep this name and
     * stay public static final.
     */
    public static final Creator<PaymentMethodViewModel> CREATOR = new Creator<PaymentMethodViewModel>() {
        @Override
        public PaymentMethodViewModel createFromParcel(Parcel in) {
            return new PaymentMethodViewModel(in);
        }

        @Override
        public PaymentMethodViewModel[] newArray(int size) {
            return new PaymentMethodViewModel[size];
        }
    };
}
