/*
 * Holds one key/value specification row and copies it through an Android Parcel. The Parcel
 * constructor, writeToParcel and CREATOR must stay in step with each other.
 */
package com.draberix.pdp.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the specifications tab: a spec title and its value.
 */
public class SpecViewModel implements Parcelable {

    private String key;

    private String value;

    public SpecViewModel() {
    }

    protected SpecViewModel(Parcel in) {
        // Reads in the same order writeToParcel writes, key then value; swapping either side would
        // put the value into key.
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<SpecViewModel> CREATOR = new Creator<SpecViewModel>() {
        @Override
        public SpecViewModel createFromParcel(Parcel in) {
            return new SpecViewModel(in);
        }

        @Override
        public SpecViewModel[] newArray(int size) {
            return new SpecViewModel[size];
        }
    };
}
