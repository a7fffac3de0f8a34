/*
 * Records whether the PIN field is empty, copying every other view field and passing the data
 * state through.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentPinChanged implements ViewState<StatePayment> {

    private boolean isEmpty;


    public UpdatePaymentPinChanged(boolean isEmpty) {
        this.isEmpty = isEmpty;

    }

    @Override
    public StatePayment reduce(StatePayment s) {
        // The sixth argument is the PIN-empty slot; UpdatePaymentCvvChanged fills the fifth slot
        // the same way.
        StateViewPayment viewInfo = new StateViewPayment(s.getViewInfo().getSelectedItemPosition(),
                s.getViewInfo().getIsPaymentClicked(), s.getViewInfo().isButtonEnabled(),
                s.getViewInfo().getIsExpireDateClicked(), s.getViewInfo().isCvvEmpty(),
                this.isEmpty, s.getViewInfo().getError(), s.getViewInfo().getCardInfo(),
                s.getViewInfo().getImages(), s.getViewInfo().isCardValid(), s.getViewInfo().getWalletState(),
                s.getViewInfo().getIsPositionChanged());
        return new StatePayment(viewInfo, s.getDataInfo());
    }
}
