/*
 * Reducer that rebuilds the card list from a list of card domain items: a NEW entry first, then
 * each item as a USER entry, then any wallet entries carried over from the previous list. If a
 * carried wallet cannot pay, the selection moves to the card before it and the cards-loaded switch
 * gets 1 instead of 2. The previous list's NEW and USER entries are dropped.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.CardItem;
import com.prisalin.sdk.android.domain.model.WalletItem;
import com.prisalin.sdk.android.domain.model.card.CardItemDomain;
import com.prisalin.sdk.android.util.ColorUtil;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;
import com.prisalin.sdk.android.view.payment.PresenterPayment;

import java.util.ArrayList;
import java.util.List;

public final class UpdatePaymentCards implements ViewState<StatePayment> {

    private List<CardItemDomain> cards;
    /**
     * Used only to build the leading NEW entry via CardItem.newCard.
     */
    private CardInfo info;

    public UpdatePaymentCards(List<CardItemDomain> cards, CardInfo info) {
        this.cards = cards;
        this.info = info;
    }

    @Override
    public StatePayment reduce(StatePayment state) {

        List<Card> tempCards = new ArrayList<>();
        // The NEW entry is always at index 0, ahead of the saved cards.
        tempCards.add(CardItem.newCard(info));


        List<Card> userCards = new ArrayList<>();
        for (CardItemDomain item: cards) {
            List<Integer> colors = item.getColorRange();
            List<Integer> tempColors;
            tempColors = new ArrayList<>();
            // Each domain color int goes through ColorUtil.intToColor into a fresh list, as
            // UpdatePaymentCardPan does for bank colors.
            for (int i = 0; i < colors.size(); i++) {
                tempColors.add(ColorUtil.intToColor(colors.get(i)));
            }
            // The last argument is a masked number built from the stored prefix and postfix:
            // prefix "123456" and postfix "7890" give "123456xxxxxx7890".
            userCards.add(new CardItem(item.getPrefix(),
                    item.getExpireDate(),
                    item.getPostfix(),
                    item.getCardIndex(),
                    item.getCardHolder(),
                    item.getBankName(),
                    item.getImageId(),
                    tempColors,
                    Card.CardType.USER,
                    item.getPrefix() + "xxxxxx" + item.getPostfix()));
        }
        tempCards.addAll(userCards);

        int selectedItemPosition = state.getViewInfo().getSelectedItemPosition();
        // Default value for the cards-loaded switch; it drops to 1 when a carried wallet is short
        // of balance or unavailable.
        int cardsLoaded = 2;
        // Scans the previous state's list, not tempCards, so wallet entries survive the rebuild;
        // each one is recreated with newWallet from its amount and wallet state.
        for (int i = 0; i < state.getDataInfo().getCards().size(); i++) {
            if (state.getDataInfo().getCards().get(i).getType() == Card.CardType.WALLET) {
                WalletItem tempWalletCard = ((WalletItem) state.getDataInfo().getCards().get(i));
                // With two saved cards and one wallet, tempCards holds three entries at this
                // point, so a NOT_ENOUGH_BALANCE or NOT_AVAILABLE wallet moves the selection to
                // index 2, the last saved card.
                if (tempWalletCard.getWalletState() == PresenterPayment.WalletState.NOT_ENOUGH_BALANCE || tempWalletCard.getWalletState() == PresenterPayment.WalletState.NOT_AVAILABLE) {
                    // The last real card of tempCards, the rebuilt list; the wallet goes after it.
                    selectedItemPosition = tempCards.size() - 1;
                    cardsLoaded = 1;
                }
                tempCards.add(WalletItem.newWallet(tempWalletCard.getAmount(), tempWalletCard.getWalletState()));
            }
        }

        // Only selectedItemPosition may differ from the old view; all other view values are
        // copied.
        StateViewPayment viewInfo = new StateViewPayment(selectedItemPosition,
                state.getViewInfo().getIsPaymentClicked(),
                state.getViewInfo().isButtonEnabled(),
                state.getViewInfo().getIsExpireDateClicked(),
                state.getViewInfo().isCvvEmpty(),
                state.getViewInfo().isPinEmpty(),
                state.getViewInfo().getError(),
                state.getViewInfo().getCardInfo(),
                state.getViewInfo().getImages(),
                state.getViewInfo().isCardValid(),
                state.getViewInfo().getWalletState(),
                state.getViewInfo().getIsPositionChanged());

        // Besides the new card list, isPaymentSuccessful is reset to (OTHER, OTHER) and
        // isCardsLoaded becomes (cardsLoaded, 0); the remaining data fields are copied.
        StateDataPayment dataInfo = new StateDataPayment(state.getDataInfo().getPan(),
                tempCards,
                state.getDataInfo().getError(),
                state.getDataInfo().getAmount(),
                new Switch<>(StateDataPayment.OTHER, StateDataPayment.OTHER),
                new Switch<>(cardsLoaded, 0),
                state.getDataInfo().getCertFile(),
                state.getDataInfo().getCertFileName(),
                state.getDataInfo().getYear(),
                state.getDataInfo().getMonth(),
                state.getDataInfo().getBanks(),
                state.getDataInfo().getWalletBalance(),
                state.getDataInfo().getActivityInfo(),
                state.getDataInfo().getColor(),
                state.getDataInfo().getImageId(),
                state.getDataInfo().getMessage(),
                state.getDataInfo().getStatus(),
                state.getDataInfo().getTitle(),
                state.getDataInfo().getPaymentResult(),
                state.getDataInfo().getMessageImageId(),
                state.getDataInfo().getPayInfo());


        return new StatePayment(viewInfo, dataInfo);
    }

}
