/*
 * Wraps a server result parsed by Gson: a state flag, a result message and a nested DiscountList
 * that carries the amounts and display flags, all stored through plain accessors.
 */
package com.draberix.purchase.payment.data.model.giftcard;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class ServerRegisterGiftCardResponse extends BaseViewModel {

    @SerializedName("DiscountList")
    private DiscountList mDiscountList;

    @SerializedName("ResultMessage")
    private String mResultMessage;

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

    /**
     * A boxed Boolean that is null when ResultState is missing from the JSON, so null should be
     * handled separately from false.
     */
    public Boolean getResultState() {
        return mResultState;
    }

    public void setResultState(Boolean resultState) {
        mResultState = resultState;
    }

}
