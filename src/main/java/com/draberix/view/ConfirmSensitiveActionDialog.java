/*
 * Dialog fragment that asks the user to confirm a sensitive action with a warning message.
 * newInstance puts the message in the arguments bundle, and setResultCallback must be called
 * before the dialog is shown, since onCreateDialog throws IllegalStateException when either is
 * missing. Only the confirm button reports to the callback; the other button just closes the
 * dialog.
 */
package com.draberix.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draberix.R;

public class ConfirmSensitiveActionDialog extends DialogFragment {

    private static final String EXTRA_KEY_WARNING_MESSAGE = "message";

    private View rootView;
    /**
     * Held only in this field, not in the arguments, so an instance re-created by the framework
     * has no callback until one is set again.
     */
    private ResultCallback resultCallback;
    private String message;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Checked before building the view so that setupViews can rely on the callback and
        // message.
        verifyContractConditions();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Inflated without a parent because the AlertDialog provides the container through
        // setView.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirmation_sensitive_actions,null);
        setupViews();
        builder.setView(rootView);

        return builder.create();
    }


    /**
     * Throws IllegalStateException for a missing callback, missing arguments or a null message,
     * and on success caches the message.
     */
    private void verifyContractConditions(){

        if(resultCallback == null)
            throw new IllegalStateException("Result callback is null");

        if(getArguments() == null || getArguments().getString(EXTRA_KEY_WARNING_MESSAGE) == null)
            throw new IllegalStateException("String extra 'message' cannot be null");
        else
            message = getArguments().getString(EXTRA_KEY_WARNING_MESSAGE);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    private void setupViews(){

        TextView messageText = (TextView) rootView.findViewById(R.id.tv_deleteCartItemConfirmation_message);
        messageText.setText(message);

        Button confirmButton = (Button) rootView.findViewById(R.id.button_deleteCartItemConfirmation_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback fires before dismiss, while the dialog is still attached.
                resultCallback.onConfirm();
                dismiss();
            }
        });

        // This button only dismisses; the callback has no method for it, so the caller sees no
        // result, just as if the dialog were closed.
        Button addToPurchaseListButton = (Button) rootView.findViewById(R.id.button_deleteCartItemConfirmation_addToNextPurchaseList);
        addToPurchaseListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Creates the dialog showing the given warning message.
     * A result callback must be set before the dialog is shown.
     */
    public static ConfirmSensitiveActionDialog newInstance(String message) {

        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_WARNING_MESSAGE, message);

        ConfirmSensitiveActionDialog dialogFragment = new ConfirmSensitiveActionDialog();
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    /**
     * Must be called before the dialog is shown; see verifyContractConditions.
     */
    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }


    public interface ResultCallback{
        void onConfirm();
    }
}
