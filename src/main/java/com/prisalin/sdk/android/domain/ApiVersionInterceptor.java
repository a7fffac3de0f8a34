package com.prisalin.sdk.android.domain;

import com.prisalin.sdk.android.SdkConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the API version the SDK speaks with every request, in the SdkConstants.DIGIPAY_VERSION
 * header.
 */
public final class ApiVersionInterceptor implements Interceptor {
    private final String version;

    public ApiVersionInterceptor(String version) {
        this.version = version;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header(SdkConstants.DIGIPAY_VERSION, version)
                .build());
    }
}
