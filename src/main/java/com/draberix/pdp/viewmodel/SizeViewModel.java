/*
 * Size entry that can travel through Parcels. writeToParcel writes id and title, then is_available
 * and selected as one byte each. The Parcel constructor reads them back in that order, and CREATOR
 * rebuilds single sizes and arrays.
 */
package com.draberix.pdp.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One size of a product: id and title as the server sends them, whether it can be bought, and
 * whether the user picked it. Parcelable so size lists travel in fragment arguments.
 */
public class SizeViewModel implements Parcelable {

    private String id;

    private String title;

    /**
     * Read through getIs_available rather than an isX getter; both flags default to false.
     */
    private boolean is_available;

    private boolean selected;

    /**
     * Needed because declaring the Parcel constructor removes Java's default constructor.
     */
    public SizeViewModel() {
    }

    protected SizeViewModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        // Byte 0 reads as false and any other byte as true.
        is_available = in.readByte() != 0;
        selected = in.readByte() != 0;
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

    public boolean getIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. Swapping the two byte writes would silently
        // swap availability and selection on the other side.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeByte((byte) (is_available ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<SizeViewModel> CREATOR = new Creator<SizeViewModel>() {
        @Override
        public SizeViewModel createFromParcel(Parcel in) {
            return new SizeViewModel(in);
        }

        @Override
        public SizeViewModel[] newArray(int size) {
            return new SizeViewModel[size];
        }
    };
}
