/*
 * Domain form of the saved-cards reply. Only the card list has a getter, so result and requestUUID
 * are held but not read through this class.
 */
package com.prisalin.sdk.android.domain.model.card;

import com.prisalin.sdk.android.domain.model.ResultDomain;

import java.util.List;

public final class CardsDomain {
    private final ResultDomain result;
    private final List<CardItemDomain> cards;
    private final String requestUUID;

    public CardsDomain(ResultDomain result, List<CardItemDomain> cards, String requestUUID) {
        this.result = result;
        this.cards = cards;
        this.requestUUID = requestUUID;
    }

    public List<CardItemDomain> getCards() {
        return cards;
    }
}
