/*
 * Sends a purchase. execute turns the domain request into a RequestPay body, posts it to the
 * request's payUrl together with the ticket, and wraps the call in a RetrofitSignal. The mapper
 * turns the ResponsePay into a ResponsePurchaseDomain, and failures go through the error handler.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.RetrofitSignal;
import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.pay.RequestPurchaseDomain;
import com.prisalin.sdk.android.domain.model.pay.ResponsePurchaseDomain;
import com.prisalin.sdk.android.domain.model.pay.SourceDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.pay.RequestPay;
import com.prisalin.sdk.network.model.pay.ResponsePay;
import com.prisalin.sdk.network.model.pay.Source;
import com.prisalin.sdk.queue.RetrofitQueue;

public final class UseCasePayImpl implements UseCasePay {
    private final ApiDigiPaySdk api;
    private final Mapper<ResponsePay, ResponsePurchaseDomain> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public UseCasePayImpl(ApiDigiPaySdk api, Mapper<ResponsePay, ResponsePurchaseDomain> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.api = api;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public Signal<ResponsePurchaseDomain> execute(RequestPurchaseDomain request) {
        // payUrl is passed as the call's address, so the endpoint comes from each request rather
        // than being fixed.
        return new RetrofitSignal<>(api.pay(request.getPayUrl(), toRequestPay(request), request.getTicket()), mapper, errorHandler, queue);
    }

    /**
     * A wallet payment has no source and sends none.
     */
    private static RequestPay toRequestPay(RequestPurchaseDomain request) {
        SourceDomain s = request.getSource();
        // The source is copied into the network Source only when present. With a null source no
        // Source is built and the body carries null, as for a wallet payment.
        Source source = s == null ? null : new Source(s.getPrefix(), s.getExpireDate(), s.getPostfix(), s.getType(), s.getCardIndex());
        // The arguments go in the RequestPay constructor's order; the ticket travels in the body
        // as well as in the call, and payUrl is left out because it only selects the endpoint.
        return new RequestPay(request.getTicket(), request.getCertFileName(), source, request.getEncPinCvv(), request.getPayType());
    }
}
