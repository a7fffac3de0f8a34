/*
 * Drives the login screen: it validates typed credentials before asking AccountHelper to log in,
 * runs Google sign-in through the shared API client, and turns account API results into messages,
 * progress changes and navigation on the attached view. attachView must come before any click
 * handler, since it sets the view and connects the client those handlers use. detachView
 * disconnects and clears the view, after which late account results are ignored. Connection
 * callbacks only track whether a Play services update is needed.
 */
package com.draberix.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.draberix.R;
import com.draberix.pdp.comments.LoginEvent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements LoginContract.LoginPresenter,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private AccountHelper accountHelper;
    private GoogleApiClient googleApiClient;
    /**
     * Set when a connection fails because the Play services version is too old, and cleared on a
     * successful connection; it chooses between the update dialog and the still-connecting
     * message.
     */
    private boolean isUpdateRequired = false;
    private LoginContract.LoginView view;

    public LoginPresenter(AccountHelper accountHelper) {
        this.accountHelper = accountHelper;
    }

    @Override
    public void attachView(LoginContract.LoginView view) {
        this.view = view;
        googleApiClient = GoogleApiClientInjector.inject(this, this);
        googleApiClient.connect();
    }

    @Override
    public void detachView() {
        googleApiClient.disconnect();
        view = null;
    }

    @Override
    public void onSignInButtonClick(String userName, String password) {
        view.closeKeyboard();
        // Checks run in order and stop at the first failure: an empty username, then a username
        // that is neither an email nor a phone number, then a short password. Example:
        // "09123456789" with "abc12" clears the username error but shows the password error, since
        // five characters is under six.
        if (userName.length() > 0) {
            if (AccountValidator.validateEmail(userName) || AccountValidator.validatePhoneNumber(userName)) {
                view.clearUserNameError();
                if (AccountValidator.validatePassword(password)) {
                    view.clearPasswordError();
                    view.setProgressBarIndicator(true);
                    // Passes itself as the callback, so the result arrives in
                    // onAccountApiResultReceived, where the progress shown above is cleared.
                    accountHelper.login(userName, password, this);
                } else {
                    view.showPasswordError(view.getViewContext().getString((R.string.authentication_errorNullPassword)));
                }
            } else {
                view.showUserNameError(view.getViewContext().getString(R.string.authentication_errorInvalidUserName));
            }

        } else {
            view.showUserNameError(view.getViewContext().getString(R.string.authentication_errorNullEmail));
        }
    }

    @Override
    public void onGoogleSignInClick() {
        // Sign-in is only offered on a connected client; otherwise the view gets the update dialog
        // or a still-connecting message.
        if (googleApiClient.isConnected()) {
            view.setSignInProgressBarIndicator(true);
            view.closeKeyboard();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            view.startGoogleDialogForResult(signInIntent);
        } else if (isUpdateRequired) {
            view.showUpdatePlayServiceView();
        } else {
            view.showMessage(view.getViewContext().getString(R.string.authentication_googleSignInIsConnecting));
        }
    }

    @Override
    public void onGoogleSignInResultReceived(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            String email;
            String serverAuthCode;
            if (acct != null) {
                email = acct.getEmail();
                serverAuthCode = acct.getServerAuthCode();
                // Both the email and the server auth code are needed for loginInWithGoogle; if
                // either is missing, control falls through to the failure message below.
                if (email != null && serverAuthCode != null) {
                    accountHelper.loginInWithGoogle(email, serverAuthCode, this);
                    return;
                }
            }
            view.showError(view.getViewContext().getString(R.string.authentication_googleSignInFailed));
            view.setSignInProgressBarIndicator(false);
        } else {
            // no error message when the user cancelled the sign-in
            if (result == null || result.getStatus().getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                view.showError(view.getViewContext().getString(R.string.authentication_googleSignInFailed));
            }
            view.setSignInProgressBarIndicator(false);
        }
    }

    @Override
    public void onAccountApiResultReceived(boolean succeeded, String errorMessage) {
        // The view may have been detached by onStop while the request was running.
        if (view == null) {
            return;
        }
        // Both button progress indicators are cleared on either outcome, since this callback
        // serves plain and Google logins alike.
        view.setProgressBarIndicator(false);
        if (succeeded) {
            if (EventBus.getDefault().hasSubscriberForEvent(LoginEvent.class)) {
                EventBus.getDefault().post(new LoginEvent());
            }
            view.showMessage(view.getViewContext().getString(R.string.login_onLoginActionCompletedMessage));
            view.setSignInProgressBarIndicator(false);
            view.finish();
        } else {
            view.setSignInProgressBarIndicator(false);
            // A null or empty message from the API falls back to the generic error string.
            if (errorMessage != null && errorMessage.length() > 0) {
                view.showError(errorMessage);
            } else {
                view.showError(view.getViewContext().getString(R.string.all_defaultErrorMessage));
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        isUpdateRequired = false;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Other failure codes leave the flag as it was.
        if (connectionResult.getErrorCode() == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            isUpdateRequired = true;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
