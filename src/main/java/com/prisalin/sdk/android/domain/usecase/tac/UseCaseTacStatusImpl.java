/*
 * Asks for the tac status. execute converts the request's DeviceDomain into a network Device,
 * wraps it in a RequestTac body and sends it with the ticket through api.tac. The RetrofitSignal
 * then maps the ResponseTac into a ResponseTacDomain or reports the failure.
 */
package com.prisalin.sdk.android.domain.usecase.tac;

import com.prisalin.sdk.android.domain.RetrofitSignal;
import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.DeviceDomain;
import com.prisalin.sdk.android.domain.model.RequestTacDomain;
import com.prisalin.sdk.android.domain.model.ResponseTacDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.Device;
import com.prisalin.sdk.network.model.RequestTac;
import com.prisalin.sdk.network.model.ResponseTac;
import com.prisalin.sdk.queue.RetrofitQueue;

public final class UseCaseTacStatusImpl implements UseCaseGetTacStatus {
    private final ApiDigiPaySdk api;
    private final Mapper<ResponseTac, ResponseTacDomain> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public UseCaseTacStatusImpl(ApiDigiPaySdk api, Mapper<ResponseTac, ResponseTacDomain> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.api = api;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public Signal<ResponseTacDomain> execute(RequestTacDomain request) {
        // A fresh Call is made on each execute, so each returned Signal should be enqueued once;
        // the ticket goes as its own argument and the device only in the body.
        return new RetrofitSignal<>(api.tac(request.getTicket(), new RequestTac(toDevice(request.getDevice()))), mapper, errorHandler, queue);
    }

    private static Device toDevice(DeviceDomain d) {
        // Copies the fields by position in the Device constructor's order; a null DeviceDomain
        // throws NullPointerException here, before any request is made.
        return new Device(d.getManufacturer(), d.getVersion(), d.getApiVersion(), d.getRelease(), d.getModel(), d.getName(), d.getAndroidId(), d.getResolution(), d.getBrand());
    }
}
