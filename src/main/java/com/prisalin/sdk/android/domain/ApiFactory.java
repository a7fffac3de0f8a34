/*
 * Builds and caches the SDK's network objects. getApiInstance creates the API interface from the
 * Retrofit instance, and that instance wraps an OkHttp client with an ApiVersionInterceptor and a
 * 30-second read timeout. The API and Retrofit instances are static, created lazily and guarded by
 * the class lock, and setBaseUrl clears both so the next call rebuilds them against the new URL.
 * Image loading uses a separate, uncached OkHttp client carrying the ticket and device
 * interceptor. getDevice assembles a DeviceDomain from Build fields and the secure ANDROID_ID.
 */
package com.prisalin.sdk.android.domain;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.prisalin.sdk.android.SdkConstants;
import com.prisalin.sdk.android.domain.model.DeviceDomain;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.mock.NetworkBehavior;

public final class ApiFactory {

    /**
     * Read timeout in milliseconds, applied with TimeUnit.MILLISECONDS, so 30000 means 30 seconds.
     */
    private static final long READ_TIMEOUT = 30000L;
    private static ApiDigiPaySdk apiDigiPaySdk;
    private static Retrofit retrofit;
    private static Gson gson;
    /**
     * Default server root; Retrofit rejects a base URL whose path does not end in '/', so values
     * given to setBaseUrl need the trailing slash.
     */
    private static String baseUrl = "https://api.sdk.example/service/";

    /**
     * Points the SDK at another server; the API instance built afterwards uses it.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        // Both caches must be dropped, because clearing only retrofit would leave the old API
        // proxy bound to the previous URL.
        retrofit = null;
        apiDigiPaySdk = null;
    }

    @NotNull
    public static synchronized ApiDigiPaySdk getApiInstance() {
        if (apiDigiPaySdk == null) {
            NetworkBehavior behavior = NetworkBehavior.create();
            behavior.setErrorPercent(0);
            behavior.setFailurePercent(0);
            behavior.setVariancePercent(0);
            behavior.setDelay(2000, TimeUnit.MILLISECONDS);

            // Retrofit.create returns a proxy implementing ApiDigiPaySdk; it is built once and
            // reused until setBaseUrl resets it.
            apiDigiPaySdk = getRetrofitInstance().create(ApiDigiPaySdk.class);
        }

        return apiDigiPaySdk;
    }

    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // Scalars is registered before Gson because Retrofit tries converters in order, so
            // plain String bodies go to the scalars converter and every other type falls through
            // to Gson.
            retrofit = new Retrofit.Builder()
                    .client(getOkHttpInstance())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(getGsonInstance()))
                    .baseUrl(baseUrl)
                    .build();
        }

        return retrofit;
    }

    private static OkHttpClient getOkHttpInstance() {
        // A fresh client is built on each call, but getRetrofitInstance calls this only when
        // rebuilding, so there is one client per Retrofit instance.
        return new OkHttpClient.Builder()
                .addInterceptor(new ApiVersionInterceptor(SdkConstants.ApiVersion))
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }

    private static HttpLoggingInterceptor getInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public static synchronized Gson getGsonInstance() {
        if (gson == null) {
            // The assignment stores the new instance and returns it, so every later call returns
            // the same Gson.
            return gson = new Gson();
        }

        return gson;
    }

    public static DeviceDomain getDevice(Context context) {
        String manufacturer = Build.MANUFACTURER;
        String version = "1.2.1";
        String apiVersion = String.valueOf(Build.VERSION.SDK_INT);
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String name = "ANDROID";
        // ANDROID_ID is read through the context's content resolver, so context must be non-null.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The eighth DeviceDomain argument is null and the brand comes last; the order must match
        // the DeviceDomain constructor.
        return new DeviceDomain(manufacturer, version, apiVersion, release, model, name, androidId, null, Build.BRAND);
    }

    public static Picasso getPicassoInstance(Context context, String ticket, String deviceId) {
        // Each call builds a new Picasso and OkHttp client, so the ticket and device id are fixed
        // for that Picasso instance.
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(getOkHttpTicketInstance(ticket, deviceId))).build();
    }

    private static OkHttpClient getOkHttpTicketInstance(final String ticket, final String deviceId) {
        return new OkHttpClient.Builder()
                .addInterceptor(new TicketInterceptor(ticket, deviceId))
                .build();
    }
}
