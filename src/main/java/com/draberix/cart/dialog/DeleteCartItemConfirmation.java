/*
 * Shows a confirmation dialog for a cart item that offers to delete it or to move it to the next
 * purchase list. onCreateDialog first checks that a ResultCallback has been set, then inflates the
 * layout and wires its controls. The confirm and next-purchase buttons report to that callback and
 * then dismiss, while the close icon only dismisses. Callers must call setResultCallback before
 * the dialog is shown.
 */
package com.draberix.cart.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;

public class DeleteCartItemConfirmation extends DialogFragment {

    private View rootView;

    /**
     * This is a plain field and is not saved in arguments or state, so every new instance,
     * including one the system recreates, needs it set again before onCreateDialog runs.
     */
    private ResultCallback resultCallback;

    public DeleteCartItemConfirmation() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        verifyContractConditions();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // No parent is given here; setView below attaches the inflated view to the dialog.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_cart_item_confirmation, null);

        setupViews();

        builder.setView(rootView);

        return builder.create();
    }

    private void verifyContractConditions() {

        // Failing here throws while the dialog is being created, instead of failing later with a
        // NullPointerException when a button is tapped.
        if (resultCallback == null)
            throw new IllegalStateException("Result callback is null");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void setupViews() {

        ((TextView) rootView.findViewById(R.id.tv_deleteCartItemConfirmation_message))
                .setText(getString(R.string.cart_deleteWarningMessage));

        ((Button) rootView.findViewById(R.id.button_deleteCartItemConfirmation_confirm))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        resultCallback.onConfirm();
                        dismiss();
                    }
                });


        ((Button) rootView.findViewById(R.id.button_deleteCartItemConfirmation_addToNextPurchaseList))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        resultCallback.onAddToNextPurchaseListButtonClicked();
                        dismiss();
                    }
                });

        ((ImageView) rootView.findViewById(R.id.iv_deleteCartItemConfirmation_close))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public interface ResultCallback {

        void onConfirm();

        void onAddToNextPurchaseListButtonClicked();
    }

}
