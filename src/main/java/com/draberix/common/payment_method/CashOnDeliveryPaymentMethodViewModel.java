/*
 * Extends the shared payment method model with one message string, written after the parent's
 * parcel data, so the subclass and its message survive being passed as a Parcelable.
 */
package com.draberix.common.payment_method;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;

/**
 * Payment method model for cash on delivery; it carries the method's description as a message.
 */
public class CashOnDeliveryPaymentMethodViewModel extends PaymentMethodViewModel
{
    private String message;

    public CashOnDeliveryPaymentMethodViewModel()
    {
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parent's data must come first, because the Parcel constructor calls super(in) before
        // it reads message; both sides depend on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
    }

    protected CashOnDeliveryPaymentMethodViewModel(Parcel in)
    {
        super(in);
        this.message = in.readString();
    }

    /**
     * Rebuilds this subclass, message included, through the protected Parcel constructor, so an
     * unparcelled object keeps its cash on delivery type.
     */
    public static final Parcelable.Creator<CashOnDeliveryPaymentMethodViewModel> CREATOR = new Parcelable.Creator<CashOnDeliveryPaymentMethodViewModel>()
    {
        @Override
        public CashOnDeliveryPaymentMethodViewModel createFromParcel(Parcel source)
        {
            return new CashOnDeliveryPaymentMethodViewModel(source);
        }

        @Override
        public CashOnDeliveryPaymentMethodViewModel[] newArray(int size)
        {
            return new CashOnDeliveryPaymentMethodViewModel[size];
        }
    };
}
