/*
 * Models one filter group from the list response, which Gson deserializes: an id, a title, an
 * attributes type string and the list of its selectable values. String constants are provided for
 * values of the attributes type. getSelectedAttributeCount counts the applied values. The group is
 * parcelable, with its values written and read as a typed list.
 */
package com.draberix.list.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductFilterViewModel implements Parcelable {
    public static final String ATTRIBUTE_TYPE_BRAND = "brand";
    public static final String ATTRIBUTE_TYPE_PRODUCT_TYPE = "type";
    public static final String ATTRIBUTE_TYPE_COLOR = "color";
    public static final String ATTRIBUTE_TYPE_PRICE = "price";
    public static final String ATTRIBUTE_TYPE_SIZE = "size";
    public static final String ATTRIBUTE_TYPE_DEFAULT_CHECK = "check";
    public static final String ATTRIBUTE_TYPE_DEFAULT_RADIO = "radio";
    public static final Parcelable.Creator<ProductFilterViewModel> CREATOR = new Parcelable.Creator<ProductFilterViewModel>() {
        @Override
        public ProductFilterViewModel createFromParcel(Parcel source) {
            return new ProductFilterViewModel(source);
        }

        @Override
        public ProductFilterViewModel[] newArray(int size) {
            return new ProductFilterViewModel[size];
        }
    };
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("attributes_type")
    private String attributesType;


    /**
     * Starts as an empty list so addFilterAttribute works on a fresh object. The setter can
     * replace it with null, which getSelectedAttributeCount tolerates and addFilterAttribute does
     * not.
     */
    @SerializedName("attributes")
    private ArrayList<ProductFilterAttributeViewModel> filterAttributeViewModels = new ArrayList<>();

    public ProductFilterViewModel() {
    }

    /**
     * Reads in writeToParcel's order; the values are rebuilt through the attribute class's
     * CREATOR.
     */
    protected ProductFilterViewModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.attributesType = in.readString();
        this.filterAttributeViewModels = in.createTypedArrayList(ProductFilterAttributeViewModel.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttributesType() {
        return attributesType;
    }

    public void setAttributesType(String attributesType) {
        this.attributesType = attributesType;
    }

    public ArrayList<ProductFilterAttributeViewModel> getFilterAttributeViewModels() {
        return filterAttributeViewModels;
    }

    public void setFilterAttributeViewModels(ArrayList<ProductFilterAttributeViewModel> filterAttributeViewModels) {
        this.filterAttributeViewModels = filterAttributeViewModels;
    }

    /**
     * Counts values whose applied flag is set. For example, three values with two applied gives 2;
     * a null or empty list gives 0.
     */
    public int getSelectedAttributeCount() {
        int count = 0;
        if (filterAttributeViewModels != null) {
            for (int i = 0; i < filterAttributeViewModels.size(); i++) {
                if (filterAttributeViewModels.get(i).isApplied())
                    count++;
            }
        }
        return count;
    }

    /**
     * Appends without checking for duplicates, so the same value added twice is counted twice.
     */
    public void addFilterAttribute(ProductFilterAttributeViewModel attributeViewModel) {
        filterAttributeViewModels.add(attributeViewModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.attributesType);
        // writeTypedList writes each element through its own writeToParcel, so pending-edit state
        // is not carried across.
        dest.writeTypedList(this.filterAttributeViewModels);
    }
}
