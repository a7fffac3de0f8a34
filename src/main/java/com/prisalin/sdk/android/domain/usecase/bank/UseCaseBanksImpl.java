/*
 * Fetches the bank list. execute creates the Retrofit call for the ticket and wraps it in a
 * RetrofitSignal together with the mapper, error handler and queue given to the constructor.
 */
package com.prisalin.sdk.android.domain.usecase.bank;

import com.prisalin.sdk.android.domain.RetrofitSignal;
import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.bank.BanksDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.bank.ResponseBanks;
import com.prisalin.sdk.queue.RetrofitQueue;

public final class UseCaseBanksImpl implements UseCaseBanks {
    private final ApiDigiPaySdk api;
    private final Mapper<ResponseBanks, BanksDomain> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public UseCaseBanksImpl(ApiDigiPaySdk api, Mapper<ResponseBanks, BanksDomain> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.api = api;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public Signal<BanksDomain> execute(String ticket) {
        // A fresh Call is made on each execute. A Retrofit Call can run only once, so enqueueing
        // the same Signal twice would reuse an already executed Call, which Retrofit rejects.
        return new RetrofitSignal<>(api.banks(ticket), mapper, errorHandler, queue);
    }
}
