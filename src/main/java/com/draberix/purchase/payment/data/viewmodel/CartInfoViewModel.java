/*
 * Holds a cart's id, its price breakdown as raw strings, a discount flag, a gift-card flag, a
 * numeric price and its list of items, and is Parcelable. The price getters return text formatted
 * by PriceConverter, while getPayableAmount returns the raw payable string. resetPriceDetails
 * clears the breakdown but keeps the cart id, the numeric price and the items. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.common.BaseViewModel;
import com.draberix.utils.PriceConverter;

import java.util.ArrayList;

public class CartInfoViewModel extends BaseViewModel implements Parcelable {

    private String cartId;
    private String totalPrice;
    private String shippingCost;
    private String giftCardAmount;
    private String discount;
    private String payable;
    private long analyticsPrice;
    private boolean haveDiscount = false;
    private boolean isGiftCardRegistered;
    /**
     * Starts as an empty list, so a new instance never holds a null items list. The setter or the
     * Parcel constructor can replace it, and a list written as null comes back from the Parcel as
     * null.
     */
    private ArrayList<CartItemViewModel> cartItemViewModels = new ArrayList<>();

    public CartInfoViewModel() {
    }

    /**
     * The two flag bytes are read before payable, following writeToParcel and not the order the
     * fields are declared in. Changing only one side would misalign every field read after that
     * point.
     */
    protected CartInfoViewModel(Parcel in) {
        cartId = in.readString();
        totalPrice = in.readString();
        shippingCost = in.readString();
        giftCardAmount = in.readString();
        discount = in.readString();
        haveDiscount = in.readByte() != 0;
        isGiftCardRegistered = in.readByte() != 0;
        payable = in.readString();
        analyticsPrice = in.readLong();
        cartItemViewModels = in.createTypedArrayList(CartItemViewModel.CREATOR);
    }

    /**
     * Sets the price strings to empty strings rather than null, so a later getShippingCost call
     * does not fail on a null field. cartId, analyticsPrice and the items are left unchanged.
     */
    public void resetPriceDetails() {
        payable = "";
        haveDiscount = false;
        discount = "";
        shippingCost = "";
        totalPrice = "";
        giftCardAmount = "";
        isGiftCardRegistered = false;
    }

    public String getTotalPrice() {
        return PriceConverter.getPriceLabel(totalPrice);
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * A shipping cost of exactly "0" returns a fixed label in place of a formatted price, while
     * any other value, such as "15000", goes through PriceConverter. shippingCost must already be
     * set, or reset by resetPriceDetails, because equalsIgnoreCase is called on it.
     */
    public String getShippingCost() {
        if (shippingCost.equalsIgnoreCase("0"))
            return "رایگان";
        else
            return PriceConverter.getPriceLabel(shippingCost);
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getDiscount() {
        return PriceConverter.getPriceLabel(discount);
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPayable() {
        return PriceConverter.getPriceLabel(payable);
    }

    /**
     * Unlike getPayable, this returns the stored payable string without any formatting.
     */
    public String getPayableAmount() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public long getAnalyticsPrice() {
        return analyticsPrice;
    }

    public void setAnalyticsPrice(long analyticsPrice) {
        this.analyticsPrice = analyticsPrice;
    }

    public ArrayList<CartItemViewModel> getCartItemViewModels() {
        return cartItemViewModels;
    }

    public void setCartItemViewModels(ArrayList<CartItemViewModel> cartItemViewModels) {
        this.cartItemViewModels = cartItemViewModels;
    }

    public boolean isHaveDiscount() {
        return haveDiscount;
    }

    public void setHaveDiscount(boolean haveDiscount) {
        this.haveDiscount = haveDiscount;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getGiftCardAmount() {
        return PriceConverter.getPriceLabel(giftCardAmount);
    }

    public void setGiftCardAmount(String giftCardAmount) {
        this.giftCardAmount = giftCardAmount;
    }

    public boolean isGiftCardRegistered() {
        return isGiftCardRegistered;
    }

    public void setGiftCardRegistered(boolean giftCardRegistered) {
        isGiftCardRegistered = giftCardRegistered;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cartId);
        dest.writeString(totalPrice);
        dest.writeString(shippingCost);
        dest.writeString(giftCardAmount);
        dest.writeString(discount);
        dest.writeByte((byte)(haveDiscount ? 1 : 0));
        dest.writeByte((byte)(isGiftCardRegistered ? 1 : 0));
        dest.writeString(payable);
        dest.writeLong(analyticsPrice);
        // writeTypedList writes each item through CartItemViewModel's own writeToParcel, and
        // createTypedArrayList in the constructor reads each one back through that class's
        // CREATOR.
        dest.writeTypedList(cartItemViewModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CartInfoViewModel> CREATOR = new Creator<CartInfoViewModel>() {
        @Override
        public CartInfoViewModel createFromParcel(Parcel in) {
            return new CartInfoViewModel(in);
        }

        @Override
        public CartInfoViewModel[] newArray(int size) {
            return new CartInfoViewModel[size];
        }
    };
}
