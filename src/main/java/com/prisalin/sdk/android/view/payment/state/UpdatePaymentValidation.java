package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.ValidationSdkError;
import com.prisalin.sdk.android.domain.model.ValidationType;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

/**
 * Reducer for a failed input check. It stores a ValidationSdkError of the given type as the view
 * error and sets the payment-clicked field to Switch(2, 4), which unlocks the inputs again. All other fields carry over unchanged.
 */
public final class UpdatePaymentValidation implements ViewState<StatePayment> {
    private ValidationType type;

    public UpdatePaymentValidation(ValidationType type) {
        this.type = type;
    }

    @Override
    public StatePayment reduce(StatePayment state) {
        return new StatePayment(
                new StateViewPayment(
                        state.getViewInfo().getSelectedItemPosition(),
                        new Switch<Integer>(UpdatePaymentClicked.ENABLE_CLICK, UpdatePaymentClicked.OTHER_CLICK),
                        state.getViewInfo().isButtonEnabled(),
                        state.getViewInfo().getIsExpireDateClicked(),
                        state.getViewInfo().isCvvEmpty(),
                        state.getViewInfo().isPinEmpty(),
                        new Switch<>(
                                new ValidationSdkError(type),
                                null
                        ),
                        state.getViewInfo().getCardInfo(),
                        state.getViewInfo().getImages(),
                        state.getViewInfo().isCardValid(),
                        state.getViewInfo().getWalletState(),
                        state.getViewInfo().getIsPositionChanged()),
                state.getDataInfo()
        );
    }
}
