/*
 * Immutable snapshot of the view half of the payment state: selected pager position, button and
 * input flags, the error, detected card info, images, card validity, wallet state and the
 * isPositionChanged switch. There are no setters; reducers such as UpdatePaymentBankInfo and
 * UpdatePaymentCardPan build a replacement with one value changed and the rest copied from the old
 * instance.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.SdkError;
import com.prisalin.sdk.android.domain.model.pay.ImageDomain;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.payment.PresenterPayment;

import java.util.List;

public final class StateViewPayment {

    private final int selectedItemPosition;
    /**
     * Five values are wrapped in Switch (isPaymentClicked, isExpireDateClicked, error, images,
     * isPositionChanged); the rest are plain values.
     */
    private final Switch<Integer> isPaymentClicked;
    private final boolean isButtonEnabled;
    private Switch<Boolean> isExpireDateClicked;
    private boolean isCvvEmpty;
    private boolean isPinEmpty;
    private Switch<SdkError> error;
    private CardInfo cardInfo;
    private Switch<List<ImageDomain>> images;
    private boolean isCardValid;
    /**
     * Uses the WalletState type nested in PresenterPayment; UpdatePaymentCards checks wallet
     * entries against its NOT_ENOUGH_BALANCE and NOT_AVAILABLE values.
     */
    private PresenterPayment.WalletState walletState;
    private Switch<Boolean> isPositionChanged;

    /**
     * Twelve positional parameters; every reducer in this package passes them in this exact order,
     * and with several booleans side by side a swap compiles without complaint.
     */
    public StateViewPayment(int selectedItemPosition, Switch<Integer> isPaymentClicked, boolean isButtonEnabled, Switch<Boolean> isExpireDateClicked, boolean isCvvEmpty, boolean isPinEmpty, Switch<SdkError> error, CardInfo cardInfo, Switch<List<ImageDomain>> images, boolean isCardValid, PresenterPayment.WalletState walletState, Switch<Boolean> isPositionChanged) {
        this.selectedItemPosition = selectedItemPosition;
        this.isPaymentClicked = isPaymentClicked;
        this.isButtonEnabled = isButtonEnabled;
        this.isExpireDateClicked = isExpireDateClicked;
        this.isCvvEmpty = isCvvEmpty;
        this.isPinEmpty = isPinEmpty;
        this.error = error;
        this.cardInfo = cardInfo;
        this.images = images;
        this.isCardValid = isCardValid;
        this.walletState = walletState;
        this.isPositionChanged = isPositionChanged;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public Switch<Integer> getIsPaymentClicked() {
        return isPaymentClicked;
    }

    public boolean isButtonEnabled() {
        return isButtonEnabled;
    }

    public Switch<Boolean> getIsExpireDateClicked() {
        return isExpireDateClicked;
    }

    public boolean isCvvEmpty() {
        return isCvvEmpty;
    }

    public boolean isPinEmpty() {
        return isPinEmpty;
    }

    public Switch<SdkError> getError() {
        return error;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public Switch<List<ImageDomain>> getImages() {
        return images;
    }

    public boolean isCardValid() {
        return isCardValid;
    }

    public PresenterPayment.WalletState getWalletState() {
        return walletState;
    }

    public Switch<Boolean> getIsPositionChanged() {
        return isPositionChanged;
    }
}
