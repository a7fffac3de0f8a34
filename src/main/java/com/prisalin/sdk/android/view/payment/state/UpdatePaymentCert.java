/*
 * Records a certificate file and its file name in the payment data state. reduce keeps the view
 * half of the incoming StatePayment as it is and rebuilds the data half field by field. Every
 * value is copied from the old data state except the two certificate slots, which take this
 * object's values.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.view.ViewState;

public final class UpdatePaymentCert implements ViewState<StatePayment> {
    private final String certFileName;
    private final String certFile;

    public UpdatePaymentCert(String certFileName, String certFile) {
        this.certFileName = certFileName;
        this.certFile = certFile;
    }

    @Override
    public StatePayment reduce(StatePayment s) {
        StateViewPayment viewInfo = s.getViewInfo();
        // The data constructor takes the file before the file name, the reverse of this class's
        // constructor order. Swapping them here would store each value in the other's slot.
        StateDataPayment dataInfo = new StateDataPayment(s.getDataInfo().getPan(),
                s.getDataInfo().getCards(), s.getDataInfo().getError(), s.getDataInfo().getAmount(),
                s.getDataInfo().isPaymentSuccessful(), s.getDataInfo().getIsCardsLoaded(),
                this.certFile, this.certFileName, s.getDataInfo().getYear(), s.getDataInfo().getMonth(),
                s.getDataInfo().getBanks(), s.getDataInfo().getWalletBalance(), s.getDataInfo().getActivityInfo(),
                s.getDataInfo().getColor(), s.getDataInfo().getImageId(),
                s.getDataInfo().getMessage(), s.getDataInfo().getStatus(),
                s.getDataInfo().getTitle(), s.getDataInfo().getPaymentResult(),
                s.getDataInfo().getMessageImageId(), s.getDataInfo().getPayInfo());

        return new StatePayment(viewInfo, dataInfo);
    }
}
