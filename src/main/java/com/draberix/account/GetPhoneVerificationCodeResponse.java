package com.draberix.account;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

/**
 * Data of Account/GetVertificationCode. The server sends seconds; WebApiHelper turns the value
 * into milliseconds before the caller sees it.
 */
public class GetPhoneVerificationCodeResponse extends BaseViewModel {

    @SerializedName("ExpireSecondTime")
    private long expireSecondTime;

    public long getExpireSecondTime() {
        return expireSecondTime;
    }

    public void setExpireSecondTime(long expireSecondTime) {
        this.expireSecondTime = expireSecondTime;
    }
}
