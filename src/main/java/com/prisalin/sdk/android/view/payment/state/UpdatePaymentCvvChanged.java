/*
 * Records whether the CVV field is empty. Every view-state field is copied from the incoming state
 * except the CVV-empty flag, which takes the constructor value, and the data state passes through
 * unchanged.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentCvvChanged implements ViewState<StatePayment> {

    private boolean isEmpty;

    public UpdatePaymentCvvChanged(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    @Override
    public StatePayment reduce(StatePayment s) {
        // The fifth argument is the CVV-empty slot; UpdatePaymentPinChanged fills the sixth slot
        // the same way.
        StateViewPayment viewInfo = new StateViewPayment(s.getViewInfo().getSelectedItemPosition(),
                s.getViewInfo().getIsPaymentClicked(), s.getViewInfo().isButtonEnabled(),
                s.getViewInfo().getIsExpireDateClicked(), this.isEmpty,
                s.getViewInfo().isPinEmpty(), s.getViewInfo().getError(), s.getViewInfo().getCardInfo(),
                s.getViewInfo().getImages(), s.getViewInfo().isCardValid(), s.getViewInfo().getWalletState(),
                s.getViewInfo().getIsPositionChanged());
        return new StatePayment(viewInfo, s.getDataInfo());
    }
}
