/*
 * Carries a success flag, a message, a code and a nested CartInfoViewModel, and is Parcelable. The
 * cart info is written with writeParcelable and read back with CartInfoViewModel's class loader,
 * so the whole cart state, items included, travels with this object.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardViewModel implements Parcelable {
    private boolean success;
    private String message;
    private String code;
    private CartInfoViewModel cartInfoViewModel;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GiftCardViewModel() {

    }

    public CartInfoViewModel getCartInfoViewModel() {
        return cartInfoViewModel;
    }

    public void setCartInfoViewModel(CartInfoViewModel cartInfoViewModel) {
        this.cartInfoViewModel = cartInfoViewModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(success ? 1 : 0));
        dest.writeString(message);
        dest.writeString(code);
        // writeParcelable records the nested object's class name before its data. A null
        // cartInfoViewModel is written as null and read back as null.
        dest.writeParcelable(cartInfoViewModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected GiftCardViewModel(Parcel in) {
        success = in.readByte() != 0;
        message = in.readString();
        code = in.readString();
        // The class loader passed here must be able to find CartInfoViewModel, because
        // readParcelable uses it to locate that class's CREATOR.
        cartInfoViewModel = in.readParcelable(CartInfoViewModel.class.getClassLoader());
    }

    public static final Creator<GiftCardViewModel> CREATOR = new Creator<GiftCardViewModel>() {
        @Override
        public GiftCardViewModel createFromParcel(Parcel in) {
            return new GiftCardViewModel(in);
        }

        @Override
        public GiftCardViewModel[] newArray(int size) {
            return new GiftCardViewModel[size];
        }
    };
}
