/*
 * Turns a finished purchase response into the next payment state. The view part is carried over as
 * is. A new data part keeps the card, certificate, date, bank and wallet fields of the old state,
 * and takes the amount and every result field from the response.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.pay.ResponsePurchaseDomain;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentResult implements ViewState<StatePayment> {
    /**
     * Read only in reduce. It must be non-null there, and so must its getResult(), since both are
     * dereferenced without checks.
     */
    private ResponsePurchaseDomain result;

    public UpdatePaymentResult(ResponsePurchaseDomain result) {
        this.result = result;
    }

    @Override
    public StatePayment reduce(StatePayment state) {
        // The error slot gets an SdkErrorModel with an empty title, the response result's message,
        // status and level, and a fixed code of 200. The next slot, which UpdatepaymentAmount
        // fills from isPaymentSuccessful(), gets a Switch of SUCCESS and OTHER.
        return new StatePayment(
                state.getViewInfo(),
                new StateDataPayment(state.getDataInfo().getPan(),
                        state.getDataInfo().getCards(),
                        new Switch<>(
                                new SdkErrorModel(
                                        "",
                                        result.getResult().getMessage(),
                                        result.getResult().getStatus(),
                                        200,
                                        result.getResult().getLevel()),
                                null
                        ),
                        result.getAmount(),
                        new Switch<Integer>(StateDataPayment.SUCCESS, StateDataPayment.OTHER),
                        state.getDataInfo().getIsCardsLoaded(),
                        state.getDataInfo().getCertFile(),
                        state.getDataInfo().getCertFileName(),
                        state.getDataInfo().getYear(),
                        state.getDataInfo().getMonth(),
                        state.getDataInfo().getBanks(),
                        state.getDataInfo().getWalletBalance(),
                        result.getActivityInfo(),
                        result.getColor(),
                        result.getImageId(),
                        result.getMessage(),
                        result.getStatus(),
                        result.getTitle(),
                        result.getPaymentResult(),
                        result.getMessageImageId(),
                        result.getPayInfo()
                )
        );
    }
}
