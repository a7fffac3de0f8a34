/*
 * Handles an internal failure inside the SDK. It sets the view error to a KEY ValidationSdkError
 * and the data error to SdkErrorModel.getInternal(). The payment-success slot becomes (OTHER,
 * OTHER) rather than the FAILED that UpdatePaymentError sets. Every other view and data field is
 * copied from the incoming state.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.ValidationSdkError;
import com.prisalin.sdk.android.domain.model.ValidationType;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentErrorInternal implements ViewState<StatePayment> {

    private String message;
    private Exception ex;

    public UpdatePaymentErrorInternal(String message, Exception ex) {
        this.message = message;
        this.ex = ex;
    }

    @Override
    public StatePayment reduce(StatePayment s) {

        // Both halves are rebuilt here, so the view error and the data error change together in
        // one reduction.
        StateViewPayment viewInfo = new StateViewPayment(s.getViewInfo().getSelectedItemPosition(),
                s.getViewInfo().getIsPaymentClicked(), s.getViewInfo().isButtonEnabled(),
                s.getViewInfo().getIsExpireDateClicked(), s.getViewInfo().isCvvEmpty(),
                s.getViewInfo().isPinEmpty(), new Switch<>(new ValidationSdkError(ValidationType.KEY), null),
                s.getViewInfo().getCardInfo(), s.getViewInfo().getImages(), s.getViewInfo().isCardValid(),
                s.getViewInfo().getWalletState(), s.getViewInfo().getIsPositionChanged());

        // Both slots of the success Switch are OTHER, so this state does not carry the FAILED
        // value that UpdatePaymentError stores.
        StateDataPayment dataInfo = new StateDataPayment(s.getDataInfo().getPan(), s.getDataInfo().getCards(),
                new Switch<>(SdkErrorModel.getInternal(), null), s.getDataInfo().getAmount(),
                new Switch<>(StateDataPayment.OTHER, StateDataPayment.OTHER), s.getDataInfo().getIsCardsLoaded(), s.getDataInfo().getCertFile(),
                s.getDataInfo().getCertFileName(), s.getDataInfo().getYear(),
                s.getDataInfo().getMonth(), s.getDataInfo().getBanks(), s.getDataInfo().getWalletBalance(),
                s.getDataInfo().getActivityInfo(), s.getDataInfo().getColor(),
                s.getDataInfo().getImageId(), s.getDataInfo().getMessage(),
                s.getDataInfo().getStatus(), s.getDataInfo().getTitle(), s.getDataInfo().getPaymentResult(),
                s.getDataInfo().getMessageImageId(), s.getDataInfo().getPayInfo());

        return new StatePayment(viewInfo, dataInfo);
    }
}
