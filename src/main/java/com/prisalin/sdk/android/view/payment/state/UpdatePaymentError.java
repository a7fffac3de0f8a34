/*
 * Records a payment failure reported as an SdkErrorModel. The view state is kept as it is. The
 * data state is rebuilt from the old one with the error slot set to a Switch holding the given
 * error and the payment-success slot set to FAILED, with OTHER as its second value; all other data
 * fields are copied.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentError implements ViewState<StatePayment> {

    private SdkErrorModel error;

    public UpdatePaymentError(SdkErrorModel error) {
        this.error = error;
    }

    @Override
    public StatePayment reduce(StatePayment s) {

        StateViewPayment viewInfo = s.getViewInfo();
        // Unlike UpdatePaymentErrorInternal, this leaves the view-state error and the card list as
        // they were.
        StateDataPayment dataInfo = new StateDataPayment(s.getDataInfo().getPan(),
                s.getDataInfo().getCards(), new Switch<>(error, null), s.getDataInfo().getAmount(),
                new Switch<>(StateDataPayment.FAILED, StateDataPayment.OTHER),
                s.getDataInfo().getIsCardsLoaded(), s.getDataInfo().getCertFile(), s.getDataInfo().getCertFileName(),
                s.getDataInfo().getYear(),
                s.getDataInfo().getMonth(), s.getDataInfo().getBanks(), s.getDataInfo().getWalletBalance(),
                s.getDataInfo().getActivityInfo(), s.getDataInfo().getColor(),
                s.getDataInfo().getImageId(), s.getDataInfo().getMessage(),
                s.getDataInfo().getStatus(), s.getDataInfo().getTitle(), s.getDataInfo().getPaymentResult(),
                s.getDataInfo().getMessageImageId(), s.getDataInfo().getPayInfo());

        return new StatePayment(viewInfo, dataInfo);
    }
}
