/*
 * Converts a network card response into its domain form: each CardsItem, in list order, becomes a
 * CardItemDomain holding eight copied fields, and the finished list is wrapped in a new
 * CardsDomain together with the response's result message, status and request UUID.
 */
package com.prisalin.sdk.android.domain.usecase.bank;

import com.prisalin.sdk.android.domain.model.ResultDomain;
import com.prisalin.sdk.android.domain.model.card.CardItemDomain;
import com.prisalin.sdk.android.domain.model.card.CardsDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.network.model.card.CardsItem;
import com.prisalin.sdk.network.model.card.ResponseCard;

import java.util.ArrayList;
import java.util.List;

public final class MapperCards implements Mapper<ResponseCard, CardsDomain> {


    @Override
    public CardsDomain map(ResponseCard responseCard) {
        List<CardItemDomain> cardItemDomains = new ArrayList<>();
        // getCards() must not return null, since an enhanced for over null throws
        // NullPointerException; an empty list gives a CardsDomain with no items.
        for (CardsItem cardsItem : responseCard.getCards()) {
            cardItemDomains.add(new CardItemDomain(cardsItem.getPrefix(), cardsItem.getExpireDate(), cardsItem.getPostfix(),
                    cardsItem.getCardIndex(), cardsItem.getCardHolder(),
                    cardsItem.getBankName(), cardsItem.getImageId(), cardsItem.getColorRange()));
        }
        return new CardsDomain(new ResultDomain(responseCard.getResult().getMessage(), responseCard.getResult().getStatus(), null), cardItemDomains, responseCard.getRequestUUID());

    }
}
