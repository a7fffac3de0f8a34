/*
 * Fetches ticket details. execute calls api.ticketInfo with the request's infoUrl and ticket and
 * wraps the call in a RetrofitSignal, whose mapper turns the reply into a TicketInfoDomain.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.RetrofitSignal;
import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.pay.RequestTicketInfoDomain;
import com.prisalin.sdk.android.domain.model.pay.TicketInfoDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.pay.ResponseTicketInfo;
import com.prisalin.sdk.queue.RetrofitQueue;

public final class UseCaseTicketInfoImpl implements UseCaseTicketInfo {
    private final ApiDigiPaySdk api;
    private final Mapper<ResponseTicketInfo, TicketInfoDomain> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public UseCaseTicketInfoImpl(ApiDigiPaySdk api, Mapper<ResponseTicketInfo, TicketInfoDomain> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.api = api;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public Signal<TicketInfoDomain> execute(RequestTicketInfoDomain request) {
        // infoUrl picks the endpoint for each request. A fresh Call is made on each execute, and a
        // Retrofit Call runs only once, so each returned Signal should be enqueued once.
        return new RetrofitSignal<>(api.ticketInfo(request.getInfoUrl(), request.getTicket()), mapper, errorHandler, queue);
    }
}
