/*
 * Reducer that installs a new bank list into the data state; this is the list UpdatePaymentCardPan
 * later searches for card prefixes. The view half is passed through untouched, and every other
 * data field is copied from the incoming state into a fresh StateDataPayment.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.bank.BanksItemDomain;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

import java.util.LinkedHashMap;
import java.util.List;

public final class UpdatePaymentBanks implements ViewState<StatePayment> {

    /**
     * Held by reference, so later changes the caller makes to this list show up in every state
     * this reducer produced.
     */
    private List<BanksItemDomain> banks;

    public UpdatePaymentBanks(List<BanksItemDomain> banks) {
        this.banks = banks;
    }

    @Override
    public StatePayment reduce(StatePayment state) {
        // The view state object is reused as is, not rebuilt.
        StateViewPayment viewInfo = state.getViewInfo();
        String pan = state.getDataInfo().getPan();
        List<Card> cards = state.getDataInfo().getCards();
        Switch<SdkErrorModel> error = state.getDataInfo().getError();
        int amount = state.getDataInfo().getAmount();
        Switch<Integer> isPaymentSuccessful = state.getDataInfo().isPaymentSuccessful();
        Switch<Integer> isCardsLoaded = state.getDataInfo().getIsCardsLoaded();
        String certFile = state.getDataInfo().getCertFile();
        String certFileName = state.getDataInfo().getCertFileName();
        String year = state.getDataInfo().getYear();
        String month = state.getDataInfo().getMonth();
        // The only value taken from this reducer rather than from the old state.
        List<BanksItemDomain> banks = this.banks;
        int walletBalance = state.getDataInfo().getWalletBalance();
        LinkedHashMap<Integer, LinkedHashMap<String, String>> activityInfo = state.getDataInfo().getActivityInfo();
        int color = state.getDataInfo().getColor();
        String imageId = state.getDataInfo().getImageId();
        String message = state.getDataInfo().getMessage();
        String status = state.getDataInfo().getStatus();
        String title = state.getDataInfo().getTitle();
        int paymentResult = state.getDataInfo().getPaymentResult();
        String messageImageId = state.getDataInfo().getMessageImageId();
        String payInfo = state.getDataInfo().getPayInfo();
        // Locals are passed in the constructor's positional order; spelling out all twenty-one as
        // named locals keeps that order visible.
        StateDataPayment dataInfo = new StateDataPayment(pan, cards, error, amount, isPaymentSuccessful, isCardsLoaded, certFile, certFileName, year, month, banks, walletBalance, activityInfo, color, imageId, message, status, title, paymentResult, messageImageId, payInfo);

        return new StatePayment(viewInfo, dataInfo);
    }

}
