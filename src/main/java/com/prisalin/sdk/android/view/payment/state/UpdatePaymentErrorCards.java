/*
 * Handles a failed card-list load. The card list is replaced with a single new-card entry built
 * from the given CardInfo, and the selected position is reset to 0 so it points at that entry. The
 * given error is stored in the data state. Other view fields and the payment-success flag carry
 * over, and the cards-loaded slot takes the pair (2, 0), where UpdatePaymentExpireDateChanged sets
 * (1, 0).
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.CardItem;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

import java.util.ArrayList;

public final class UpdatePaymentErrorCards implements ViewState<StatePayment> {

    private SdkErrorModel error;
    private CardInfo info;


    public UpdatePaymentErrorCards(SdkErrorModel error, CardInfo info) {
        this.error = error;
        this.info = info;
    }

    @Override
    public StatePayment reduce(StatePayment s) {

        // On a failed card load only the new-card entry is offered
        ArrayList<Card> cardItems = new ArrayList<>();
        // The entry is built from the constructor's CardInfo; the CardInfo held in the view state
        // is not used here.
        Card card = CardItem.newCard(info);
        cardItems.add(card);

        // Position 0 is the only valid index once the list holds a single item, so any earlier
        // selection is dropped.
        StateViewPayment viewInfo = new StateViewPayment(0, s.getViewInfo().getIsPaymentClicked(),
                s.getViewInfo().isButtonEnabled(), s.getViewInfo().getIsExpireDateClicked(),
                s.getViewInfo().isCvvEmpty(), s.getViewInfo().isPinEmpty(), s.getViewInfo().getError(),
                s.getViewInfo().getCardInfo(), s.getViewInfo().getImages(), s.getViewInfo().isCardValid(),
                s.getViewInfo().getWalletState(), s.getViewInfo().getIsPositionChanged());
        // The cards-loaded slot becomes the pair (2, 0). The given error is stored; payment flags are kept.
        StateDataPayment dataInfo = new StateDataPayment(s.getDataInfo().getPan(),
                cardItems,
                new Switch<>(error, null), s.getDataInfo().getAmount(),
                s.getDataInfo().isPaymentSuccessful(), new Switch<>(2, 0),
                s.getDataInfo().getCertFile(), s.getDataInfo().getCertFileName(),
                s.getDataInfo().getYear(),
                s.getDataInfo().getMonth(), s.getDataInfo().getBanks(), s.getDataInfo().getWalletBalance(),
                s.getDataInfo().getActivityInfo(), s.getDataInfo().getColor(),
                s.getDataInfo().getImageId(), s.getDataInfo().getMessage(),
                s.getDataInfo().getStatus(), s.getDataInfo().getTitle(), s.getDataInfo().getPaymentResult(),
                s.getDataInfo().getMessageImageId(), s.getDataInfo().getPayInfo());

        return new StatePayment(viewInfo, dataInfo);
    }
}
