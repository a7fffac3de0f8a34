/*
 * A Gson reply listing the cards: the request's UUID, the shared result block and the CardsItem
 * list, which stays null when the reply has no "cards" key.
 */
package com.prisalin.sdk.network.model.card;

import com.google.gson.annotations.SerializedName;
import com.prisalin.sdk.network.model.Result;

import java.util.List;

public class ResponseCard {
    @SerializedName("requestUUID")
    private String requestUUID;
    @SerializedName("result")
    private Result result;
    @SerializedName("cards")
    private List<CardsItem> cards;

    public String getRequestUUID() {
        return requestUUID;
    }

    public Result getResult() {
        return result;
    }

    public List<CardsItem> getCards() {
        return cards;
    }
}
