/*
 * Marks a wallet payment as confirmed by rebuilding the view state with a new payment-clicked
 * Switch. The data part and every other view field, the error included, stay as they were.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentWalletConfim implements ViewState<StatePayment> {
    @Override
    public StatePayment reduce(StatePayment state) {
        // The clicked slot gets Switch(DISABLE_CLICK, OTHER_CLICK), whereas
        // UpdatePaymentValidation puts ENABLE_CLICK first in the same slot.
        return new StatePayment(
                new StateViewPayment(
                        state.getViewInfo().getSelectedItemPosition(),
                        new Switch<Integer>(UpdatePaymentClicked.DISABLE_CLICK, UpdatePaymentClicked.OTHER_CLICK),
                        state.getViewInfo().isButtonEnabled(),
                        state.getViewInfo().getIsExpireDateClicked(),
                        state.getViewInfo().isCvvEmpty(),
                        state.getViewInfo().isPinEmpty(),
                        state.getViewInfo().getError(),
                        state.getViewInfo().getCardInfo(),
                        state.getViewInfo().getImages(), state.getViewInfo().isCardValid(),
                        state.getViewInfo().getWalletState(),
                        state.getViewInfo().getIsPositionChanged()),
                state.getDataInfo()
        );
    }
}
