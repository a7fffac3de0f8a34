/*
 * Top category level that holds its second-level children in a list that starts empty, and reports
 * level 1. When parceled, only the child list is written and read back, with each child rebuilt
 * through Level2CategoryViewModel's own CREATOR. The child list is therefore the only state a
 * parcel carries for this level.
 */
package com.draberix.common.datamodels.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Level1CategoryViewModel extends CategoryViewModel
        implements Parcelable {

    private ArrayList<Level2CategoryViewModel> level2CategoryViewModels = new ArrayList<>();

    public ArrayList<Level2CategoryViewModel> getLevel2CategoryViewModels() {
        return level2CategoryViewModels;
    }

    public void setLevel2CategoryViewModels(ArrayList<Level2CategoryViewModel> level2CategoryViewModels) {
        this.level2CategoryViewModels = level2CategoryViewModels;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    protected Level1CategoryViewModel(Parcel in) {
        // Pairs with writeTypedList in writeToParcel; a null list written there comes back as null
        // here.
        level2CategoryViewModels = in.createTypedArrayList(Level2CategoryViewModel.CREATOR);
    }

    public static final Creator<Level1CategoryViewModel> CREATOR = new Creator<Level1CategoryViewModel>() {
        @Override
        public Level1CategoryViewModel createFromParcel(Parcel in) {
            return new Level1CategoryViewModel(in);
        }

        @Override
        public Level1CategoryViewModel[] newArray(int size) {
            return new Level1CategoryViewModel[size];
        }
    };

    public Level1CategoryViewModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.level2CategoryViewModels);
    }
}
