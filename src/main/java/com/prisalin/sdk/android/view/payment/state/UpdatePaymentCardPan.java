/*
 * Reducer for a changed card number: it stores the PAN, tries to recognise the bank from the first
 * six digits using the bank list in the data state, and writes the result into the NEW entry of
 * the card list. It also records whether the number matched a bank, and it resets the
 * payment-result and cards-loaded switches.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.CardItem;
import com.prisalin.sdk.android.domain.model.bank.BanksItemDomain;
import com.prisalin.sdk.android.util.ColorUtil;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.ViewState;

import java.util.ArrayList;
import java.util.List;

public final class UpdatePaymentCardPan implements ViewState<StatePayment> {

    private static final int PAN_LENGTH = 16;
    private String pan;
    private CardInfo info;
    /**
     * Taken from the same constructor argument as info, so info equals it until a successful
     * lookup in reduce replaces info; after that, a later reduce on this instance skips the lookup
     * and keeps the matched bank.
     */
    private final CardInfo defaultInfo;


    public UpdatePaymentCardPan(String pan, CardInfo info) {
        this.pan = pan;
        this.info = info;
        defaultInfo = info;
    }

    @Override
    public StatePayment reduce(StatePayment state) {

        boolean cardValid = true;
        // With fewer than six characters there is no lookup and cardValid stays true. Six or more
        // makes substring(0, 6) safe; for example "1234567" gives target "123456".
        if (pan.length() > 5) {
            if (info.equals(defaultInfo)) {
                cardValid = false;
                // match the first six digits of the pan against the known bank prefixes
                String target = pan.substring(0, 6);
                List<BanksItemDomain> banks = state.getDataInfo().getBanks();
                // All banks and prefixes are scanned without stopping, so if prefixes of several
                // banks match, the last matching bank in list order wins.
                for (int i = 0; i < banks.size(); i++) {
                    List<String> prefix = banks.get(i).getCardPrefixes();
                    for (int j = 0; j < prefix.size(); j++) {
                        if (target.equals(prefix.get(j))) {
                            List<Integer> colors = banks.get(i).getColorRange();
                            List<Integer> tempColors;
                            tempColors = new ArrayList<>();
                            for (int k = 0; k < colors.size(); k++) {
                                tempColors.add(ColorUtil.intToColor(colors.get(k)));
                            }

                            // Only the colors are converted with ColorUtil.intToColor; name and
                            // image id are taken straight from the bank entry.
                            info = new CardInfo(tempColors, banks.get(i).getName(), banks.get(i).getImageId());
                            cardValid = true;
                        }
                    }
                }
            }
        }

        // Only NEW entries are rebuilt with the typed PAN and the current info, which is still the
        // default info when nothing matched; all other entries are kept as the same objects.
        List<Card> cards = new ArrayList<>();
        for (Card card : state.getDataInfo().getCards()) {
            if (card.getType() == Card.CardType.NEW) {
                CardItem item = (CardItem) card;
                cards.add(new CardItem(item.getPrefix(),
                        item.getExpireDate(),
                        item.getPostfix(),
                        item.getCardIndex(),
                        item.getCardHolder(),
                        info.getBankName(),
                        info.getImageId(),
                        info.getColors(),
                        Card.CardType.NEW,
                        pan));
            } else {
                cards.add(card);
            }
        }

        // Only isCardValid changes; the view's cardInfo is copied from the old state, so the
        // looked-up bank reaches the screen through the NEW card entry, not through this field.
        StateViewPayment viewInfo = new StateViewPayment(state.getViewInfo().getSelectedItemPosition(),
                state.getViewInfo().getIsPaymentClicked(),
                state.getViewInfo().isButtonEnabled(),
                state.getViewInfo().getIsExpireDateClicked(),
                state.getViewInfo().isCvvEmpty(),
                state.getViewInfo().isPinEmpty(),
                state.getViewInfo().getError(),
                state.getViewInfo().getCardInfo(),
                state.getViewInfo().getImages(),
                cardValid,
                state.getViewInfo().getWalletState(),
                state.getViewInfo().getIsPositionChanged());

        // Besides the new PAN and card list, isPaymentSuccessful is reset to (OTHER, OTHER) and
        // isCardsLoaded to (1, 0).
        StateDataPayment dataInfo = new StateDataPayment(pan,
                cards,
                state.getDataInfo().getError(),
                state.getDataInfo().getAmount(),
                new Switch<>(StateDataPayment.OTHER, StateDataPayment.OTHER),
                new Switch<>(1, 0),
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
