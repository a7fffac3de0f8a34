/*
 * Yields a new StatePayment wrapper around the same view and data parts, changing no field.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentResume implements ViewState<StatePayment> {
    @Override
    public StatePayment reduce(StatePayment state) {
        return new StatePayment(state.getViewInfo(), state.getDataInfo());
    }
}
