/*
 * Runs the sign-up logic for the sign-up view: it validates the typed identifier and password,
 * registers by email or starts phone verification, and drives Google sign-in through a
 * GoogleApiClient. attachView creates and connects a new client, and detachView disconnects it and
 * drops the view, so the web callbacks return early once the view is gone. Email registration and
 * Google login both report back through onAccountApiResultReceived, which clears progress and
 * finishes the screen on success.
 */
package com.draberix.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.draberix.R;
import com.draberix.account.registerbyphone.RegisterByPhoneActivity;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.pdp.comments.LoginEvent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.greenrobot.eventbus.EventBus;

public class SignUpPresenter implements SignUpContract.SignUpPresenter, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "SignUpPresenter";

    private SignUpContract.SignUpView view;
    private AccountHelper accountHelper;
    private GoogleApiClient googleApiClient;
    /**
     * Set when a connection fails because Play services needs an update, and reset on a successful
     * connection; onGoogleSignUpClick uses it to choose the update dialog over a plain error.
     */
    private boolean isUpdateRequired = false;

    public SignUpPresenter(AccountHelper accountHelper) {
        this.accountHelper = accountHelper;
    }

    /*
    * Use to link presenter to it's view
    * */
    @Override
    public void attachView(SignUpContract.SignUpView view) {

        this.view = view;
        // A fresh client is built and connected on each attach because detachView disconnects the
        // old one; connect is asynchronous, so isConnected stays false until onConnected runs.
        this.googleApiClient = GoogleApiClientInjector.inject(this, this);
        this.googleApiClient.connect();
    }

    @Override
    public void detachView() {
        googleApiClient.disconnect();
        view = null;
    }

    @Override
    public void onSignUpButtonClick(String email, String password, boolean isSubscribedNewsletter) {

        view.closeKeyboard();

        // The first field takes an email or a phone number: empty gives the null-email error, a
        // valid email registers directly, a valid phone number first requests a code, and anything
        // else gives the invalid-username error. In the email and phone branches, an invalid
        // password shows the password error and sends nothing.
        if (email.length() > 0) {

            if (AccountValidator.validateEmail(email)) {

                view.clearEmailError();

                if (AccountValidator.validatePassword(password)) {
                    view.clearPasswordError();
                    view.setProgressBarIndicator(true);
                    // The presenter is its own callback, so the result arrives in
                    // onAccountApiResultReceived.
                    accountHelper.register(email, password, true, this, isSubscribedNewsletter);
                }
                else {
                    view.showPasswordError(view.getViewContext().getString(R.string.authentication_errorNullPassword));
                }
            }
            else if (AccountValidator.validatePhoneNumber(email)) {

                if (AccountValidator.validatePassword(password)) {
                    view.clearPasswordError();
                    view.setProgressBarIndicator(true);

                    // phone sign up needs a verification code before registering
                    accountHelper.getVerificationCode(email, new WebApiListener<GetPhoneVerificationCodeResponse>() {
                        @Override
                        public void onResponse(GetPhoneVerificationCodeResponse codeResponse) {

                            // The response can arrive after detachView; a null view means the
                            // screen is gone, so nothing is shown.
                            if (view == null)
                                return;

                            view.setProgressBarIndicator(false);

                            // Registration continues in RegisterByPhoneActivity with the
                            // credentials, the newsletter choice and the code's expiry time from
                            // the response.
                            RegisterByPhoneActivity.start(view.getViewContext(), email, password, codeResponse.getExpireSecondTime(),
                                    isSubscribedNewsletter);
                        }

                        @Override
                        public void onErrorResponse(String message) {
                            if (view == null)
                                return;
                            view.showError(message);
                            view.setProgressBarIndicator(false);
                        }
                    });
                }
                else {
                    view.showPasswordError(view.getViewContext().getString(R.string.authentication_errorNullPassword));
                }
            }
            else {
                view.showEmailError(view.getViewContext().getString(R.string.authentication_errorInvalidUserName));
            }
        }
        else {
            view.showEmailError(view.getViewContext().getString(R.string.authentication_errorNullEmail));
        }
    }

    @Override
    public void onGoogleSignUpClick() {

        // Sign-in needs a connected client; otherwise the stored update flag picks between the
        // Play services update dialog and a generic failure message.
        if (googleApiClient.isConnected()) {

            view.setSignUpWithGoogleProgressBarIndicator(true);
            view.closeKeyboard();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            view.startGoogleDialogForResult(signInIntent);
        }
        else {

            if (isUpdateRequired) {
                view.showUpdatePlayServiceView();
            }
            else {
                view.showError(view.getViewContext().getString(R.string.authentication_googleSignInFailed));
            }
        }
    }

    @Override
    public void onGoogleSignUpResultReceived(GoogleSignInResult result) {

        // Login needs both the account email and a server auth code; if either is missing, the
        // failure message shows and the spinner hides, while on success the spinner stays until
        // onAccountApiResultReceived.
        if (result != null && result.isSuccess() && result.getSignInAccount() != null) {

            GoogleSignInAccount account = result.getSignInAccount();

            if (account != null && account.getEmail() != null && account.getServerAuthCode() != null)
                accountHelper.loginInWithGoogle(account.getEmail(), account.getServerAuthCode(), this);
            else {
                view.showError(view.getViewContext().getString(R.string.authentication_googleSignInFailed));
                view.setSignUpWithGoogleProgressBarIndicator(false);
            }
        } else {
            // A user cancellation hides the spinner without an error; a null result or any other
            // status also shows the failure message.
            if (result == null || result.getStatus().getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                view.showError(view.getViewContext().getString(R.string.authentication_googleSignInFailed));

            view.setSignUpWithGoogleProgressBarIndicator(false);
        }
    }

    @Override
    public void onAccountApiResultReceived(boolean success, String errorMessage) {

        if (view == null)
            return;

        view.setProgressBarIndicator(false);

        if (success) {

            // LoginEvent is posted only when some subscriber is registered for it.
            if (EventBus.getDefault().hasSubscriberForEvent(LoginEvent.class)) {
                EventBus.getDefault().post(new LoginEvent());
            }

            view.showMessage(view.getViewContext().getString(R.string.login_onLoginActionCompletedMessage));
            view.setSignUpWithGoogleProgressBarIndicator(false);
            view.finish();
        } else {
            // Falls back to the default message when the server's message is null or empty.
            view.setSignUpWithGoogleProgressBarIndicator(false);
            if (errorMessage != null && errorMessage.length() > 0)
                view.showError(errorMessage);
            else
                view.showError(view.getViewContext().getString(R.string.all_defaultErrorMessage));
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        isUpdateRequired = false;
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        // Only an outdated Play services version sets the flag; other failures leave it unchanged.
        if (connectionResult.getErrorCode() == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
            isUpdateRequired = true;
    }
}
