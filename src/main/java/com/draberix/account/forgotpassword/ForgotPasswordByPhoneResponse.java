/*
 * Gson-mapped reply to the phone-based password reset request; the dialog reads Status to decide
 * whether to close and Message for the text shown to the user.
 */
package com.draberix.account.forgotpassword;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordByPhoneResponse extends BaseViewModel {
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("Status")
    private Boolean mStatus;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean status) {
        this.mStatus = status;
    }
}
