/*
 * Model for online payment that also carries the bank gateways the user may choose from, and can
 * pass through an Android Parcel with them. The gateway list is written after the superclass
 * fields. The Parcel constructor, which CREATOR calls, reads them back in the same order.
 */
package com.draberix.common.payment_method;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.purchase.payment.data.viewmodel.BankGatewayViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;

import java.util.ArrayList;

public class OnlinePaymentMethodViewModel extends PaymentMethodViewModel
{
    private ArrayList<BankGatewayViewModel> bankGatewayViewModels;

    public OnlinePaymentMethodViewModel()
    {
    }

    public ArrayList<BankGatewayViewModel> getBankGatewayViewModels()
    {
        return bankGatewayViewModels;
    }

    public void setBankGatewayViewModels(ArrayList<BankGatewayViewModel> bankGatewayViewModels)
    {
        this.bankGatewayViewModels = bankGatewayViewModels;
    }

    @Override
    public int describeContents()
    {
        // The parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel. The Parcel constructor reads the superclass fields
        // first and then this list, so reordering either side would misread the data.
        dest.writeTypedList(this.bankGatewayViewModels);
    }

    protected OnlinePaymentMethodViewModel(Parcel in)
    {
        super(in);
        this.bankGatewayViewModels = in.createTypedArrayList(BankGatewayViewModel.CREATOR);
    }

    public static final Parcelable.Creator<OnlinePaymentMethodViewModel> CREATOR = new Parcelable.Creator<OnlinePaymentMethodViewModel>()
    {
        @Override
        public OnlinePaymentMethodViewModel createFromParcel(Parcel source)
        {
            return new OnlinePaymentMethodViewModel(source);
        }

        @Override
        public OnlinePaymentMethodViewModel[] newArray(int size)
        {
            return new OnlinePaymentMethodViewModel[size];
        }
    };
}
