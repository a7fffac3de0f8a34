package com.prisalin.sdk.android.domain;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Image requests carry the session ticket and device id headers, as the API calls carry the
 * ticket.
 */
public final class TicketInterceptor implements Interceptor {
    private final String ticket;
    private final String deviceId;

    public TicketInterceptor(String ticket, String deviceId) {
        this.ticket = ticket;
        this.deviceId = deviceId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("ticket", ticket)
                .header("deviceId", deviceId)
                .header("Agent", "ANDROID")
                .build());
    }
}
