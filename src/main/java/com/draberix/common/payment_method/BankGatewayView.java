/*
 * Shows one bank gateway as a tappable tile with its icon and reports taps back to the owning
 * list. The constructor stores the view model and listener, builds the tile, then loads the icon
 * from the model's thumbnail URL. The click handler passes that same view model to the listener,
 * which in this package is PaymentMethodsView deciding the selection.
 */
package com.draberix.common.payment_method;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.purchase.payment.data.viewmodel.BankGatewayViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class BankGatewayView extends FrameLayout
{
    private PaymentMethodsView parent;

    private BankGatewayViewModel bankGatewayViewModel;

    private SimpleDraweeView bankGatewayIconImageView;

    private OnBankGatewayClickListener bankGatewayClickListener;

    public BankGatewayView(Context context, PaymentMethodsView parent,
                           BankGatewayViewModel bankGatewayViewModel, OnBankGatewayClickListener bankGatewayClickListener)
    {
        super(context);

        this.bankGatewayViewModel = bankGatewayViewModel;
        this.parent = parent;
        this.bankGatewayClickListener = bankGatewayClickListener;

        // Must run before the icon load below, since it is what assigns bankGatewayIconImageView.
        init();

        FrescoHelper.setImageUrl(bankGatewayIconImageView, bankGatewayViewModel.getImageThumbUrl());
    }

    private void init()
    {
        // Inflated with attachToRoot true, so the layout's views become children of this tile.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bank_gateway, this, true);

        bankGatewayIconImageView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView_gatewayIcon);

        findViewById(R.id.frame_bankGateway).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bankGatewayClickListener.onBankGatewayClickListener(bankGatewayViewModel);
            }
        });
    }

    public interface OnBankGatewayClickListener
    {
        void onBankGatewayClickListener(BankGatewayViewModel bankGatewayViewModel);
    }

}
