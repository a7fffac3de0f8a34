/*
 * Describes one product inside a style box: ids, titles, image, a raw price, availability and
 * size-error flags, and the list of size options. getPrice returns a fixed text label instead of
 * the price when the product is marked as not existing; otherwise it formats the amount with
 * PriceConverter. getSelectedSizeId scans the size options for the one marked selected. The class
 * is Parcelable: writeToParcel and the Parcel constructor share one field order, store booleans as
 * single bytes and store the size list as a typed list.
 */
package com.draberix.stylebox.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.utils.PriceConverter;

import java.util.ArrayList;
import java.util.List;

public class StyleBoxProductViewModel implements Parcelable{

    private String productId;
    private String brandTitle;
    private long price;
    private String imageUrl;
    private String productTitle;
    private boolean hasSizeError = false;
    private boolean isExist;
    private List<SizeViewModel> sizeViewModels = new ArrayList<>();

    public StyleBoxProductViewModel(){}

    protected StyleBoxProductViewModel(Parcel in) {
        productId = in.readString();
        brandTitle = in.readString();
        price = in.readLong();
        imageUrl = in.readString();
        productTitle = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, so any non-zero byte reads back
        // as true.
        hasSizeError = in.readByte() != 0;
        // createTypedArrayList returns null when a null list was written, so sizeViewModels can be
        // null after unparceling even though it starts as an empty list. getSelectedSizeId guards
        // against that case.
        sizeViewModels = in.createTypedArrayList(SizeViewModel.CREATOR);
        isExist = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when recreating products from a Parcel,
     * including each element of a parent model's product list.
     */
    public static final Creator<StyleBoxProductViewModel> CREATOR = new Creator<StyleBoxProductViewModel>() {
        @Override
        public StyleBoxProductViewModel createFromParcel(Parcel in) {
            return new StyleBoxProductViewModel(in);
        }

        @Override
        public StyleBoxProductViewModel[] newArray(int size) {
            return new StyleBoxProductViewModel[size];
        }
    };

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getPrice() {

        // Availability is checked before the amount, so an unavailable product never shows its
        // stored price, even a non-zero one.
        if (!isExist)
            return "ناموجود";

        return PriceConverter.getPriceLabel(price);
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public List<SizeViewModel> getSizeViewModels() {
        return sizeViewModels;
    }

    public void setSizeViewModels(List<SizeViewModel> sizeViewModels) {
        this.sizeViewModels = sizeViewModels;
    }

    public boolean isHasSizeError() {
        return hasSizeError;
    }

    public void setHasSizeError(boolean hasSizeError) {
        this.hasSizeError = hasSizeError;
    }

    /**
     * Returns the id of the first selected size. With options A (not selected), B (selected) and C
     * (selected), the result is B's id. It returns null when the list is null, empty or has no
     * selected entry.
     */
    @Nullable
    public String getSelectedSizeId(){

        if (sizeViewModels == null || sizeViewModels.isEmpty())
            return null;

        for (int i = 0 ; i < sizeViewModels.size() ; i++) {

            if (!sizeViewModels.get(i).isSelected())
                continue;

           return sizeViewModels.get(i).getId();
        }

        return null;
    }

    // Always reports false; the size check has no effect.
    private boolean isProductExist(){
        if (sizeViewModels != null && !sizeViewModels.isEmpty()){

        }

        return false;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(brandTitle);
        dest.writeLong(price);
        dest.writeString(imageUrl);
        dest.writeString(productTitle);
        dest.writeByte((byte) (hasSizeError ? 1 : 0));
        dest.writeTypedList(sizeViewModels);
        dest.writeByte((byte) (isExist ? 1 : 0));
    }
}
