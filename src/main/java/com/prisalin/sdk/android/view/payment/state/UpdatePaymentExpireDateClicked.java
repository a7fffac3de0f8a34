/*
 * Marks the expiry-date field as clicked. The view state is copied with its expire-date slot set
 * to the Switch (true, false), and the data state passes through unchanged.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentExpireDateClicked implements ViewState<StatePayment> {

    @Override
    public StatePayment reduce(StatePayment s) {

        // Only the fourth argument differs from the incoming view state.
        StateViewPayment viewInfo = new StateViewPayment(s.getViewInfo().getSelectedItemPosition(),
                s.getViewInfo().getIsPaymentClicked(), s.getViewInfo().isButtonEnabled(),
                new Switch<>(true, false), s.getViewInfo().isCvvEmpty(),
                s.getViewInfo().isPinEmpty(), s.getViewInfo().getError(), s.getViewInfo().getCardInfo(),
                s.getViewInfo().getImages(), s.getViewInfo().isCardValid(), s.getViewInfo().getWalletState(),
                s.getViewInfo().getIsPositionChanged());
        return new StatePayment(viewInfo, s.getDataInfo());
    }
}
