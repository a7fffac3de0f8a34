/*
 * Pairs the login screen's view and presenter interfaces: the presenter takes button clicks and
 * the Google sign-in result from the view and drives it back through error, progress, keyboard and
 * navigation calls, while also receiving account API results as an AccountHelper.AccountApiResult.
 */
package com.draberix.account;

import android.content.Intent;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class LoginContract {

    public interface LoginView extends BaseView {

        void showError(String error);

        void showUserNameError(String error);

        void showPasswordError(String error);

        void setProgressBarIndicator(boolean show);

        void clearUserNameError();

        void clearPasswordError();

        void finish();

        void closeKeyboard();

        /**
         * Separate from setProgressBarIndicator: this one drives the Google sign-in button.
         */
        void setSignInProgressBarIndicator(boolean show);

        void startGoogleDialogForResult(Intent signInIntent);

        void showUpdatePlayServiceView();

        void showMessage(String message);

    }

    public interface LoginPresenter extends BasePresenter<LoginView>, AccountHelper.AccountApiResult {

        void onSignInButtonClick(String userName, String password);

        void onGoogleSignInClick();

        void onGoogleSignInResultReceived(GoogleSignInResult result);

    }
}
