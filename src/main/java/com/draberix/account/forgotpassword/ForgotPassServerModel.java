package com.draberix.account.forgotpassword;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

/**
 * Data of Account/ForgotPasswordJson: the text shown to the user.
 */
public class ForgotPassServerModel extends BaseViewModel {

    @SerializedName("Description")
    private String description;

    public String getDescription() {
        return description;
    }
}
