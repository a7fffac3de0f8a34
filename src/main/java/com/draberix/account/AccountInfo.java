package com.draberix.account;

import com.draberix.helper.webservice.response.BaseWebApiResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetToken and account/sso/google. It is not wrapped in Data: the tokens and the user
 * sit beside the Status field, and DefaultApiListener hands the whole object to the listener.
 */
public class AccountInfo extends BaseWebApiResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("userName")
    private String userName;

    /**
     * 1 registered by email, 2 by phone, 3 through Google.
     */
    @SerializedName("RegisterationType")
    private int registerationType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserName() {
        return userName;
    }

    public int getRegisterationType() {
        return registerationType;
    }
}
