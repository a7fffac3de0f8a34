/*
 * Parcelable holder of a table title and its list of SizeChartViewModel. writeToParcel writes the
 * title, then a flag byte telling whether the list exists, then the list. The Parcel constructor
 * reads them back in the same order, so the two must change together.
 */
package com.draberix.pdp.sizechart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SizeTableViewModel implements Parcelable {
    public String title;
    public ArrayList<SizeChartViewModel> sizeChartViewModels;

    public SizeTableViewModel() {
    }

    protected SizeTableViewModel(Parcel in) {
        title = in.readString();
        // A flag of 1 means a list follows; any other value restores null, so a null list and an
        // empty list stay different.
        if (in.readByte() == 0x01) {
            sizeChartViewModels = new ArrayList<SizeChartViewModel>();
            // The elements are Serializable, so writeList stores them as serialized values and
            // this class loader is used to load them back.
            in.readList(sizeChartViewModels, SizeChartViewModel.class.getClassLoader());
        } else {
            sizeChartViewModels = null;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<SizeChartViewModel> getSizeChartViewModels() {
        return sizeChartViewModels;
    }

    public void setSizeChartViewModels(ArrayList<SizeChartViewModel> sizeChartViewModels) {
        this.sizeChartViewModels = sizeChartViewModels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        if (sizeChartViewModels == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(sizeChartViewModels);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so there are no special contents to
        // report.
        return 0;
    }

    /**
     * Parcelable requires this static creator to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<SizeTableViewModel> CREATOR = new Parcelable.Creator<SizeTableViewModel>() {
        @Override
        public SizeTableViewModel createFromParcel(Parcel in) {
            return new SizeTableViewModel(in);
        }

        @Override
        public SizeTableViewModel[] newArray(int size) {
            return new SizeTableViewModel[size];
        }
    };
}
