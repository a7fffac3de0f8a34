/*
 * Holds the extra data of one filter choice: a color hex string, a product count and a price
 * value. Gson fills it through the SerializedName keys, and it is passed around as a Parcelable.
 * Fields start at an empty string, 0 and 0, so keys missing from the JSON leave those defaults.
 */
package com.draberix.list.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductFilterAttributeMetaData implements Parcelable {
    /**
     * flag starts at NOT_DEFINED; PRICE_MIN_VALUE and PRICE_MAX_VALUE are the other values offered
     * for it.
     */
    public static final int NOT_DEFINED = -1;
    public static final int PRICE_MIN_VALUE = 100;
    public static final int PRICE_MAX_VALUE = 101;
    public static final Parcelable.Creator<ProductFilterAttributeMetaData> CREATOR = new Parcelable.Creator<ProductFilterAttributeMetaData>() {
        @Override
        public ProductFilterAttributeMetaData createFromParcel(Parcel source) {
            return new ProductFilterAttributeMetaData(source);
        }

        @Override
        public ProductFilterAttributeMetaData[] newArray(int size) {
            return new ProductFilterAttributeMetaData[size];
        }
    };
    @SerializedName("color_hex")
    private String colorHex = "";
    @SerializedName("products_count")
    private int productsCount =0;
    @SerializedName("price_value")
    private long priceValue = 0L;
    /**
     * flag is not written to the parcel, so a copy rebuilt through CREATOR holds NOT_DEFINED
     * whatever flag the original had.
     */
    private int flag = NOT_DEFINED;

    public ProductFilterAttributeMetaData() {
    }

    /**
     * Reads in the same order writeToParcel writes, string then int then long; changing one side
     * alone shifts every later field.
     */
    protected ProductFilterAttributeMetaData(Parcel in) {
        this.colorHex = in.readString();
        this.productsCount = in.readInt();
        this.priceValue = in.readLong();
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public void setProductsCount(int productsCount) {
        this.productsCount = productsCount;
    }

    public long getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(long priceValue) {
        this.priceValue = priceValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.colorHex);
        dest.writeInt(this.productsCount);
        dest.writeLong(this.priceValue);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
