/*
 * Third category level that may hold fourth-level children, and reports level 3. Its Parcelable
 * methods write nothing and read nothing, so a parceled instance comes back with no fields
 * restored. Its CREATOR lets Level2CategoryViewModel rebuild these items from a list.
 */
package com.draberix.common.datamodels.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Level3CategoryViewModel extends CategoryViewModel implements Parcelable {

    /**
     * Starts null rather than empty and stays null until the setter is called.
     */
    private List<Level4CategoryViewModel> level4CategoryViewModels;

    public List<Level4CategoryViewModel> getLevel4CategoryViewModels() {
        return level4CategoryViewModels;
    }

    public void setLevel4CategoryViewModels(List<Level4CategoryViewModel> level4CategoryViewModels) {
        this.level4CategoryViewModels = level4CategoryViewModels;
    }

    @Override
    public int getLevel() {
        return 3;
    }


    protected Level3CategoryViewModel(Parcel in) {
    }

    public static final Creator<Level3CategoryViewModel> CREATOR = new Creator<Level3CategoryViewModel>() {
        @Override
        public Level3CategoryViewModel createFromParcel(Parcel in) {
            return new Level3CategoryViewModel(in);
        }

        @Override
        public Level3CategoryViewModel[] newArray(int size) {
            return new Level3CategoryViewModel[size];
        }
    };

    public Level3CategoryViewModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
