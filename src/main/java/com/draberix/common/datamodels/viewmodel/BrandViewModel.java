/*
 * Holds a brand's fields and moves them between Android components as a Parcelable: writeToParcel
 * flattens them into a Parcel and CREATOR rebuilds an instance through the protected Parcel
 * constructor.
 */
package com.draberix.common.datamodels.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A brand as shown in lists: id, Persian and English titles, logo URL and show type (2 = shown by
 * its Persian title).
 */
public class BrandViewModel implements Parcelable {

    private String id;
    private String title;
    private String englishTitle;
    private String logo;
    private int type;

    public BrandViewModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (id, title, englishTitle,
     * logo, type); adding or moving a field on one side only would shift every later value.
     */
    protected BrandViewModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        englishTitle = in.readString();
        logo = in.readString();
        type = in.readInt();
    }

    public static final Creator<BrandViewModel> CREATOR = new Creator<BrandViewModel>() {
        @Override
        public BrandViewModel createFromParcel(Parcel in) {
            return new BrandViewModel(in);
        }

        @Override
        public BrandViewModel[] newArray(int size) {
            return new BrandViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings and then the int; a null string is written as null and read back as
     * null, so unset fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(englishTitle);
        dest.writeString(logo);
        dest.writeInt(type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
