/*
 * Handles a canceled dialog without changing any field. The incoming view and data states are
 * wrapped, unchanged, in a new StatePayment object.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentDialogCanceled implements ViewState<StatePayment> {
    public UpdatePaymentDialogCanceled() {

    }

    @Override
    public StatePayment reduce(StatePayment s) {

        StateViewPayment viewInfo = s.getViewInfo();
        StateDataPayment dataInfo = s.getDataInfo();

        return new StatePayment(viewInfo, dataInfo);
    }
}
