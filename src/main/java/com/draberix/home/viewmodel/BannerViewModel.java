/*
 * Holds one banner's data, filled from JSON by Gson through the @SerializedName keys and passed
 * between Android components as a Parcelable. A Parcel is read positionally, so writeToParcel and
 * the Parcel constructor must handle the fields in identical order. CREATOR is the entry point
 * Parcel readers use to rebuild instances.
 */
package com.draberix.home.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BannerViewModel implements Parcelable {

    @SerializedName("url")
    private String url;

    /**
     * A primitive float, so it stays 0 when the JSON lacks the key.
     */
    @SerializedName("ratio")
    private float ratio;

    /**
     * Boxed, so a missing key leaves it null rather than false.
     */
    @SerializedName("parallax")
    private Boolean parallax;

    @SerializedName("destination_type")
    private String destinationType;

    @SerializedName("destination_value")
    private String destinationValue;

    @SerializedName("primary_title")
    private String primaryTitle;

    @SerializedName("secondary_title")
    private String secondaryTitle;

    private int width;

    private int height;

    private int displayWeight;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * May return null; unboxing the result straight into a boolean would then throw
     * NullPointerException.
     */
    public Boolean isParallax() {
        return parallax;
    }

    public void setParallax(Boolean parallax) {
        this.parallax = parallax;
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

    /**
     * Gson uses this no-argument constructor when it is present, so fields keep their Java
     * defaults until JSON values are assigned.
     */
    public BannerViewModel() {

    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDisplayWeight() {
        return displayWeight;
    }

    public void setDisplayWeight(int displayWeight) {
        this.displayWeight = displayWeight;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeFloat(this.ratio);
        // writeValue can write null, which a primitive write such as writeFloat cannot, so a
        // missing parallax survives the round trip.
        dest.writeValue(this.parallax);
        dest.writeString(this.destinationType);
        dest.writeString(this.destinationValue);
        dest.writeString(this.primaryTitle);
        dest.writeString(this.secondaryTitle);
        // The three ints without JSON keys go last, and the constructor below must read them in
        // this same sequence.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.displayWeight);
    }

    protected BannerViewModel(Parcel in) {
        this.url = in.readString();
        this.ratio = in.readFloat();
        // readValue returns the Boolean, or null if null was written.
        this.parallax = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.destinationType = in.readString();
        this.destinationValue = in.readString();
        this.primaryTitle = in.readString();
        this.secondaryTitle = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.displayWeight = in.readInt();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<BannerViewModel> CREATOR = new Parcelable.Creator<BannerViewModel>() {
        @Override
        public BannerViewModel createFromParcel(Parcel source) {
            return new BannerViewModel(source);
        }

        @Override
        public BannerViewModel[] newArray(int size) {
            return new BannerViewModel[size];
        }
    };
}
