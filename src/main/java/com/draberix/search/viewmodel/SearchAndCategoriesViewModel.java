/*
 * Carries the level-one category list and the recent search strings for a search screen, filled by
 * Gson from the annotated JSON keys and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the two lists in the same order,
 * and CREATOR is how the platform rebuilds instances from a parcel.
 */
package com.draberix.search.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchAndCategoriesViewModel implements Parcelable {
    @SerializedName("categories_level1")
    private List<Level1CategoryViewModel> level1CategoryViewModels;
    @SerializedName("recent_search")
    private List<String> recentSearchs = new ArrayList<>();

    public SearchAndCategoriesViewModel() {

    }

    protected SearchAndCategoriesViewModel(Parcel in) {
        // Reads in the order writeToParcel wrote, categories first and then strings; swapping
        // either pair would misread the parcel.
        level1CategoryViewModels = in.createTypedArrayList(Level1CategoryViewModel.CREATOR);
        recentSearchs = in.createStringArrayList();
    }

    public List<Level1CategoryViewModel> getLevel1CategoryViewModels() {
        return level1CategoryViewModels;
    }

    public void setLevel1CategoryViewModels(List<Level1CategoryViewModel> level1CategoryViewModels) {
        this.level1CategoryViewModels = level1CategoryViewModels;
    }

    public List<String> getRecentSearchs() {
        return recentSearchs;
    }

    public void setRecentSearchs(List<String> recentSearchs) {
        this.recentSearchs = recentSearchs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(level1CategoryViewModels);
        dest.writeStringList(recentSearchs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchAndCategoriesViewModel> CREATOR = new Creator<SearchAndCategoriesViewModel>() {
        @Override
        public SearchAndCategoriesViewModel createFromParcel(Parcel in) {
            return new SearchAndCategoriesViewModel(in);
        }

        @Override
        public SearchAndCategoriesViewModel[] newArray(int size) {
            return new SearchAndCategoriesViewModel[size];
        }
    };
}
