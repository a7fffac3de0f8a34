/*
 * A lazily created singleton that enqueues a Retrofit call with a wrapping callback. The wrapper
 * posts both the response and the failure to a main-looper Handler, so the caller's callback runs
 * on the main thread whatever thread Retrofit calls back on.
 */
package com.prisalin.sdk.queue;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the SDK's Retrofit calls and hands every outcome to the main thread, where the presenters
 * update their views.
 */
public final class RetrofitQueue {
    private static RetrofitQueue instance;
    /**
     * The Handler is bound to the main looper explicitly, so the instance works the same whichever
     * thread first calls getInstance.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RetrofitQueue getInstance() {
        if (instance == null) {
            instance = new RetrofitQueue();
        }
        return instance;
    }

    public <T> void enqueue(Call<T> call, final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final Call<T> call, final Response<T> response) {
                // Posting means the caller's callback runs on a later turn of the main loop, even
                // when Retrofit already calls back on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(call, response);
                    }
                });
            }

            @Override
            public void onFailure(final Call<T> call, final Throwable throwable) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, throwable);
                    }
                });
            }
        });
    }
}
