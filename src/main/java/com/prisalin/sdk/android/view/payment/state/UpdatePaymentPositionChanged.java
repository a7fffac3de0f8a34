/*
 * Stores a newly selected card position. The view state takes the given position and its
 * position-changed slot becomes (true, false), while the data state is kept.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentPositionChanged implements ViewState<StatePayment> {

    private int position;

    public UpdatePaymentPositionChanged(int position) {
        this.position = position;
    }

    @Override
    public StatePayment reduce(StatePayment s) {

        // The position is not checked against the card count; UpdatePaymentClicked later indexes
        // the card list with it when there are two or more cards.
        StateViewPayment viewInfo = new StateViewPayment(this.position,
                s.getViewInfo().getIsPaymentClicked(), s.getViewInfo().isButtonEnabled(),
                s.getViewInfo().getIsExpireDateClicked(), s.getViewInfo().isCvvEmpty(),
                s.getViewInfo().isPinEmpty(), s.getViewInfo().getError(), s.getViewInfo().getCardInfo(),
                s.getViewInfo().getImages(), s.getViewInfo().isCardValid(), s.getViewInfo().getWalletState(),
                new Switch<>(true, false));
        return new StatePayment(viewInfo, s.getDataInfo());
    }
}
