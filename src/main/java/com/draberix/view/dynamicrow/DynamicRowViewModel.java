/*
 * Holds one dynamic row's data. Gson fills it from the JSON keys id, type, title, banners and
 * products, and it travels between Android components as a Parcelable. The type picks the layout
 * in DynamicRow. dataType has no JSON key and is set in code; it decides whether product prices
 * are shown.
 */
package com.draberix.view.dynamicrow;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.home.viewmodel.BannerViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DynamicRowViewModel implements Parcelable {

    public static final Creator<DynamicRowViewModel> CREATOR = new Creator<DynamicRowViewModel>() {
        @Override
        public DynamicRowViewModel createFromParcel(Parcel in) {
            return new DynamicRowViewModel(in);
        }

        @Override
        public DynamicRowViewModel[] newArray(int size) {
            return new DynamicRowViewModel[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("banners")
    private List<BannerViewModel> banners = new ArrayList<>();
    @SerializedName("products")
    private ArrayList<ProductViewModel> products;
    private int dataType;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
     * side only would misread the parcel.
     */
    protected DynamicRowViewModel(Parcel in) {
        id = in.readString();
        type = in.readInt();
        title = in.readString();
        banners = in.createTypedArrayList(BannerViewModel.CREATOR);
        products = in.createTypedArrayList(ProductViewModel.CREATOR);
        dataType = in.readInt();
    }

    public DynamicRowViewModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BannerViewModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerViewModel> banners) {
        this.banners = banners;
    }

    public ArrayList<ProductViewModel> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductViewModel> products) {
        this.products = products;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(title);
        // Typed lists are written with their size so createTypedArrayList can rebuild them. A null
        // list is written as a marker and read back as null.
        dest.writeTypedList(banners);
        dest.writeTypedList(products);
        dest.writeInt(dataType);
    }
}
