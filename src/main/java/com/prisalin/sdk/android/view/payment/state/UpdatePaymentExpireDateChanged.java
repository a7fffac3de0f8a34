/*
 * Applies a newly entered expiry date. It walks the current card list in order, replacing each
 * NEW-type card with a copy whose date field reads year/month and keeping every other card as the
 * same object. The data state is rebuilt with that list, with year and month also stored
 * separately and the cards-loaded slot set to (1, 0). The view state passes through unchanged.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.CardItem;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

import java.util.ArrayList;
import java.util.List;

public final class UpdatePaymentExpireDateChanged implements ViewState<StatePayment> {
    private final String year;
    private final String month;

    public UpdatePaymentExpireDateChanged(String year, String month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public StatePayment reduce(StatePayment s) {
        List<Card> inputCard = s.getDataInfo().getCards();
        // A fresh list is filled, so the list held by the incoming state is not modified.
        List<Card> cards = new ArrayList<>();
        int size = inputCard.size();
        for (int i = 0; i < size; i++) {
            Card card = inputCard.get(i);
            if (card.getType() == Card.CardType.NEW){
                // The cast assumes that every NEW-type card is a CardItem; any other class
                // carrying that type would throw ClassCastException.
                CardItem temp = (CardItem) card;
                // For year "27" and month "3" the date string is "27/3". The values are inserted
                // as given, with no padding or checks, and a null value becomes "null".
                CardItem newCard = new CardItem(temp.getPrefix(),
                        String.format("%s/%s", this.year, this.month),
                        temp.getPostfix(), temp.getCardIndex(), temp.getCardHolder(), temp.getBankName(),
                        temp.getImageId(), temp.getColorRange(), temp.getType(), temp.getPan());
                cards.add(newCard);
            }
            else
                cards.add(card);
        }

        StateViewPayment viewInfo = s.getViewInfo();
        StateDataPayment dataInfo = new StateDataPayment(s.getDataInfo().getPan(),
                cards, s.getDataInfo().getError(), s.getDataInfo().getAmount(),
                s.getDataInfo().isPaymentSuccessful(), new Switch<>(1, 0),
                s.getDataInfo().getCertFile(), s.getDataInfo().getCertFileName(), this.year, this.month,
                s.getDataInfo().getBanks(), s.getDataInfo().getWalletBalance(), s.getDataInfo().getActivityInfo(),
                s.getDataInfo().getColor(), s.getDataInfo().getImageId(),
                s.getDataInfo().getMessage(), s.getDataInfo().getStatus(),
                s.getDataInfo().getTitle(), s.getDataInfo().getPaymentResult(),
                s.getDataInfo().getMessageImageId(), s.getDataInfo().getPayInfo());
        return new StatePayment(viewInfo, dataInfo);
    }
}
