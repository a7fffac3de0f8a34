/*
 * Holds one style box as shown in a list: identity, title, cover image, category, three money
 * amounts kept as raw longs, three product image urls with a flag for further images, a brand
 * model and a remaining-time model. The price getters format the raw amounts through
 * PriceConverter, while getDiscountValue returns the discount unchanged. getRemainingTimeViewModel
 * hides a countdown that has reached zero in every unit. writeToParcel and the Parcel constructor,
 * used by CREATOR, must list the fields in the same order.
 */
package com.draberix.stylebox.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.draberix.common.BaseViewModel;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.utils.PriceConverter;

public class StyleBoxViewModel extends BaseViewModel implements Parcelable{

    private String id;
    private String title;
    private long discount;
    private long payablePrice;
    private long totalPrice;
    private String categoryId;
    private String imageUrl;
    private RemainingTimeViewModel remainingTimeViewModel;
    private String product1ImageUrl;
    private String product2ImageUrl;
    private String product3sImageUrl;
    private boolean hasMoreImages;
    private BrandViewModel brandViewModel;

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
     * Returns the raw discount amount, unformatted; getDiscount gives the display text of the same
     * value.
     */
    public long getDiscountValue() {
        return discount;
    }

    public String getDiscount() {
        return PriceConverter.getPriceLabel(discount);
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    /**
     * No raw getter exists for the payable or total amount, so only their formatted text is
     * exposed to callers.
     */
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

    public String getProduct3sImageUrl() {
        return product3sImageUrl;

    }

    /**
     * Stores into product3sImageUrl, which is read back through getProduct3sImageUrl.
     */
    public void setProduct3ImageUrl(String product3sImageUrl) {
        this.product3sImageUrl = product3sImageUrl;
    }

    public String getProduct2ImageUrl() {
        return product2ImageUrl;
    }

    public void setProduct2ImageUrl(String product2ImageUrl) {
        this.product2ImageUrl = product2ImageUrl;
    }

    public String getProduct1ImageUrl() {
        return product1ImageUrl;
    }

    public void setProduct1ImageUrl(String product1ImageUrl) {
        this.product1ImageUrl = product1ImageUrl;
    }

    // A remaining time of zero days, hours and minutes is reported as absent.
    @Nullable
    public RemainingTimeViewModel getRemainingTimeViewModel() {

        // All three units must be zero for null: day 0, hour 0, min 5 still returns the model,
        // while day 0, hour 0, min 0 returns null. The stored field is not changed either way, and
        // writeToParcel writes the field directly, so a zeroed countdown still travels through a
        // Parcel.
        if (remainingTimeViewModel.getDay() == 0 && remainingTimeViewModel.getHour() == 0 && remainingTimeViewModel.getMin() == 0)
            return null;

        return remainingTimeViewModel;
    }

    public void setRemainingTimeViewModel(RemainingTimeViewModel remainingTimeViewModel) {
        this.remainingTimeViewModel = remainingTimeViewModel;
    }

    /**
     * Tells the list whether more product images exist beyond the three urls held here.
     */
    public boolean isHasMoreImages() {
        return hasMoreImages;
    }

    public void setHasMoreImages(boolean hasMoreImages) {
        this.hasMoreImages = hasMoreImages;
    }

    public BrandViewModel getBrandViewModel() {
        return brandViewModel;
    }

    public void setBrandViewModel(BrandViewModel brandViewModel) {
        this.brandViewModel = brandViewModel;
    }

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
        dest.writeString(product1ImageUrl);
        dest.writeString(product2ImageUrl);
        dest.writeString(product3sImageUrl);
        dest.writeByte((byte) (hasMoreImages ? 1 : 0));
        dest.writeParcelable(remainingTimeViewModel,flags);
        dest.writeParcelable(brandViewModel,flags);
    }

    public StyleBoxViewModel(){}

    /**
     * Reads the fields back in writeToParcel's order. Each nested model gets its own class loader
     * so readParcelable can find its CREATOR.
     */
    protected StyleBoxViewModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        discount = in.readLong();
        payablePrice = in.readLong();
        totalPrice = in.readLong();
        categoryId = in.readString();
        imageUrl = in.readString();
        product1ImageUrl = in.readString();
        product2ImageUrl = in.readString();
        product3sImageUrl = in.readString();
        // Any non-zero byte means true; writeToParcel only writes 1 or 0.
        hasMoreImages = in.readByte() != 0;
        remainingTimeViewModel = in.readParcelable(RemainingTimeViewModel.class.getClassLoader());
        brandViewModel = in.readParcelable(BrandViewModel.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<StyleBoxViewModel> CREATOR = new Creator<StyleBoxViewModel>() {
        @Override
        public StyleBoxViewModel createFromParcel(Parcel in) {
            return new StyleBoxViewModel(in);
        }

        @Override
        public StyleBoxViewModel[] newArray(int size) {
            return new StyleBoxViewModel[size];
        }
    };

}
