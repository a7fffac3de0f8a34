/*
 * Gson shape of the close-cart reply. ResultCode picks the branch taken in PaymentPresenter's
 * onFail, and WaitingPageUrl is appended to the website URL for the waiting page.
 */
package com.draberix.purchase.payment.data;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class CloseCartResponse extends BaseViewModel {

    @SerializedName("WaitingPageUrl")
    private String waitingPageUrl;
    @SerializedName("ResultCode")
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getWaitingPageUrl() {
        return waitingPageUrl;
    }

    public void setWaitingPageUrl(String waitingPageUrl) {
        this.waitingPageUrl = waitingPageUrl;
    }

}
