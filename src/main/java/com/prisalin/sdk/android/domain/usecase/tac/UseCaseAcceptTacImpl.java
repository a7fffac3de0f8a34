/*
 * Sends the tac acceptance. execute calls api.tacAccept with the ticket and wraps the call in a
 * RetrofitSignal with the mapper, error handler and queue given to the constructor.
 */
package com.prisalin.sdk.android.domain.usecase.tac;

import com.prisalin.sdk.android.domain.RetrofitSignal;
import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.ResponseTacAcceptDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.ResponseTacAccept;
import com.prisalin.sdk.queue.RetrofitQueue;

public final class UseCaseAcceptTacImpl implements UseCaseAcceptTac {
    private final ApiDigiPaySdk api;
    private final Mapper<ResponseTacAccept, ResponseTacAcceptDomain> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public UseCaseAcceptTacImpl(ApiDigiPaySdk api, Mapper<ResponseTacAccept, ResponseTacAcceptDomain> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.api = api;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public Signal<ResponseTacAcceptDomain> execute(String ticket) {
        // A fresh Call is made on each execute. A Retrofit Call runs only once, so enqueueing the
        // same Signal twice would reuse an already executed Call, which Retrofit rejects.
        return new RetrofitSignal<>(api.tacAccept(ticket), mapper, errorHandler, queue);
    }
}
