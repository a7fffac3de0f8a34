/*
 * Models one selectable value inside a filter group: an id, display and English titles, whether it
 * is applied, and optional metadata. It tracks an edit in progress through isPending and
 * valueBeforeChanged, and setPending fills valueBeforeChanged from the applied state. Only the
 * first five fields travel through a parcel, so a restored copy starts with isPending false and no
 * recorded change.
 */
package com.draberix.list.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductFilterAttributeViewModel implements Parcelable {

    public static final int DONT_HAVE_PENDING_CHANGE = -100;
    public static final Parcelable.Creator<ProductFilterAttributeViewModel> CREATOR = new Parcelable.Creator<ProductFilterAttributeViewModel>() {
        @Override
        public ProductFilterAttributeViewModel createFromParcel(Parcel source) {
            return new ProductFilterAttributeViewModel(source);
        }

        @Override
        public ProductFilterAttributeViewModel[] newArray(int size) {
            return new ProductFilterAttributeViewModel[size];
        }
    };
    /**
     * These encode a boolean in valueBeforeChanged, whose third value, DONT_HAVE_PENDING_CHANGE,
     * means no edit is recorded.
     */
    private static final int FALSE = 0;
    private static final int TRUE = 1;
    private String id;
    private String title;
    private String englishTitle;
    private boolean isApplied;
    private ProductFilterAttributeMetaData metaData;
    private boolean isPending;
    private int valueBeforeChanged = DONT_HAVE_PENDING_CHANGE;

    public ProductFilterAttributeViewModel() {
    }

    /**
     * Field order must match writeToParcel; the applied flag travels as one byte, with any nonzero
     * value read as true.
     */
    protected ProductFilterAttributeViewModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.englishTitle = in.readString();
        this.isApplied = in.readByte() != 0;
        this.metaData = in.readParcelable(ProductFilterAttributeMetaData.class.getClassLoader());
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

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean isApplied) {
        this.isApplied = isApplied;
    }

    public ProductFilterAttributeMetaData getMetaData() {
        return metaData;
    }

    public void setMetaData(ProductFilterAttributeMetaData metaData) {
        this.metaData = metaData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.englishTitle);
        dest.writeByte(this.isApplied ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.metaData, flags);
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        this.isPending = pending;
        // Records a value only on the first pending call after a clear, and stores the opposite of
        // isApplied. For example, applied true stores FALSE, so getValueBeforeChanged returns
        // false; a later call while a record exists leaves it unchanged.
        if (valueBeforeChanged == DONT_HAVE_PENDING_CHANGE) {
            if (!isApplied()) {
                valueBeforeChanged = TRUE;
            } else {
                valueBeforeChanged = FALSE;
            }
        }
        // Clearing pending also clears the record, so the next setPending(true) captures the
        // applied state afresh.
        if (!pending) {
            valueBeforeChanged = DONT_HAVE_PENDING_CHANGE;
        }
    }

    /**
     * Returns false both for FALSE and for no recorded change.
     */
    public boolean getValueBeforeChanged() {
        return valueBeforeChanged == TRUE;
    }

    /**
     * Accepts any int, but only TRUE reads back as true.
     */
    public void setValueBeforeChanged(int valueBeforeChanged) {
        this.valueBeforeChanged = valueBeforeChanged;
    }
}
