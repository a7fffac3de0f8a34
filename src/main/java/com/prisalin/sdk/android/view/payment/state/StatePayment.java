package com.prisalin.sdk.android.view.payment.state;

/**
 * The payment screen state: what the view shows and the data behind it.
 */
public final class StatePayment {
    private final StateViewPayment viewInfo;
    private final StateDataPayment dataInfo;

    public StatePayment(StateViewPayment viewInfo, StateDataPayment dataInfo) {
        this.viewInfo = viewInfo;
        this.dataInfo = dataInfo;
    }

    public StateViewPayment getViewInfo() {
        return viewInfo;
    }

    public StateDataPayment getDataInfo() {
        return dataInfo;
    }
}
