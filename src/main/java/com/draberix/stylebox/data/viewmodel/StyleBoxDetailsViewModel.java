/*
 * Holds the data of one style box for a details screen: identity, title, image, category, a
 * remaining-time model and the list of product models, plus three money amounts kept as raw longs.
 * The price getters turn each amount into display text through PriceConverter, while
 * getDiscountValue exposes the raw discount. Instances travel between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.draberix.stylebox.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.common.BaseViewModel;
import com.draberix.utils.PriceConverter;

import java.util.ArrayList;
import java.util.List;

public class StyleBoxDetailsViewModel extends BaseViewModel implements Parcelable {

    private String id;
    private String title;
    private long discount;
    private long payablePrice;
    private long totalPrice;
    private String categoryId;
    private String imageUrl;
    private RemainingTimeViewModel remainingTimeViewModel;
    /**
     * Starts as an empty list so a model built with the no-argument constructor needs no null
     * check. The getter and setter hand over the list reference itself, so changes made through
     * either affect this model's list.
     */
    private List<StyleBoxProductViewModel> productViewModels = new ArrayList<>();


    public StyleBoxDetailsViewModel(){}

    protected StyleBoxDetailsViewModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        discount = in.readLong();
        payablePrice = in.readLong();
        totalPrice = in.readLong();
        categoryId = in.readString();
        imageUrl = in.readString();
        remainingTimeViewModel = in.readParcelable(RemainingTimeViewModel.class.getClassLoader());
        // readList appends into an existing list instead of returning one, so a fresh list is
        // created first. The class loader lets each element be rebuilt as a
        // StyleBoxProductViewModel.
        productViewModels = new ArrayList<>();
        in.readList(productViewModels,StyleBoxProductViewModel.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<StyleBoxDetailsViewModel> CREATOR = new Creator<StyleBoxDetailsViewModel>() {
        @Override
        public StyleBoxDetailsViewModel createFromParcel(Parcel in) {
            return new StyleBoxDetailsViewModel(in);
        }

        @Override
        public StyleBoxDetailsViewModel[] newArray(int size) {
            return new StyleBoxDetailsViewModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns display text, not a number; use getDiscountValue when the raw amount is needed for
     * arithmetic or comparison.
     */
    public String getDiscount() {
        return PriceConverter.getPriceLabel(discount);
    }

    public long getDiscountValue(){
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public String getPayablePrice() {
        return PriceConverter.getPriceLabel(payablePrice);
    }

    public void setPayablePrice(long payablePrice) {
        this.payablePrice = payablePrice;
    }

    public String getTotalPrice() {
        return PriceConverter.getPriceLabel(totalPrice);
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public RemainingTimeViewModel getRemainingTimeViewModel() {
        return remainingTimeViewModel;
    }

    public void setRemainingTimeViewModel(RemainingTimeViewModel remainingTimeViewModel) {
        this.remainingTimeViewModel = remainingTimeViewModel;
    }


    public List<StyleBoxProductViewModel> getProductViewModels() {
        return productViewModels;
    }

    public void setProductViewModels(List<StyleBoxProductViewModel> productViewModels) {
        this.productViewModels = productViewModels;
    }

    /**
     * Zero means the parceled data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeLong(discount);
        dest.writeLong(payablePrice);
        dest.writeLong(totalPrice);
        dest.writeString(categoryId);
        dest.writeString(imageUrl);
        dest.writeParcelable(remainingTimeViewModel,flags);
        dest.writeList(productViewModels);
    }
}
