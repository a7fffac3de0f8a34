/*
 * Runs the verification-code step of phone registration: it holds the phone number, password and
 * entered code, counts down until a new SMS may be requested, and calls AccountHelper to register
 * or to fetch a fresh code. The deadline is kept in VerificationCodeManager, so attachView
 * recomputes the remaining time from it on every attach while detachView stops the timer. A
 * java.util.Timer ticks once per second on its own thread and posts UI updates through
 * runOnUiThread. isWaitingForResponse is true while a request is in flight and stops the
 * countdown's end from showing the retry button meanwhile.
 */
package com.draberix.account.registerbyphone;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.draberix.R;
import com.draberix.account.AccountHelper;
import com.draberix.account.AccountValidator;
import com.draberix.account.GetPhoneVerificationCodeResponse;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.main.MainActivity;
import com.draberix.utils.NumberConverter;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterByPhonePresenter implements RegisterByPhoneContract.Presenter {
    private static final long UPDATE_TIMER_INTERVAL = 1000;
    private RegisterByPhoneContract.View view;
    private AccountHelper accountHelper;
    private VerificationCodeManager verificationCodeManager;
    private String phoneNumber;
    private String password;
    private String verificationCode;
    /**
     * Milliseconds until a new code may be requested; reduced by UPDATE_TIMER_INTERVAL on each
     * tick and reset from the server reply after a new code is fetched.
     */
    private long sendSmsAgainRemainingTime;
    private boolean isWaitingForResponse;
    private Timer timer;
    private boolean isSubscribedToNewsLetter = false;
    private boolean isPhoneNumberInEditMode;

    public RegisterByPhonePresenter(AccountHelper accountHelper, String phoneNumber,
                                    String password, VerificationCodeManager verificationCodeManager,
                                    long authenticationCodeValidPeriod, boolean isSubscribedToNewsLetter) {
        this.accountHelper = accountHelper;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.verificationCodeManager = verificationCodeManager;
        this.isSubscribedToNewsLetter = isSubscribedToNewsLetter;
        // The deadline is stored as an absolute time, e.g. a period of 40000 at clock T gives T +
        // 40000, which attachView later turns back into a remaining duration.
        this.verificationCodeManager.saveVerificationCodeExpireDate(System.currentTimeMillis() + authenticationCodeValidPeriod);
    }

    /**
     * Cancels any previous timer before starting one, so repeated calls never leave two timers
     * decrementing the same counter.
     */
    private void initVerificationRemainingTimeTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        // With an initial delay of 0 the first tick runs at once and already subtracts a second,
        // so 40000 left is shown as 00:39.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendSmsAgainRemainingTime -= UPDATE_TIMER_INTERVAL;
                // The timer thread cannot touch views, so updates are posted to the activity's UI
                // thread.
                if (view != null) {
                    ((Activity) view.getViewContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because detachView may run between posting and
                            // running.
                            if (view == null)
                                return;
                            if (sendSmsAgainRemainingTime > 0) {
                                view.setSendSmsAgainRemainingTime(view.getViewContext()
                                        .getString(R.string.registerByPhone_pendingSendVerificationCodeMessage)
                                        + " " +
                                        formatTime(sendSmsAgainRemainingTime));
                            } else {
                                // Countdown finished: allow requesting a new code
                                timer.cancel();
                                timer.purge();
                                // While a request is pending its own callback decides what to
                                // show, so the countdown's end leaves the UI as it is.
                                if (!isWaitingForResponse) {
                                    view.hideVerificationRemainingTime();
                                    view.showTryAgainButton();
                                    view.setEditButtonEnable(true);
                                }
                            }
                        }
                    });
                }
            }
        }, 0, UPDATE_TIMER_INTERVAL);
    }

    @Override
    public void attachView(RegisterByPhoneContract.View view) {
        this.view = view;
        this.view.showPhoneNumber(phoneNumber);
        this.view.setEditButtonEnable(false);
        String descriptionString = view.getViewContext().getString(R.string.registerByPhone_description);
        // The text is the description, a space, the phone number in locale digits, and a fixed
        // trailing suffix.
        SpannableString spannableString = new SpannableString(descriptionString + " " + NumberConverter.getLocaleBasedNumbers(phoneNumber) + " را وارد کنید.");
        // Highlight the phone number inside the description
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), descriptionString.length(), descriptionString.length() + phoneNumber.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover the same range: a description of length 30 and an 11-character number
        // give 30 to 42, the separating space plus the number; the bound uses the raw phoneNumber
        // length.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), descriptionString.length(), descriptionString.length() + phoneNumber.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.view.showDescription(spannableString);
        // Remaining time is the stored deadline minus now; it is negative when the deadline passed
        // while detached, and the first tick then ends the countdown.
        sendSmsAgainRemainingTime = verificationCodeManager.getVerificationCodeExpireDate() - System.currentTimeMillis();
        initVerificationRemainingTimeTimer();
    }

    @Override
    public void detachView() {
        this.view = null;
        // Must follow attachView, which is what creates timer.
        timer.cancel();
        timer.purge();
    }

    @Override
    public void onEditPhoneNumberClick(String newPhoneNumber) {
        // The first press enters edit mode and relabels the button for submitting; the second
        // press validates the typed number and, only if it is valid, leaves edit mode and requests
        // a code for it.
        if (!isPhoneNumberInEditMode) {
            isPhoneNumberInEditMode = true;
            this.view.setPhoneNumberEditTextEnabled(true);
            this.view.changeEditButtonLabel(view.getViewContext().getString(R.string.registerByPhone_submitPhoneNumber));
        } else {
            if (AccountValidator.validatePhoneNumber(newPhoneNumber)) {
                isPhoneNumberInEditMode = false;
                view.changeEditButtonLabel(view.getViewContext().getString(R.string.registerByPhone_editPhoneNumberLabel));
                onPhoneNumberChange(newPhoneNumber);
            } else {
                MainActivity.getInstance().showMessage(view.getViewContext().getString(R.string.registerByPhone_phoneNumberIsNotValid), -1);
            }
        }
    }

    /**
     * Registration proceeds only when phone number, password and entered code are all non-null and
     * non-empty.
     */
    private boolean isUserInfoValid() {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }
        if (password == null || password.isEmpty()) {
            return false;
        }
        if (verificationCode == null || verificationCode.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public void onPhoneNumberChange(String newPhoneNumber) {
        view.setPhoneNumberEditTextEnabled(false);
        view.setEditButtonEnable(false);
        view.setWaitingForChangePhoneNumber(true);
        // Set before the request so a countdown ending meanwhile does not show the retry button.
        isWaitingForResponse = true;
        accountHelper.getVerificationCode(newPhoneNumber, new WebApiListener<GetPhoneVerificationCodeResponse>() {
            @Override
            public void onResponse(GetPhoneVerificationCodeResponse result) {
                isWaitingForResponse = false;
                // The reply's getExpireSecondTime value is added to the current millisecond clock
                // for the stored deadline and also becomes the countdown directly, so both start
                // from the same amount.
                verificationCodeManager.saveVerificationCodeExpireDate(System.currentTimeMillis() + result.getExpireSecondTime());
                sendSmsAgainRemainingTime = result.getExpireSecondTime();
                view.setWaitingForChangePhoneNumber(false);
                view.setPhoneNumberEditTextEnabled(false);
                view.clearVerificationCode();
                view.hideTryAgainButton();
                view.showVerificationRemainingTime();
                view.setVerificationCodeInputEnabled(true);
                view.setEditButtonEnable(true);
                // Restarting the timer cancels the old one and counts down from the new value.
                initVerificationRemainingTimeTimer();
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                isWaitingForResponse = false;
                if (view == null)
                    return;
                view.setWaitingForChangePhoneNumber(false);
                view.setPhoneNumberEditTextEnabled(false);
                view.hideTryAgainButton();
                view.showVerificationRemainingTime();
                view.setVerificationCodeInputEnabled(true);
                view.setEditButtonEnable(true);
                view.onError(errorMessage);
            }
        });
    }

    @Override
    public void onVerificationCodeSubmit(String verificationCode) {
        this.verificationCode = verificationCode;
        registerUser();
    }

    @Override
    public void onTryAgainButtonClick() {
        // Retry hides the countdown and clears the code while a new SMS is requested for the
        // stored phone number.
        isWaitingForResponse = true;
        view.setEditButtonEnable(false);
        view.setPhoneNumberEditTextEnabled(false);
        view.setWaitingForRegisterResponse(true);
        view.hideVerificationRemainingTime();
        view.changeEditButtonLabel(view.getViewContext().getString(R.string.registerByPhone_editPhoneNumberLabel));
        view.showPhoneNumber(phoneNumber);
        view.hideTryAgainButton();
        view.clearVerificationCode();
        accountHelper.getVerificationCode(phoneNumber, new WebApiListener<GetPhoneVerificationCodeResponse>() {
            @Override
            public void onResponse(GetPhoneVerificationCodeResponse result) {
                isWaitingForResponse = false;
                verificationCodeManager.saveVerificationCodeExpireDate(System.currentTimeMillis() + result.getExpireSecondTime());
                sendSmsAgainRemainingTime = result.getExpireSecondTime();
                // The deadline and counter are updated even when detached, so the next attachView
                // resumes from the new deadline.
                if (view == null)
                    return;
                view.setWaitingForRegisterResponse(false);
                view.showVerificationRemainingTime();
                initVerificationRemainingTimeTimer();
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                isWaitingForResponse = false;
                if (view == null)
                    return;
                // On failure the retry button comes back so the user can try again, and phone
                // editing is re-enabled.
                view.setPhoneNumberEditTextEnabled(true);
                view.setEditButtonEnable(true);
                view.setWaitingForRegisterResponse(false);
                view.showTryAgainButton();
                view.onError(errorMessage);
            }
        });
    }

    public void registerUser() {
        // Ignored without feedback when any field is empty or no view is attached, e.g. a submit
        // arriving after onStop.
        if (!isUserInfoValid() || view == null) {
            return;
        }

        isWaitingForResponse = true;
        view.hideTryAgainButton();
        view.hideVerificationRemainingTime();
        view.setWaitingForRegisterResponse(true);
        view.setVerificationCodeInputEnabled(false);
        view.changeEditButtonLabel(view.getViewContext().getString(R.string.registerByPhone_editPhoneNumberLabel));
        view.showPhoneNumber(phoneNumber);
        view.setPhoneNumberEditTextEnabled(false);
        view.setEditButtonEnable(false);

        // The register call is posted with a 2000 ms delay through a Handler on the calling
        // thread's Looper; the callback checks view because the screen may have stopped within
        // that time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                accountHelper.registerByPhone(phoneNumber, password, verificationCode, true,
                        isSubscribedToNewsLetter, new AccountHelper.AccountApiResult() {
                            @Override
                            public void onAccountApiResultReceived(boolean isSuccessful, String errorMessage) {
                                if (view == null)
                                    return;
                                isWaitingForResponse = false;
                                if (isSuccessful) {
                                    view.onRegisteredSuccessfully();
                                } else {
                                    view.clearVerificationCode();
                                    view.setWaitingForRegisterResponse(false);
                                    // After a failed attempt, once the countdown has run out (0 or
                                    // below) the retry and edit buttons come back; otherwise the
                                    // remaining-time text is shown again.
                                    if (sendSmsAgainRemainingTime <= 0) {
                                        view.showTryAgainButton();
                                        view.setEditButtonEnable(true);

                                    } else {
                                        view.showVerificationRemainingTime();
                                    }
                                    view.setVerificationCodeInputEnabled(true);
                                    if (view != null)
                                        view.onError(errorMessage);
                                }
                            }
                        }
                );
            }
        }, 2000);
    }

    /**
     * Formats milliseconds as two-digit minutes and seconds, dropping partial seconds: 125500
     * gives 125 s, i.e. 02:05; Locale.ENGLISH keeps the digits Latin whatever the device locale.
     */
    private String formatTime(long millis) {
        int seconds = (int) (millis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format(Locale.ENGLISH, "%02d", minutes) + ":" + String.format(Locale.ENGLISH, "%02d", seconds);
    }

}
