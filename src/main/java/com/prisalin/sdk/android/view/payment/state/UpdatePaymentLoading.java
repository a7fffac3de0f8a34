/*
 * Sets the loading flag, which is stored in the view state's button-enabled slot, and decides the
 * click code; the data state passes through unchanged.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentLoading implements ViewState<StatePayment> {

    private boolean isLoading;

    public UpdatePaymentLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public StatePayment reduce(StatePayment s) {
        // When loading ends, the click code resets to ENABLE_CLICK with OTHER_CLICK. While
        // loading, the code set by UpdatePaymentClicked is kept; for example, WALLET_CLICK stays
        // until an update with false arrives.
        Switch<Integer> isPaymentClicked = !this.isLoading ?
                new Switch<>(UpdatePaymentClicked.ENABLE_CLICK, UpdatePaymentClicked.OTHER_CLICK) : s.getViewInfo().getIsPaymentClicked();

        // isLoading goes into the third argument, the slot that is read back through
        // isButtonEnabled().
        StateViewPayment viewInfo = new StateViewPayment(s.getViewInfo().getSelectedItemPosition(),
                isPaymentClicked, this.isLoading, s.getViewInfo().getIsExpireDateClicked(),
                s.getViewInfo().isCvvEmpty(), s.getViewInfo().isPinEmpty(), s.getViewInfo().getError(),
                s.getViewInfo().getCardInfo(), s.getViewInfo().getImages(), s.getViewInfo().isCardValid(),
                s.getViewInfo().getWalletState(), s.getViewInfo().getIsPositionChanged());
        return new StatePayment(viewInfo, s.getDataInfo());
    }
}
