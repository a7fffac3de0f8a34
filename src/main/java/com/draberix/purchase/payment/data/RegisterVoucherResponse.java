/*
 * Gson-bound reply to a voucher registration, read by RegisterVoucherResponseMapper, which copies
 * the message and state to the voucher view model. When the discount list is present, it drives
 * the cart price update.
 */
package com.draberix.purchase.payment.data;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class RegisterVoucherResponse extends BaseViewModel {
    @SerializedName("DiscountList")
    private DiscountList mDiscountList;
    @SerializedName("ResultMessage")
    private String mResultMessage;
    /**
     * This field is boxed, so it is null when the reply omits ResultState.
     */
    @SerializedName("ResultState")
    private Boolean mResultState;

    public DiscountList getDiscountList() {
        return mDiscountList;

    }

    public void setDiscountList(DiscountList discountList) {
        mDiscountList = discountList;

    }

    public String getResultMessage() {
        return mResultMessage;

    }

    public void setResultMessage(String resultMessage) {
        mResultMessage = resultMessage;

    }

    public Boolean getResultState() {
        return mResultState;

    }

    public void setResultState(Boolean resultState) {
        mResultState = resultState;

    }

}
