/*
 * Gathers what the payment step needs into one Parcelable so it can be passed between Android
 * components: shipping details, cart info, the list of payment methods, voucher and gift-card
 * state, and two display flags. Plain setters fill the fields. writeToParcel flattens them in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Nested view models go through their own Parcelable code, so each of those
 * classes must also round-trip correctly for this one to.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Payment viewModel
 */

public class PaymentViewModel implements Parcelable {
    private ShippingInfoViewModel shippingInfoViewModel;
    private CartInfoViewModel cartInfoViewModel;

    /**
     * Sent as a typed list and rebuilt with PaymentMethodViewModel.CREATOR into a new ArrayList. A
     * null list is written as a negative count and comes back as null.
     */
    private ArrayList<PaymentMethodViewModel> paymentMethodViewModels;

    /**
     * Both flags travel through the parcel as single bytes, 1 for true and 0 for false.
     */
    private boolean showVoucher;
    private boolean saleEnabled;
    private VoucherViewModel voucherViewModel;
    private GiftCardViewModel giftCardViewModel;

    public ShippingInfoViewModel getShippingInfoViewModel() {
        return shippingInfoViewModel;
    }

    public void setShippingInfoViewModel(ShippingInfoViewModel shippingInfoViewModel) {
        this.shippingInfoViewModel = shippingInfoViewModel;
    }

    public CartInfoViewModel getCartInfoViewModel() {
        return cartInfoViewModel;
    }

    public void setCartInfoViewModel(CartInfoViewModel cartInfoViewModel) {
        this.cartInfoViewModel = cartInfoViewModel;
    }

    public ArrayList<PaymentMethodViewModel> getPaymentMethodViewModels() {
        return paymentMethodViewModels;
    }

    public void setPaymentMethodViewModels(ArrayList<PaymentMethodViewModel> paymentMethodViewModels) {
        this.paymentMethodViewModels = paymentMethodViewModels;
    }

    public boolean isShowVoucher() {
        return showVoucher;
    }

    public void setShowVoucher(boolean showVoucher) {
        this.showVoucher = showVoucher;
    }

    public boolean isSaleEnabled() {
        return saleEnabled;
    }

    public void setSaleEnabled(boolean saleEnabled) {
        this.saleEnabled = saleEnabled;
    }

    public static final String EXTRA_CART_INFO_VIEW_MODEL = "cart_info";
    public PaymentViewModel() {
    }

    public VoucherViewModel getVoucherViewModel() {
        return voucherViewModel;
    }

    public void setVoucherViewModel(VoucherViewModel voucherViewModel) {
        this.voucherViewModel = voucherViewModel;
    }

    public GiftCardViewModel getGiftCardViewModel() {
        return giftCardViewModel;
    }

    public void setGiftCardViewModel(GiftCardViewModel giftCardViewModel) {
        this.giftCardViewModel = giftCardViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The Parcel constructor must read these seven values in
        // exactly this sequence, because a Parcel is read by position. Adding or reordering a
        // field here without the same change there shifts every later read.
        dest.writeParcelable(this.shippingInfoViewModel, flags);
        dest.writeParcelable(this.cartInfoViewModel, flags);
        dest.writeTypedList(this.paymentMethodViewModels);
        dest.writeByte(this.showVoucher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.saleEnabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.voucherViewModel, flags);
        dest.writeParcelable(this.giftCardViewModel, flags);
    }

    protected PaymentViewModel(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so the class name stored by
        // writeParcelable can be resolved, and a null written on the other side comes back as
        // null.
        this.shippingInfoViewModel = in.readParcelable(ShippingInfoViewModel.class.getClassLoader());
        this.cartInfoViewModel = in.readParcelable(CartInfoViewModel.class.getClassLoader());
        this.paymentMethodViewModels = in.createTypedArrayList(PaymentMethodViewModel.CREATOR);
        // Any non-zero byte reads as true, matching the 1/0 encoding used when writing.
        this.showVoucher = in.readByte() != 0;
        this.saleEnabled = in.readByte() != 0;
        this.voucherViewModel = in.readParcelable(VoucherViewModel.class.getClassLoader());
        this.giftCardViewModel = in.readParcelable(GiftCardViewModel.class.getClassLoader());
    }

    /**
     * Android uses this static hook to rebuild instances. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<PaymentViewModel> CREATOR = new Creator<PaymentViewModel>() {
        @Override
        public PaymentViewModel createFromParcel(Parcel source) {
            return new PaymentViewModel(source);
        }

        @Override
        public PaymentViewModel[] newArray(int size) {
            return new PaymentViewModel[size];
        }
    };
}
