/*
 * Defines the contract between the sign-up screen and its presenter: the view offers display and
 * navigation operations, and the presenter receives user actions, the Google sign-in result and
 * account API results.
 */
package com.draberix.account;

import android.content.Intent;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class SignUpContract {

    public interface SignUpView extends BaseView {

        void setProgressBarIndicator(boolean show);

        void setSignUpWithGoogleProgressBarIndicator(boolean show);

        void showError(String errorMessage);

        void showEmailError(String errorMessage);

        void showPasswordError(String errorMessage);

        void clearEmailError();

        void clearPasswordError();

        void showMessage(String message);

        void finish();

        void closeKeyboard();

        void startGoogleDialogForResult(Intent signInIntent);

        void showUpdatePlayServiceView();
    }

    /**
     * Extending AccountHelper.AccountApiResult lets the presenter pass itself as the callback for
     * registration and Google login requests.
     */
    public interface SignUpPresenter extends BasePresenter<SignUpContract.SignUpView>, AccountHelper.AccountApiResult {

        void onSignUpButtonClick(String userName, String password, boolean isSubscribedNewsletter);

        void onGoogleSignUpClick();

        void onGoogleSignUpResultReceived(GoogleSignInResult result);
    }
}
