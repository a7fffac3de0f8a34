/*
 * Carries a voucher code, the message returned for it, whether it was registered and an attached
 * cart snapshot, so the voucher outcome can be handed around as one Parcelable. writeToParcel and
 * the protected Parcel constructor handle the four fields in the same fixed order. The nested
 * CartInfoViewModel is delegated to its own Parcelable code.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Voucher viewModel
 */

public class VoucherViewModel implements Parcelable {
    private String code;
    private String resultMessage;
    /**
     * Sent as one byte in the parcel, 1 for true, and any non-zero byte reads back as true.
     */
    private boolean isVoucherRegistered;
    private CartInfoViewModel cartInfoViewModel;

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public VoucherViewModel() {
    }

    public boolean isVoucherRegistered() {
        return isVoucherRegistered;
    }

    public void setVoucherRegistered(boolean voucherRegistered) {
        isVoucherRegistered = voucherRegistered;
    }

    public CartInfoViewModel getCartInfoViewModel() {
        return cartInfoViewModel;
    }

    public void setCartInfoViewModel(CartInfoViewModel cartInfoViewModel) {
        this.cartInfoViewModel = cartInfoViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, message, flag, cart must stay aligned with the constructor below, since
        // the parcel is read by position.
        dest.writeString(this.code);
        dest.writeString(this.resultMessage);
        dest.writeByte(this.isVoucherRegistered ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.cartInfoViewModel, flags);
    }

    protected VoucherViewModel(Parcel in) {
        this.code = in.readString();
        this.resultMessage = in.readString();
        this.isVoucherRegistered = in.readByte() != 0;
        // Read with CartInfoViewModel's class loader so the nested object can be resolved, and a
        // null cart stays null.
        this.cartInfoViewModel = in.readParcelable(CartInfoViewModel.class.getClassLoader());
    }

    public static final Creator<VoucherViewModel> CREATOR = new Creator<VoucherViewModel>() {
        @Override
        public VoucherViewModel createFromParcel(Parcel source) {
            return new VoucherViewModel(source);
        }

        @Override
        public VoucherViewModel[] newArray(int size) {
            return new VoucherViewModel[size];
        }
    };
}
