/*
 * Builds a password-reset dialog with one input field and a submit button, and routes the entered
 * text to an email-based or a phone-based reset request. The input is tested as an email first and
 * as a phone number only if that fails, so text passing both checks takes the email route. Each
 * request reports back through a WebApiListener whose callbacks decide whether the dialog closes
 * and where the message appears.
 */
package com.draberix.account.forgotpassword;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.draberix.R;
import com.draberix.account.AccountValidator;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.main.MainActivity;
import com.draberix.utils.NumberConverter;
import com.draberix.view.Util;

public class ForgotPasswordDialog extends DialogFragment {
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent because AlertDialog.Builder.setView attaches it; setupViews must
        // run after this line since it looks up children of rootView.
        rootView = inflater.inflate(R.layout.dialog_forgot_password, null, false);

        setupViews();

        builder.setView(rootView);
        return builder.create();
    }

    private void setupViews() {
        final EditText userNameEditText = rootView.findViewById(R.id.editText_forgotPassword_email);
        Button submit = rootView.findViewById(R.id.button_forgotPassword_submit);
        submit.setOnClickListener(v -> {
            String userName = userNameEditText.getText().toString();
            // Validation sees the raw text; NumberConverter is applied only afterwards, to the
            // value actually sent.
            if (AccountValidator.validateEmail(userName)) {
                String email = NumberConverter.convertStringToEnglishNumber(userName);
                WebApiHelper.forgotPassword(email, new WebApiListener<ForgotPassServerModel>() {
                    @Override
                    public void onResponse(ForgotPassServerModel result) {
                        // On the email route the dialog closes on success and on failure alike,
                        // and the message goes through MainActivity rather than staying in the
                        // dialog.
                        ForgotPasswordDialog.this.dismiss();
                        MainActivity.getInstance().showMessage(result.getDescription(), -1);
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        ForgotPasswordDialog.this.dismiss();
                        MainActivity.getInstance().showMessage(errorMessage, -1);
                    }
                });
            } else if (AccountValidator.validatePhoneNumber(userName)) {
                String phone = NumberConverter.convertStringToEnglishNumber(userName);
                WebApiHelper.forgotPasswordForPhoneNumberAccount(phone, new WebApiListener<ForgotPasswordByPhoneResponse>() {
                    @Override
                    public void onResponse(ForgotPasswordByPhoneResponse response) {
                        // A false Status keeps the dialog open so the user can correct the number,
                        // with the server message shown as a toast.
                        if (response.getStatus()) {
                            ForgotPasswordDialog.this.dismiss();
                            MainActivity.getInstance().showMessage(response.getMessage(), -1);
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        Util.closeKeyboard(getActivity());
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        // The reply can arrive after the fragment is detached, when getActivity()
                        // is null and there is nothing to toast into; on errors the dialog is left
                        // open.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                        Util.closeKeyboard(getActivity());
                    }
                });

            } else {
                // Neither check passed, so the field shows the error and takes focus, and no
                // request is made.
                userNameEditText.setError(getString(R.string.forgotPassword_email_error));
                userNameEditText.requestFocus();
            }
        });
    }
}
