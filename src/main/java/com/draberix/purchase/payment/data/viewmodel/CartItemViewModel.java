/*
 * Describes one cart line: two titles, a price as text, a numeric price, a quantity, a colour name
 * and hex code, a size, an image URL, and expanded and gift flags. It is Parcelable, so
 * CartInfoViewModel can write whole lists of these as a typed list. The Parcel constructor mirrors
 * writeToParcel field by field, and the two must stay in step.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class CartItemViewModel implements Parcelable {

    private String id;

    private String primaryTitle;

    private String secondaryTitle;

    /**
     * Stored as text exactly as given, while analyticsPrice carries a separate numeric value.
     */
    private String price;

    private long analyticsPrice;

    /**
     * A plain int with no range check, so setCount accepts zero or negative values unchanged.
     */
    private int count;

    private String color;

    /**
     * Stored as given, separately from the colour name, and its format is never checked.
     */
    private String colorHexCode;

    private String size;

    private String cartItemImageUrl;

    /**
     * This state is written to the Parcel too, so a restored item keeps its expanded value.
     */
    private boolean isExpanded;

    private boolean isGift;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getAnalyticsPrice() {
        return analyticsPrice;
    }

    public void setAnalyticsPrice(long analyticsPrice) {
        this.analyticsPrice = analyticsPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCartItemImageUrl() {
        return cartItemImageUrl;
    }

    public void setCartItemImageUrl(String cartItemImageUrl) {
        this.cartItemImageUrl = cartItemImageUrl;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getColorHexCode() {
        return colorHexCode;
    }

    public void setColorHexCode(String colorHex) {
        this.colorHexCode = colorHex;
    }

    /**
     * The order of writes here defines the Parcel layout: four strings, then the long and the int,
     * then four more strings, then two flag bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(primaryTitle);
        dest.writeString(secondaryTitle);
        dest.writeString(price);
        dest.writeLong(analyticsPrice);
        dest.writeInt(count);
        dest.writeString(color);
        dest.writeString(colorHexCode);
        dest.writeString(size);
        dest.writeString(cartItemImageUrl);
        dest.writeByte((byte)(isExpanded ? 1 : 0));
        dest.writeByte((byte)(isGift ? 1 : 0));
    }

    public CartItemViewModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, so a new field has to be added at the
     * same position in both.
     */
    protected CartItemViewModel(Parcel in) {
        id = in.readString();
        primaryTitle = in.readString();
        secondaryTitle = in.readString();
        price = in.readString();
        analyticsPrice = in.readLong();
        count = in.readInt();
        color = in.readString();
        colorHexCode = in.readString();
        size = in.readString();
        cartItemImageUrl = in.readString();
        isExpanded = in.readByte() != 0;
        isGift = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CartInfoViewModel's createTypedArrayList relies on this CREATOR to rebuild each item.
     */
    public static final Creator<CartItemViewModel> CREATOR = new Creator<CartItemViewModel>() {
        @Override
        public CartItemViewModel createFromParcel(Parcel source) {
            return new CartItemViewModel(source);
        }

        @Override
        public CartItemViewModel[] newArray(int size) {
            return new CartItemViewModel[size];
        }
    };
}
