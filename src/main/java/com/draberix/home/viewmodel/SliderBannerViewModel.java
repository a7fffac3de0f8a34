/*
 * Banner filled by Gson from its four JSON keys and also carried through Parcels. writeToParcel
 * writes the four strings in a fixed order, the Parcel constructor reads them back in that same
 * order, and CREATOR lets Android rebuild single instances and arrays from a Parcel.
 */
package com.draberix.home.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One banner of the home slider: its image and where a tap leads.
 */
public class SliderBannerViewModel implements Parcelable {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("destination_type")
    private String destinationType;

    @SerializedName("destination_value")
    private String destinationValue;

    @SerializedName("title")
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public String getDestinationValue() {
        return destinationValue;
    }

    public void setDestinationValue(String destinationValue) {
        this.destinationValue = destinationValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declaring the Parcel constructor removes Java's default constructor, so this empty one is
     * what keeps blank instances creatable for Gson and for the setters.
     */
    public SliderBannerViewModel() {
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the layout of the Parcel: imageUrl, destinationType, destinationValue,
        // title. The Parcel constructor must read in this same order, or values land in the wrong
        // fields. Null strings pass through, since writeString accepts null and readString returns
        // it.
        dest.writeString(this.imageUrl);
        dest.writeString(this.destinationType);
        dest.writeString(this.destinationValue);
        dest.writeString(this.title);
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected SliderBannerViewModel(Parcel in) {
        this.imageUrl = in.readString();
        this.destinationType = in.readString();
        this.destinationValue = in.readString();
        this.title = in.readString();
    }

    /**
     * Android finds this field by its name when unparcelling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<SliderBannerViewModel> CREATOR = new Creator<SliderBannerViewModel>() {
        @Override
        public SliderBannerViewModel createFromParcel(Parcel source) {
            return new SliderBannerViewModel(source);
        }

        @Override
        public SliderBannerViewModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel then fills.
            return new SliderBannerViewModel[size];
        }
    };
}
