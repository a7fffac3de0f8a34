/*
 * Pairs the presenter and view of the phone-registration verification screen: the view forwards
 * user events such as code entry, retry and phone-number edits to Presenter, and Presenter pushes
 * display state back through View. Attaching and detaching come from BasePresenter, and View
 * extends BaseView.
 */
package com.draberix.account.registerbyphone;

import android.text.SpannableString;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

public interface RegisterByPhoneContract {
    interface Presenter extends BasePresenter<View> {
        void onVerificationCodeSubmit(String verificationCode);

        void onTryAgainButtonClick();

        /**
         * Receives the number typed in edit mode; the presenter validates it before passing it to
         * onPhoneNumberChange.
         */
        void onEditPhoneNumberClick(String s);

        void onPhoneNumberChange(String s);
    }

    interface View extends BaseView {
        void setWaitingForRegisterResponse(boolean isWaiting);

        void onRegisteredSuccessfully();

        void onError(String errorMessage);

        void showVerificationRemainingTime();

        void hideVerificationRemainingTime();

        void showTryAgainButton();

        void hideTryAgainButton();

        void setVerificationCodeInputEnabled(boolean enabled);

        void setSendSmsAgainRemainingTime(String remainingTime);

        void clearVerificationCode();

        void closeKeyboard();

        void changeEditButtonLabel(String editPhonePhoneNumberLabel);

        void setEditButtonEnable(boolean enable);

        void showDescription(SpannableString description);

        void setPhoneNumberEditTextEnabled(boolean enable);

        void showPhoneNumber(String phoneNumber);

        void setWaitingForChangePhoneNumber(boolean isWaiting);
    }
}
