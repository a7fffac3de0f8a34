/*
 * Fetches a certificate file. execute passes the request's ticket and file name to api.certFile
 * and wraps the call in a RetrofitSignal whose mapper hands the text on unchanged.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.RetrofitSignal;
import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.bank.RequestCertFileDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.queue.RetrofitQueue;

public final class UseCaseGetBankCertImpl implements UseCaseGetBankCert {
    private final ApiDigiPaySdk api;
    private final Mapper<String, String> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public UseCaseGetBankCertImpl(ApiDigiPaySdk api, Mapper<String, String> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.api = api;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public Signal<String> execute(RequestCertFileDomain request) {
        // A fresh Call is made on each execute, and a Retrofit Call runs only once, so each
        // returned Signal should be enqueued once.
        return new RetrofitSignal<>(api.certFile(request.getTicket(), request.getCertFileName()), mapper, errorHandler, queue);
    }
}
