/*
 * Shows a dialog where the user enters a voucher code and passes it to a VoucherPresenter built
 * from the cart info in the fragment arguments. After a request, the presenter drives this view
 * through the contract. It toggles the progress indicator, then either shows a message or hands
 * the accepted voucher to the OnVoucherRegistered listener and closes the dialog. The presenter is
 * attached in onStart and detached in onStop, so a reply that arrives while the dialog is stopped
 * is not delivered here.
 */
package com.draberix.purchase.payment.voucher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.custom.DigiButton;

public class VoucherDialog extends DialogFragment implements VoucherContract.View {
    /**
     * Created once in onCreate. It holds this view only between onStart and onStop.
     */
    private VoucherContract.Presenter presenter;
    /**
     * Receives an accepted voucher. It is null until setOnVoucherRegistered is called.
     */
    private OnVoucherRegistered onVoucherRegistered;

    private View rootView;
    private Button registerVoucherButton;
    private TextView messageTextView;
    private EditText voucherCodeEditText;
    private Button cancelButton;
    private CircleProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on newInstance having stored the cart info under the same "cart_info" key.
        // Without that factory, the fragment has no arguments here.
        CartInfoViewModel viewModel = getArguments().getParcelable("cart_info");
        presenter = new VoucherPresenter(viewModel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The layout is inflated without a parent, and the AlertDialog becomes its container.
        rootView = layoutInflater.inflate(R.layout.dialog_voucher, null, false);
        // This has to follow inflation, because setupViews finds every child through rootView.
        setupViews();
        builder.setView(rootView);
        return builder.create();
    }

    private void setupViews() {
        // The DigiButton cast is assigned to a Button field, which requires DigiButton to extend
        // Button.
        registerVoucherButton = (DigiButton) rootView.findViewById(R.id.button_voucher_register);
        messageTextView = (TextView) rootView.findViewById(R.id.tv_voucher_resultMessage);
        voucherCodeEditText = (EditText) rootView.findViewById(R.id.editText_voucher_voucherInput);
        cancelButton = (Button) rootView.findViewById(R.id.button_voucher_cancel);
        progressBar = (CircleProgressBar) rootView.findViewById(R.id.progressBar_voucher);

        cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                VoucherDialog.this.dismiss();
            }
        });

        registerVoucherButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Only an empty field is rejected, with an inline error and no request. The length
                // is counted after trimming, on the same code that is sent.
                String voucherCode = voucherCodeEditText.getText().toString().trim();
                if(voucherCode.length() > 0){
                    presenter.registerVoucher(voucherCode);
                }else{
                    voucherCodeEditText.setError(VoucherDialog.this.getString(R.string.voucher_emptyCodeError));
                }
            }
        });
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean isLoading) {
        // During a request, cancel is disabled and the register button is swapped out for the
        // spinner. No second code can be sent until the presenter passes false.
        if (isLoading) {
            cancelButton.setEnabled(false);

            registerVoucherButton.setVisibility(android.view.View.GONE);
            progressBar.setVisibility(android.view.View.VISIBLE);
        } else {
            cancelButton.setEnabled(true);

            registerVoucherButton.setVisibility(android.view.View.VISIBLE);
            progressBar.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showResultMessage(String message) {
        messageTextView.setVisibility(android.view.View.VISIBLE);
        messageTextView.setText(message);
    }

    @Override
    public void applyVoucherDiscount(VoucherViewModel voucherViewModel) {
        // The listener gets the voucher, already stamped with the entered code by the presenter,
        // before the dialog is dismissed.
        onVoucherRegistered.onRegister(voucherViewModel);

        this.dismiss();
    }

    @Override
    public void hideMessage() {
        // Hides the message view and clears its text.
        messageTextView.setVisibility(android.view.View.GONE);
        messageTextView.setText("");
    }

    public void setOnVoucherRegistered(OnVoucherRegistered onVoucherRegistered) {
        this.onVoucherRegistered = onVoucherRegistered;
    }

    public interface OnVoucherRegistered {
        void onRegister(VoucherViewModel voucherViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Once detached, the presenter drops any pending reply, so nothing else would reset the
        // buttons. The idle state is restored here for the next start.
        presenter.detachView();
        setProgressBarIndicator(false);
    }

    /**
     * Call this instead of the constructor so that onCreate can read the cart info from the
     * arguments.
     */
    public static VoucherDialog newInstance(CartInfoViewModel cartInfoViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cart_info", cartInfoViewModel);

        VoucherDialog voucherDialog = new VoucherDialog();
        voucherDialog.setArguments(bundle);

        return voucherDialog;
    }
}
