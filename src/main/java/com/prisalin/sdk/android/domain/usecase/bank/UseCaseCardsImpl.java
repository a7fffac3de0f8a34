/*
 * Fetches the saved cards. execute creates the Retrofit call for the ticket and wraps it in a
 * RetrofitSignal together with the mapper, error handler and queue given to the constructor.
 */
package com.prisalin.sdk.android.domain.usecase.bank;

import com.prisalin.sdk.android.domain.RetrofitSignal;
import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.card.CardsDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.card.ResponseCard;
import com.prisalin.sdk.queue.RetrofitQueue;

public final class UseCaseCardsImpl implements UseCaseCards {
    private final ApiDigiPaySdk api;
    private final Mapper<ResponseCard, CardsDomain> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public UseCaseCardsImpl(ApiDigiPaySdk api, Mapper<ResponseCard, CardsDomain> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.api = api;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public Signal<CardsDomain> execute(String ticket) {
        // A fresh Call is made on each execute. A Retrofit Call can run only once, so enqueueing
        // the same Signal twice would reuse an already executed Call, which Retrofit rejects.
        return new RetrofitSignal<>(api.cards(ticket), mapper, errorHandler, queue);
    }
}
