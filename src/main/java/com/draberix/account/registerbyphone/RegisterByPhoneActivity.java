/*
 * Screen where the user types the SMS verification code that completes a phone-number
 * registration; it implements RegisterByPhoneContract.View and leaves every decision to
 * RegisterByPhonePresenter. Phone number, password, countdown length and newsletter choice arrive
 * as Intent extras written by start and are read once in onCreate to build the presenter. The
 * presenter is attached in onStart and detached in onStop, so its callbacks reach the widgets only
 * while the activity is started. Most View methods just toggle the visibility, enablement or text
 * of widgets bound in setupViews.
 */
package com.draberix.account.registerbyphone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.draberix.App;
import com.draberix.R;
import com.draberix.account.AccountHelper;
import com.draberix.account.AccountSharedPrefManager;
import com.draberix.main.MainActivity;
import com.draberix.view.BaseActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.custom.DigiToolbar;

public class RegisterByPhoneActivity extends BaseActivity implements RegisterByPhoneContract.View {
    private RegisterByPhoneContract.Presenter presenter;

    private CircleProgressBar registerUserProgressBar;
    private Button tryAgainButton;
    private EditText verificationCodeEditText;
    private TextView verificationRemainingTimeTextView;
    private TextView editPhoneNumberTextView;
    private TextView descriptionTextView;

    /**
     * Keys shared by start and onCreate; a value written under one key must be read with the same
     * key, or the presenter receives null or the default.
     */
    private static final String EXTRA_KEY_PHONE_NUMBER = "phone";
    private static final String EXTRA_KEY_PASSWORD = "passowrd";
    private static final String EXTRA_KEY_SEND_SMS_ACTIVATE_COUNTDOWN = "sendSmsActivateCountDown";
    private static final String EXTRA_KEY_IS_SUBSCRIBED_TO_NEWSLETTER = "newsLetter";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_by_phone);
        // When the countdown extra is absent the presenter gets 40 * 1000 ms, i.e. 40 seconds, as
        // the code's validity period, and turns it into an expiry timestamp at once.
        presenter = new RegisterByPhonePresenter(new AccountHelper(new AccountSharedPrefManager()),
                getIntent().getStringExtra(EXTRA_KEY_PHONE_NUMBER),
                getIntent().getStringExtra(EXTRA_KEY_PASSWORD),
                new VerificationCodeManager(this),
                getIntent().getLongExtra(EXTRA_KEY_SEND_SMS_ACTIVATE_COUNTDOWN, 40 * 1000),
                getIntent().getBooleanExtra(EXTRA_KEY_IS_SUBSCRIBED_TO_NEWSLETTER, false));
        // Widgets must be bound here, before onStart attaches the presenter, because attachView
        // immediately calls showDescription and other setters that use these fields.
        setupViews();
    }

    private void setupViews() {
        DigiToolbar toolbar = findViewById(R.id.toolbar_registerByPhone);
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        verificationCodeEditText = findViewById(R.id.editText_registerByPhone_verificationCode);
        verificationCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit automatically once the full 5-digit code is entered
                if (s.toString().length() == 5) {
                    presenter.onVerificationCodeSubmit(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        verificationRemainingTimeTextView = findViewById(R.id.tv_registerByPhone_waiting);
        registerUserProgressBar = findViewById(R.id.progressBar_registerByPhone);
        tryAgainButton = findViewById(R.id.btn_registerByPhone_tryAgain);
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter requests a new SMS code for the same phone number and controls the
                // button and countdown visibility itself.
                presenter.onTryAgainButtonClick();
            }
        });

        editPhoneNumberTextView = findViewById(R.id.tv_registerByPhone_editPhoneNumber);
        editPhoneNumberTextView.setClickable(true);
        editPhoneNumberTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing the number is done by leaving this screen and returning to whatever
                // started it.
                finish();
            }
        });
        descriptionTextView = findViewById(R.id.tv_registerByPhone_description);

    }

    /**
     * Launches this screen; sendSmsActivateCountDown is a duration in milliseconds, as onCreate's
     * default and the presenter's addition to the clock show.
     */
    public static void start(Context context, String phoneNumber, String password,
                             long sendSmsActivateCountDown, boolean isSubscribedToNewsLetter) {
        Intent starter = new Intent(context, RegisterByPhoneActivity.class);
        starter.putExtra(EXTRA_KEY_PHONE_NUMBER, phoneNumber);
        starter.putExtra(EXTRA_KEY_PASSWORD, password);
        starter.putExtra(EXTRA_KEY_SEND_SMS_ACTIVATE_COUNTDOWN, sendSmsActivateCountDown);
        starter.putExtra(EXTRA_KEY_IS_SUBSCRIBED_TO_NEWSLETTER, isSubscribedToNewsLetter);
        context.startActivity(starter);
    }

    @Override
    public void setWaitingForRegisterResponse(boolean isWaiting) {
        if (isWaiting) {
            registerUserProgressBar.setVisibility(View.VISIBLE);
        } else {
            registerUserProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRegisteredSuccessfully() {
        // Finishes first, then reports success through MainActivity, since this activity is going
        // away and cannot host the message.
        finish();
        MainActivity.getInstance().showMessage(getString(R.string.login_onLoginActionCompletedMessage), -1);
    }

    @Override
    public void onError(String errorMessage) {
        // Shown on whichever activity App reports as topmost instead of assuming it is this one.
        App.getInstance().getTopActivity().showMessage(errorMessage, -1);
    }

    @Override
    public void showVerificationRemainingTime() {
        verificationRemainingTimeTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVerificationRemainingTime() {
        verificationRemainingTimeTextView.setVisibility(View.GONE);
    }

    @Override
    public void showTryAgainButton() {
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTryAgainButton() {
        tryAgainButton.setVisibility(View.GONE);
    }

    @Override
    public void setVerificationCodeInputEnabled(boolean enabled) {
        verificationCodeEditText.setEnabled(enabled);
    }

    @Override
    public void setSendSmsAgainRemainingTime(String remainingTime) {
        verificationRemainingTimeTextView.setText(remainingTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching restarts the presenter's one-second countdown timer from the stored expiry
        // time.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaching stops the timer and nulls the presenter's view, so late network callbacks skip
        // UI updates.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void clearVerificationCode() {
        // Setting text fires the TextWatcher, but an empty string has length 0, not 5, so no
        // submission is triggered.
        verificationCodeEditText.setText("");
    }

    @Override
    public void closeKeyboard() {
        Util.closeKeyboard(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * The presenter calls these four methods in its phone-editing and retry paths; their bodies
     * are empty here, so those calls change nothing on this screen.
     */
    @Override
    public void changeEditButtonLabel(String label) {

    }

    @Override
    public void setEditButtonEnable(boolean enable) {

    }

    @Override
    public void showDescription(SpannableString description) {
        descriptionTextView.setText(description);
    }

    @Override
    public void setPhoneNumberEditTextEnabled(boolean enable) {

    }

    @Override
    public void showPhoneNumber(String phoneNumber) {

    }

    @Override
    public void setWaitingForChangePhoneNumber(boolean isWaiting) {

    }
}
