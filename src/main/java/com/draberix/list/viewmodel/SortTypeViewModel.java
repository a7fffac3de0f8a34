/*
 * Sort option that can travel through Parcels. writeToParcel stores title, value and the applied
 * flag, the Parcel constructor reads them back in that order, and CREATOR rebuilds single options
 * and arrays.
 */
package com.draberix.list.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sort option: the title shown in the sort selector and the value sent as sortby.
 */
public class SortTypeViewModel implements Parcelable {

    /**
     * Declared before the fields, which is harmless because it is static and only runs the
     * constructors when Android unparcels.
     */
    public static final Parcelable.Creator<SortTypeViewModel> CREATOR = new Parcelable.Creator<SortTypeViewModel>() {
        @Override
        public SortTypeViewModel createFromParcel(Parcel source) {
            return new SortTypeViewModel(source);
        }

        @Override
        public SortTypeViewModel[] newArray(int size) {
            return new SortTypeViewModel[size];
        }
    };
    private String title;
    private String value;
    /**
     * Defaults to false on a new instance.
     */
    private boolean isApplied;

    public SortTypeViewModel() {
    }

    protected SortTypeViewModel(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
        // The flag travels as one byte: 1 for true, 0 for false. Any nonzero byte reads back as
        // true.
        this.isApplied = in.readByte() != 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
        // Must stay in step with the Parcel constructor: title, value, then the flag byte.
        dest.writeByte(this.isApplied ? (byte) 1 : (byte) 0);
    }
}
