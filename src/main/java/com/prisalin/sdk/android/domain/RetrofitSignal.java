/*
 * Adapts one Retrofit call to the SDK's Signal. The use cases build one per request; enqueue hands
 * the call to the queue with a Retrofit callback. Each Retrofit outcome then becomes one call on
 * the SDK callback: onResult with the mapped body, or onFailure with an error built by the
 * handler.
 */
package com.prisalin.sdk.android.domain;

import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.queue.RetrofitQueue;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Signal over a Retrofit call: a successful body goes through the mapper, an HTTP error body or a
 * network failure through the error handler. The queue delivers on the main thread.
 */
public final class RetrofitSignal<I, O> implements Signal<O> {

    private final Call<I> call;
    private final Mapper<I, O> mapper;
    private final ErrorHandlerRetrofit errorHandler;
    private final RetrofitQueue queue;

    public RetrofitSignal(Call<I> call, Mapper<I, O> mapper, ErrorHandlerRetrofit errorHandler, RetrofitQueue queue) {
        this.call = call;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.queue = queue;
    }

    @Override
    public void enqueue(final Callback<O> callback) {
        queue.enqueue(call, new retrofit2.Callback<I>() {
            @Override
            public void onResponse(Call<I> call, Response<I> response) {
                // For a non-2xx status, the error body and status code go to the handler, which
                // builds the failure from them.
                if (!response.isSuccessful()) {
                    callback.onFailure(errorHandler.getError(response.errorBody(), response.code()));
                } else if (response.body() == null) {
                    callback.onFailure(errorHandler.getDefaultError());
                } else {
                    callback.onResult(mapper.map(response.body()));
                }
            }

            @Override
            public void onFailure(Call<I> call, Throwable throwable) {
                // Transport failures, such as no connection, a timeout or an exception while
                // reading, carry no response, so the handler builds the error from the throwable
                // alone.
                callback.onFailure(errorHandler.getError(throwable));
            }
        });
    }
}
