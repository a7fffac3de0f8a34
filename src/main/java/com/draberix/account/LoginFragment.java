/*
 * The login form screen, acting as the view for a LoginPresenter: it reads the username and
 * password fields, forwards clicks on the login and Google buttons to the presenter, and renders
 * what the presenter sends back as field errors, button progress, messages or leaving the screen.
 * The presenter is created once per fragment instance, attached in onStart and detached in onStop,
 * so presenter callbacks only reach the view while it is started. Google sign-in runs as an
 * activity started for a result, whose reply comes back through onActivityResult and is handed to
 * the presenter.
 */
package com.draberix.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.account.forgotpassword.ForgotPasswordDialog;
import com.draberix.helper.UiUtil;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.playservice.UpdatePlayServiceDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class LoginFragment extends AnalyticsFragment implements LoginContract.LoginView {

    /**
     * Request code tying startGoogleDialogForResult to onActivityResult; results with any other
     * code go only to the superclass.
     */
    private static final int RC_SIGN_IN = 9001;
    private EditText userNameEditText;
    private TextInputLayout userNameInputLayout;
    private EditText passwordEditText;
    private TextInputLayout passwordTextInput;

    private CartProgressButton loginButton;
    private CartProgressButton signInWithGoogleButton;
    private View rootView;
    private LoginContract.LoginPresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is given a shared-preferences manager, and the presenter keeps the helper for
        // its login calls.
        presenter = new LoginPresenter(new AccountHelper(new AccountSharedPrefManager()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused, but setupViews runs on every call, looking up
        // the views again and replacing every listener.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login_constraint, container, false);
        }
        setupViews();
        return rootView;
    }

    private void setupViews() {
        userNameEditText = rootView.findViewById(R.id.editText_fragmentLogin_userName);
        userNameInputLayout = rootView.findViewById(R.id.textInputLayout_fragmentLogin_userName);
        passwordEditText = rootView.findViewById(R.id.editText_fragmentLogin_password);
        passwordTextInput = rootView.findViewById(R.id.textInputLayout_fragmentLogin_password);
        TextView forgetPasswordTextView = rootView.findViewById(R.id.tv_fragmentLogin_forgetPassword);
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

        // Any editor action from the password field, whatever its action id, submits the form
        // through the login button's click handler.
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                loginButton.performClick();
                return true;
            }
        });

        signInWithGoogleButton = rootView.findViewById(R.id.button_fragmentLogin_loginWithGoogle);
        signInWithGoogleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onGoogleSignInClick();
            }
        });

        loginButton = rootView.findViewById(R.id.button_fragmentLogin_login);
        TypeFaceHelper.getInstance();
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSignInButtonClick(userNameEditText.getText().toString(), passwordEditText.getText().toString());
            }
        });

        final ImageView passwordVisibility = rootView.findViewById(R.id.imageView_login_passwordVisibility);
        // The tag holds whether the password is currently shown; false matches the masking set
        // above.
        passwordVisibility.setTag(false);
        passwordVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When shown, the text is masked again and the tag cleared; when hidden, a
                // single-line transformation reveals the text and the tag is set.
                if ((Boolean) passwordVisibility.getTag()) {
                    passwordVisibility.setImageResource(R.drawable.ic_visibility_gray_24dp);
                    passwordVisibility.setTag(false);
                    passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    passwordVisibility.setImageResource(R.drawable.ic_visibility_off_gray_24dp);
                    passwordVisibility.setTag(true);
                    passwordEditText.setTransformationMethod(new SingleLineTransformationMethod());
                }
            }
        });

        forgetPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPasswordDialog();
            }
        });
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    private void showForgotPasswordDialog() {
        ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog();
        forgotPasswordDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only sign-in replies are parsed; the parsed result may be null, which the presenter
        // treats as a failure.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            presenter.onGoogleSignInResultReceived(result);
        }
    }

    @Override
    public Context getViewContext() {
        // Returns the host activity, which is null while the fragment is detached; the presenter
        // resolves its message strings through this.
        return getActivity();
    }

    @Override
    public void setProgressBarIndicator(boolean show) {
        loginButton.setProgressIndicator(show);
    }

    @Override
    public void setSignInProgressBarIndicator(boolean show) {
        signInWithGoogleButton.setProgressIndicator(show);
    }

    @Override
    public void showError(String error) {
        // Errors and plain messages both go to the main activity's message display.
        MainActivity.getInstance().showMessage(error, -1);
    }

    @Override
    public void showUserNameError(String error) {
        // Focus moves to the username field and the error is shown under it, then the error text
        // font is adjusted.
        userNameEditText.requestFocus();
        userNameInputLayout.setError(error);
        UiUtil.changeErrorFont(userNameInputLayout);
    }

    @Override
    public void showPasswordError(String error) {
        passwordEditText.requestFocus();
        passwordTextInput.setError(getString(R.string.authentication_errorNullPassword));
        UiUtil.changeErrorFont(passwordTextInput);
    }

    @Override
    public void clearUserNameError() {
        // Passing null removes the error text from the layout.
        userNameInputLayout.setError(null);
    }

    @Override
    public void clearPasswordError() {
        passwordTextInput.setError(null);
    }

    @Override
    public void showMessage(String message) {
        MainActivity.getInstance().showMessage(message, -1);
    }

    @Override
    public void finish() {
        // Leaving the login screen goes through the main activity's back handling rather than
        // finishing an activity.
        MainActivity.getInstance().onBackPressed();
    }

    @Override
    public void closeKeyboard() {
        Util.closeKeyboard(getActivity());
    }

    @Override
    public void startGoogleDialogForResult(Intent signInIntent) {
        // Started from this fragment so the reply is delivered to this fragment's onActivityResult
        // with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void showUpdatePlayServiceView() {
        // Shown when the presenter has recorded that Google Play services needs an update.
        UpdatePlayServiceDialog updatePlayServiceDialog = new UpdatePlayServiceDialog();
        updatePlayServiceDialog.show(getChildFragmentManager(), null);
    }

    @Override
    protected String getFragmentName() {
        // Fixed screen name supplied to the AnalyticsFragment base class.
        return "login_screen";
    }
}
