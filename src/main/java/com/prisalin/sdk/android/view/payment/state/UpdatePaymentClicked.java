/*
 * Runs when the pay action fires: it decides whether the chosen card is a wallet and stores a
 * click code in the view state. The data state passes through unchanged. The four constants are
 * click codes shared with UpdatePaymentLoading, which resets the code to ENABLE_CLICK when loading
 * ends.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentClicked implements ViewState<StatePayment> {
    public static final int DISABLE_CLICK = 1;
    public static final int ENABLE_CLICK = 2;
    public static final int WALLET_CLICK = 3;
    public static final int OTHER_CLICK = 4;

    @Override
    public StatePayment reduce(StatePayment s) {
        // The only card, or the selected one past the first, decides whether this is a wallet payment
        Boolean isWallet = (s.getDataInfo().getCards().size() == 1) ? s.getDataInfo().getCards().get(0).getType() == Card.CardType.WALLET :
                s.getDataInfo().getCards().size() > 1 && s.getViewInfo().getSelectedItemPosition() > 0
                        ? s.getDataInfo().getCards().get(s.getViewInfo().getSelectedItemPosition()).getType() == Card.CardType.WALLET
                        : false;

        // A wallet card gives WALLET_CLICK and anything else DISABLE_CLICK, with OTHER_CLICK in
        // the Switch's second slot. For cards [NEW, WALLET] at position 0 the result is
        // DISABLE_CLICK, and an empty list also gives false. With two or more cards the selected
        // position must be below the card count, or get throws.
        int state = isWallet ? WALLET_CLICK : DISABLE_CLICK;
        Switch<Integer> click = new Switch<>(state, OTHER_CLICK);
        StateViewPayment viewInfo = new StateViewPayment(s.getViewInfo().getSelectedItemPosition(),
                click, s.getViewInfo().isButtonEnabled(), s.getViewInfo().getIsExpireDateClicked(),
                s.getViewInfo().isCvvEmpty(), s.getViewInfo().isPinEmpty(), s.getViewInfo().getError(),
                s.getViewInfo().getCardInfo(), s.getViewInfo().getImages(), s.getViewInfo().isCardValid(),
                s.getViewInfo().getWalletState(), s.getViewInfo().getIsPositionChanged());

        return new StatePayment(viewInfo, s.getDataInfo());
    }
}
