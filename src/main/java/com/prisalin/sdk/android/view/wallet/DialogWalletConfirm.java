/*
 * Dialog showing a wallet amount in rials with confirm and cancel buttons, and reporting the
 * choice to its target fragment. newInstance stores the amount. onCreate reads it back and
 * requires the target fragment as the callback. onViewCreated wires the buttons and fills in the
 * texts. The isCancel flag decides in onDismiss whether a close counts as a cancel.
 */
package com.prisalin.sdk.android.view.wallet;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.view.custom.SdkButton;
import com.prisalin.sdk.android.view.custom.SdkTextView;
import com.prisalin.sdk.android.view.custom.SingleClickListener;

import java.text.NumberFormat;

public final class DialogWalletConfirm extends DialogFragment
{
    public interface WalletConfirmDialog
    {
        void walletConfirm();
        void walletCancel();
    }


    public static final String TAG = "dialogWalletConfirm";

    /**
     * Taken from getTargetFragment, so before showing the dialog the caller must call
     * setTargetFragment with a fragment that implements WalletConfirmDialog.
     */
    private WalletConfirmDialog callback;

    private int amount;

    private SdkTextView titleView, amountView;

    private ImageView iconView;

    private SdkButton btnCancel, btnConfirm;

    /**
     * Starts true, so every way of closing reports walletCancel from onDismiss: the cancel button,
     * a back press or a touch outside. Only the confirm handler clears it.
     */
    private boolean isCancel = true;

    public static DialogWalletConfirm newInstance(int amount)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("amount", amount);

        DialogWalletConfirm walletConfirm = new DialogWalletConfirm();
        walletConfirm.setArguments(bundle);

        return walletConfirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        amount = getArguments().getInt("amount");

        // A target fragment of another type fails this cast with ClassCastException; a missing one
        // is caught by the null check below.
        callback = (WalletConfirmDialog)getTargetFragment();

        if (callback == null)
            throw new RuntimeException("target fragment must implement WalletConfirmCallback");

        setStyle(STYLE_NO_TITLE, R.style.SdkCancel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_wallet_confirm_sdk_digipay, container, false);

        titleView = (SdkTextView) view.findViewById(R.id.textView_wallet_title);

        amountView = (SdkTextView) view.findViewById(R.id.textView_wallet_amount);

        iconView = (ImageView) view.findViewById(R.id.image_view_wallet_icon);

        btnCancel = (SdkButton) view.findViewById(R.id.button_wallet_cancel);

        btnConfirm = (SdkButton) view.findViewById(R.id.button_wallet_confirm);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only dismisses; walletCancel then comes from onDismiss because isCancel is still
                // true.
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new SingleClickListener(new SingleClickListener.OnSingleClick()
        {
            @Override
            public void onClick()
            {
                dismiss();

                callback.walletConfirm();

                isCancel = false;
            }
        }));

        // Formats with the default locale's grouping, so in an English locale an amount of 150000
        // shows as "150,000", then a space and the rial label.
        amountView.setText(NumberFormat.getInstance().format(amount).concat(" ").concat(getString(R.string.sdk_rial)));

        titleView.setText(getString(R.string.sdk_wallet_balance));

        iconView.setImageResource(R.drawable.logo_negative);
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);

        if (isCancel && callback != null)
            callback.walletCancel();
    }
}
