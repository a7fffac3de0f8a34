/*
 * Reducer step that replaces the detected card info in the payment view state and leaves
 * everything else as it was, returning a new StatePayment instead of changing the one passed in.
 */
package com.prisalin.sdk.android.view.payment;

import com.prisalin.sdk.android.view.ViewState;
import com.prisalin.sdk.android.view.payment.state.CardInfo;
import com.prisalin.sdk.android.view.payment.state.StatePayment;
import com.prisalin.sdk.android.view.payment.state.StateViewPayment;

class UpdatePaymentBankInfo implements ViewState<StatePayment> {

    private CardInfo info;

    public UpdatePaymentBankInfo(CardInfo info) {
        this.info = info;
    }

    @Override
    public StatePayment reduce(StatePayment state) {
        // Arguments are positional: info sits in the eighth slot, where StateViewPayment expects
        // cardInfo, the other eleven view values are copied from the old view, and the data part
        // is passed through by reference.
        return new StatePayment(
                new StateViewPayment(
                        state.getViewInfo().getSelectedItemPosition(),
                        state.getViewInfo().getIsPaymentClicked(),
                        state.getViewInfo().isButtonEnabled(),
                        state.getViewInfo().getIsExpireDateClicked(),
                        state.getViewInfo().isCvvEmpty(),
                        state.getViewInfo().isPinEmpty(),
                        state.getViewInfo().getError(),
                        info,
                        state.getViewInfo().getImages(),
                        state.getViewInfo().isCardValid(),
                        state.getViewInfo().getWalletState(),
                        state.getViewInfo().getIsPositionChanged()),
                state.getDataInfo());
    }
}
