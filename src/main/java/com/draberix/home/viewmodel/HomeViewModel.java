/*
 * Aggregates a title, a logo url, two category levels, slider banners, top brands and dynamic
 * rows. Gson fills these from their @SerializedName keys, and the class is Parcelable. Each list
 * is written with writeTypedList and rebuilt with createTypedArrayList using its element type's
 * CREATOR, so every element class must itself be Parcelable. isDigistyleFragment has no JSON key
 * and travels only through the Parcel.
 */
package com.draberix.home.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeViewModel implements Parcelable {

    /**
     * Written to the Parcel, so a copy rebuilt from one keeps the same value.
     */
    private boolean isDigistyleFragment = true;

    @SerializedName("title")
    private String title;

    @SerializedName("logo_url")
    private String logoUrl;

    /**
     * Unlike dynamicRows, the other lists have no initializer and stay null when their key is
     * absent.
     */
    @SerializedName("categories_level1")
    private ArrayList<Level1CategoryViewModel> level1Categories;

    @SerializedName("categories_level2")
    private ArrayList<Level2CategoryViewModel> level2Categories;

    @SerializedName("slider_banners")
    private ArrayList<SliderBannerViewModel> sliderBanners;

    @SerializedName("brands_top")
    private ArrayList<BrandViewModel> topBrands;

    /**
     * Starts as an empty list, so an instance built with the no-argument constructor returns an
     * empty list rather than null when the JSON omits dynamic_rows.
     */
    @SerializedName("dynamic_rows")
    private ArrayList<DynamicRowViewModel> dynamicRows = new ArrayList<>();



    public HomeViewModel() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * The getters hand out the stored list itself, so changes a caller makes to it show up in this
     * model.
     */
    public ArrayList<Level1CategoryViewModel> getLevel1Categories() {
        return level1Categories;
    }

    public void setLevel1Categories(ArrayList<Level1CategoryViewModel> level1Categories) {
        this.level1Categories = level1Categories;
    }

    public ArrayList<Level2CategoryViewModel> getLevel2Categories() {
        return level2Categories;
    }

    public void setLevel2Categories(ArrayList<Level2CategoryViewModel> level2Categories) {
        this.level2Categories = level2Categories;
    }

    public ArrayList<SliderBannerViewModel> getSliderBanners() {
        return sliderBanners;
    }

    public void setSliderBanners(ArrayList<SliderBannerViewModel> sliderBanners) {
        this.sliderBanners = sliderBanners;
    }

    public ArrayList<BrandViewModel> getTopBrands() {
        return topBrands;
    }

    public void setTopBrands(ArrayList<BrandViewModel> topBrands) {
        this.topBrands = topBrands;
    }

    public ArrayList<DynamicRowViewModel> getDynamicRows() {
        return dynamicRows;
    }

    public void setDynamicRows(ArrayList<DynamicRowViewModel> dynamicRows) {
        this.dynamicRows = dynamicRows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.logoUrl);
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // absent lists stay absent after a round trip.
        dest.writeTypedList(this.level1Categories);
        dest.writeTypedList(this.level2Categories);
        dest.writeTypedList(this.sliderBanners);
        dest.writeTypedList(this.topBrands);
        dest.writeTypedList(this.dynamicRows);
        // Written last as a single byte, 1 for true, and the Parcel constructor reads it last too.
        dest.writeByte(this.isDigistyleFragment ? (byte) 1 : (byte) 0);
    }

    /**
     * Field initializers run here too, but isDigistyleFragment is then read from the Parcel.
     * dynamicRows takes whatever the Parcel holds, including null.
     */
    protected HomeViewModel(Parcel in) {
        this.title = in.readString();
        this.logoUrl = in.readString();
        this.level1Categories = in.createTypedArrayList(Level1CategoryViewModel.CREATOR);
        this.level2Categories = in.createTypedArrayList(Level2CategoryViewModel.CREATOR);
        this.sliderBanners = in.createTypedArrayList(SliderBannerViewModel.CREATOR);
        this.topBrands = in.createTypedArrayList(BrandViewModel.CREATOR);
        this.dynamicRows = in.createTypedArrayList(DynamicRowViewModel.CREATOR);
        // Any nonzero byte reads as true, so a model written with true comes back true.
        this.isDigistyleFragment = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates null
     * slots.
     */
    public static final Parcelable.Creator<HomeViewModel> CREATOR = new Parcelable.Creator<HomeViewModel>() {
        @Override
        public HomeViewModel createFromParcel(Parcel source) {
            return new HomeViewModel(source);
        }

        @Override
        public HomeViewModel[] newArray(int size) {
            return new HomeViewModel[size];
        }
    };

    public boolean isDigistyleFragment() {
        return isDigistyleFragment;
    }

    /**
     * Overrides the default of true, and the value persists across parcelling through the trailing
     * byte.
     */
    public void setDigistyleFragment(boolean isDigistyleFragment) {
        this.isDigistyleFragment = isDigistyleFragment;
    }

}
