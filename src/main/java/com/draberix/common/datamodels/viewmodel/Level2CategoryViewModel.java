/*
 * Second category level that holds third-level children and a border flag, and reports level 2.
 * The parcel carries the child list followed by the flag as one byte, and the Parcel constructor
 * must read them in that same order. Children go through writeList and readList, which record each
 * element's class, so Level3CategoryViewModel's class loader can rebuild them.
 */
package com.draberix.common.datamodels.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Level2CategoryViewModel extends CategoryViewModel
        implements Parcelable {
    /**
     * Starts empty; the setter replaces the whole list, so callers still holding the old reference
     * no longer see this model's children.
     */
    private ArrayList<Level3CategoryViewModel> level3Categories = new ArrayList<>();
    private boolean isBorder = false;

    public Level2CategoryViewModel(boolean isBorder) {
        this.isBorder = isBorder;
    }

    public ArrayList<Level3CategoryViewModel> getLevel3Categories() {
        return level3Categories;
    }

    public void setLevel3Categories(ArrayList<Level3CategoryViewModel> level3Categories) {
        this.level3Categories = level3Categories;
    }

    public boolean isBorder() {
        return isBorder;
    }

    public void setBorder(boolean border) {
        isBorder = border;
    }

    @Override
    public int getLevel() {
        return 2;
    }

    protected Level2CategoryViewModel(Parcel in) {
        level3Categories = new ArrayList<>();
        in.readList(level3Categories, Level3CategoryViewModel.class.getClassLoader());
        // The flag travels as 1 for true and 0 for false; any nonzero byte reads back as true.
        isBorder = in.readByte() != 0;
    }

    public static final Creator<Level2CategoryViewModel> CREATOR = new Creator<Level2CategoryViewModel>() {
        @Override
        public Level2CategoryViewModel createFromParcel(Parcel in) {
            return new Level2CategoryViewModel(in);
        }

        @Override
        public Level2CategoryViewModel[] newArray(int size) {
            return new Level2CategoryViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(level3Categories);
        dest.writeByte((byte) (isBorder ? 1 : 0));
    }

    public Level2CategoryViewModel() {

    }
}
