/*
 * Builds the sign-up screen and forwards user input to a SignUpPresenter, which calls back through
 * the SignUpView methods to show progress, errors and messages. The presenter is created in
 * onCreate, attached in onStart and detached in onStop, so its view callbacks arrive only while
 * the fragment is started. The layout is inflated once and reused. Google sign-up runs as an
 * activity started for result; its reply comes back through onActivityResult under RC_SIGN_IN and
 * goes to the presenter.
 */
package com.draberix.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.UiUtil;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.linkbuilder.Link;
import com.draberix.view.linkbuilder.LinkBuilder;
import com.draberix.view.playservice.UpdatePlayServiceDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;
import java.util.List;

public class SignUpFragment extends AnalyticsFragment implements SignUpContract.SignUpView {

    private static final String CONDITIONS_LINK = "https://www.shop.example/Page/Terms-Conditions";
    /**
     * Request code for the Google sign-in activity; onActivityResult ignores every other code.
     */
    private static final int RC_SIGN_IN = 9001;

    private View rootView;
    private CartProgressButton signUpButton;
    private CartProgressButton signUpWithGoogleButton;
    private EditText emailEditText;
    private EditText passwordEditText;
    private CheckBox isSubscribedNewsletterCheckBox;
    private SignUpContract.SignUpPresenter presenter;
    private Boolean isSubscribedNewsletter = false;
    private TextInputLayout emailTextInput;
    private TextInputLayout passwordTextInput;

    /*
    * Creates the presenter of this fragment
    * */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each fragment instance builds its own presenter, account helper and preference manager;
        // these survive view recreation because only the view is rebuilt.
        presenter = new SignUpPresenter(new AccountHelper(new AccountSharedPrefManager()));
    }

    /*
    * Inflates the layout once and sets up its views
    * */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Keeps the first inflated root so views and listeners are set up once, even if the view
        // is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_signup_constraint, container, false);
            setupViews();
        }

        return rootView;
    }

    /*
    * Use to setup and initialize views of the fragment
    * */
    private void setupViews() {

        emailEditText = (EditText) rootView.findViewById(R.id.editText_fragmentSignUp_userName);
        TextView acceptRulesView = (TextView) rootView.findViewById(R.id.textView_signUp_acceptDigiStyleRules);

        // change email error font
        emailTextInput = (TextInputLayout) rootView.findViewById(R.id.textInputLayout_fragmentSignUp_userName);
        // Sets the layout's font for its error text; UiUtil.changeErrorFont restyles it again each
        // time an error is set.
        emailTextInput.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));

        passwordEditText = (EditText) rootView.findViewById(R.id.editText_fragmentSignUp_password);

        // change password error font
        passwordTextInput = (TextInputLayout) rootView.findViewById(R.id.textInputLayout_fragmentSignUp_password);
        passwordTextInput.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));

        isSubscribedNewsletterCheckBox = (CheckBox) rootView.findViewById(R.id.checkbox_signUp_subscribeNewsletter);

        // setAutofillHints exists only from API 26 (Android O), so older devices skip the hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            emailEditText.setAutofillHints("username");
            passwordEditText.setAutofillHints("password");
        }

        LinkBuilder.on(acceptRulesView)
                .addLinks(getExampleLinks())
                .build();

        // Starts masked, which matches the false tag set on the visibility toggle below.
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

        // Any editor action on the password field, such as the keyboard's done key, acts as a tap
        // on the sign-up button; signUpButton is assigned later in this method, before any action
        // can fire.
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                signUpButton.performClick();
                return true;
            }
        });

        signUpWithGoogleButton = (CartProgressButton) rootView.findViewById(R.id.button_fragmentLogin_signUpWithGoogle);
        signUpWithGoogleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onGoogleSignUpClick();
            }
        });

        final ImageView passwordVisibility = (ImageView) rootView.findViewById(R.id.imageView_signUp_passwordVisibility);
        // The tag records whether the password is shown in plain text; false means masked.
        passwordVisibility.setTag(false);

        passwordVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches between masked and plain text and updates the icon and the tag
                // together, so the next tap reverses the change.
                if ((Boolean) passwordVisibility.getTag()) {

                    passwordVisibility.setImageResource(R.drawable.ic_visibility_gray_24dp);
                    passwordVisibility.setTag(false);
                    passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
                }
                else {

                    passwordVisibility.setImageResource(R.drawable.ic_visibility_off_gray_24dp);
                    passwordVisibility.setTag(true);
                    passwordEditText.setTransformationMethod(new SingleLineTransformationMethod());
                }
            }
        });

        signUpButton = (CartProgressButton) rootView.findViewById(R.id.button_fragmentSignUp_SignUp);
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checkbox is read at click time, so its latest state is sent with the typed
                // identifier and password.
                if (isSubscribedNewsletterCheckBox.isChecked())
                    isSubscribedNewsletter = true;
                else
                    isSubscribedNewsletter = false;

                presenter.onSignUpButtonClick(emailEditText.getText().toString(), passwordEditText.getText().toString(), isSubscribedNewsletter);
            }
        });
    }

    /*
    * Attaches the presenter when the fragment becomes visible
    * */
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

    /*
    * Use to create fragment with an empty arguments bundle
    * */
    public static SignUpFragment newInstance() {

        Bundle args = new Bundle();
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*
    * Use to create a link builder for linking some text in a text view
    * */
    private List<Link> getExampleLinks() {
        // Both links get the same bold style and open the same terms page; LinkBuilder applies
        // them to matching text in the rules view.
        List<Link> links = new ArrayList<>();
        Link link = new Link("شرایط و مقررات");
        Link link1 = new Link("Privacy Policy");

        link.setTypeface(Typeface.DEFAULT_BOLD)
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        openLink(CONDITIONS_LINK);
                    }
                });

        link1.setTypeface(Typeface.DEFAULT_BOLD)
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        openLink(CONDITIONS_LINK);
                    }
                });

        links.add(link);
        links.add(link1);
        return links;
    }

    private void openLink(String link) {

        // Hands the URL to whatever activity handles ACTION_VIEW, such as a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the Google sign-in request: the result is parsed from the returned intent
        // and passed to the presenter, which also deals with failed or cancelled results.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            presenter.onGoogleSignUpResultReceived(result);
        }
    }

    @Override
    public void setProgressBarIndicator(boolean show) {
        signUpButton.setProgressIndicator(show);
    }

    @Override
    public void setSignUpWithGoogleProgressBarIndicator(boolean show) {
        signUpWithGoogleButton.setProgressIndicator(show);
    }

    @Override
    public void showError(String errorMessage) {
        // Error and plain messages both go through the main activity's message display with the
        // same second argument.
        MainActivity.getInstance().showMessage(errorMessage, -1);
    }

    @Override
    public void showEmailError(String errorMessage) {

        // Focuses the field and shows the given message. UiUtil then restyles the error text.
        emailEditText.requestFocus();
        emailTextInput.setError(errorMessage);
        UiUtil.changeErrorFont(emailTextInput);
    }

    @Override
    public void showPasswordError(String errorMessage) {

        passwordEditText.requestFocus();
        passwordTextInput.setError(getString(R.string.authentication_errorNullPassword));
        UiUtil.changeErrorFont(passwordTextInput);
    }

    @Override
    public void clearEmailError() {
        // Passing null removes the error text from the layout.
        emailTextInput.setError(null);
    }

    @Override
    public void clearPasswordError() {
        passwordTextInput.setError(null);
    }

    @Override
    public void showMessage(String errorMessage) {
        MainActivity.getInstance().showMessage(errorMessage, -1);
    }

    @Override
    public void finish() {
        // Leaves the sign-up screen through the main activity's back navigation.
        MainActivity.getInstance().onBackPressed();
    }

    @Override
    public void closeKeyboard() {
        Util.closeKeyboard(getActivity());
    }

    @Override
    public void startGoogleDialogForResult(Intent signInIntent) {
        // The reply arrives in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void showUpdatePlayServiceView() {
        UpdatePlayServiceDialog dialog = new UpdatePlayServiceDialog();
        // Shown through the child fragment manager, so the dialog is tied to this fragment; no tag
        // is given.
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    protected String getFragmentName() {
        // Fixed name this fragment supplies to its AnalyticsFragment base.
        return "sign_up_screen";
    }
}
