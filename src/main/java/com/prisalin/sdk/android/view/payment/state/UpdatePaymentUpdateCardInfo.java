/*
 * Swaps the card look shown in the payment view for that of a chosen bank. A new view state copies
 * every field of the old one except card info, which is built from the bank item's color range,
 * name and image id; the data part is reused as is.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.bank.BanksItemDomain;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentUpdateCardInfo implements ViewState<StatePayment> {
    /**
     * Set once by the constructor and dereferenced in reduce, so it must not be null when the
     * reducer runs.
     */
    private BanksItemDomain item;

    public UpdatePaymentUpdateCardInfo(BanksItemDomain item) {
        this.item = item;
    }

    @Override
    public StatePayment reduce(StatePayment state) {
        return new StatePayment(
                new StateViewPayment(
                        state.getViewInfo().getSelectedItemPosition(),
                        state.getViewInfo().getIsPaymentClicked(),
                        state.getViewInfo().isButtonEnabled(),
                        state.getViewInfo().getIsExpireDateClicked(),
                        state.getViewInfo().isCvvEmpty(),
                        state.getViewInfo().isPinEmpty(),
                        state.getViewInfo().getError(),
                        new CardInfo(
                                item.getColorRange(),
                                item.getName(),
                                item.getImageId()),
                        state.getViewInfo().getImages(),
                        state.getViewInfo().isCardValid(),
                        state.getViewInfo().getWalletState(),
                        state.getViewInfo().getIsPositionChanged()
                ),
                state.getDataInfo()
        );
    }
}
