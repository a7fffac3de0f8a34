/*
 * Applies the payment amount and wallet balance to the state. When the wallet is shown, it judges
 * the balance against the amount, moves the selection off the wallet when funds fall short, and
 * appends a wallet entry after the cards. The new view state also turns the button on and takes
 * the given images, and the new data state records the amount and balance.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.WalletItem;
import com.prisalin.sdk.android.domain.model.pay.ImageDomain;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;
import com.prisalin.sdk.android.view.payment.PresenterPayment;

import java.util.ArrayList;
import java.util.List;

public final class UpdatepaymentAmount implements ViewState<StatePayment> {
    private int amount;
    private int walletBalance;
    private List<ImageDomain> images;
    /**
     * When false, no wallet entry is added, the position stays as before and the wallet state
     * remains AVAILABLE.
     */
    private boolean showWallet;

    public UpdatepaymentAmount(int amount, List<ImageDomain> images, int walletBalance, boolean showWallet) {
        this.amount = amount;
        this.images = images;
        this.walletBalance = walletBalance;
        this.showWallet = showWallet;
    }

    @Override
    public StatePayment reduce(StatePayment state) {
        // Copies the card list so that adding the wallet entry never alters the list held by the
        // previous state.
        List cardItems = new ArrayList<>(state.getDataInfo().getCards());
        int position = state.getViewInfo().getSelectedItemPosition();
        PresenterPayment.WalletState walletState = PresenterPayment.WalletState.AVAILABLE;

        if (showWallet) {
            if (walletBalance < amount) {
                // Picks the last original card, the one just before the appended wallet entry. For
                // example, with 3 cards, balance 3000 and amount 5000, the position becomes 2 and
                // the wallet sits at 3; with no cards this gives -1.
                position = state.getDataInfo().getCards().size() - 1;
            }

            // A negative balance wins over a short one: -1 gives NOT_AVAILABLE, 0 up to amount-1
            // gives NOT_ENOUGH_BALANCE, and amount or more keeps AVAILABLE.
            if (walletBalance < 0) {
                walletState = PresenterPayment.WalletState.NOT_AVAILABLE;
            } else if (walletBalance < amount) {
                walletState = PresenterPayment.WalletState.NOT_ENOUGH_BALANCE;
            }
            cardItems.add(WalletItem.newWallet(walletBalance, walletState));
        }

        return new StatePayment(
                new StateViewPayment(
                        position,
                        state.getViewInfo().getIsPaymentClicked(),
                        true,
                        state.getViewInfo().getIsExpireDateClicked(),
                        state.getViewInfo().isCvvEmpty(),
                        state.getViewInfo().isPinEmpty(),
                        state.getViewInfo().getError(),
                        state.getViewInfo().getCardInfo(),
                        new Switch<>(images, new ArrayList<>()),
                        state.getViewInfo().isCardValid(),
                        walletState,
                        state.getViewInfo().getIsPositionChanged()
                ),
                new StateDataPayment(
                        state.getDataInfo().getPan(),
                        cardItems,
                        state.getDataInfo().getError(),
                        amount,
                        state.getDataInfo().isPaymentSuccessful(),
                        new Switch<Integer>(1, 0),
                        state.getDataInfo().getCertFile(),
                        state.getDataInfo().getCertFileName(),
                        state.getDataInfo().getYear(),
                        state.getDataInfo().getMonth(),
                        state.getDataInfo().getBanks(),
                        walletBalance,
                        state.getDataInfo().getActivityInfo(),
                        state.getDataInfo().getColor(),
                        state.getDataInfo().getImageId(),
                        state.getDataInfo().getMessage(),
                        state.getDataInfo().getStatus(),
                        state.getDataInfo().getTitle(),
                        state.getDataInfo().getPaymentResult(),
                        state.getDataInfo().getMessageImageId(),
                        state.getDataInfo().getPayInfo()
                )
        );
    }
}
