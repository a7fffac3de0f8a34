/*
 * A card-list entry standing for the wallet, built only through newWallet, so the wallet page can
 * be told apart from bank cards.
 */
package com.prisalin.sdk.android.domain.model;

import com.prisalin.sdk.android.view.payment.PresenterPayment;

/**
 * The wallet page of the card list: its balance and whether it can pay.
 */
public final class WalletItem extends Card {
    private final int amount;
    private final PresenterPayment.WalletState walletState;

    private WalletItem(int amount, PresenterPayment.WalletState walletState) {
        this.amount = amount;
        this.walletState = walletState;
        // type is a field inherited from Card; setting it here means every WalletItem reports
        // CardType.WALLET.
        this.type = CardType.WALLET;
    }

    public static WalletItem newWallet(int amount, PresenterPayment.WalletState walletState) {
        return new WalletItem(amount, walletState);
    }

    public int getAmount() {
        return amount;
    }

    public PresenterPayment.WalletState getWalletState() {
        return walletState;
    }
}
