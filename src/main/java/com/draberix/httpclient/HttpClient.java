package com.draberix.httpclient;

import com.draberix.account.AccountInfoContainer;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds requests to the website server for the Rx repositories: paths are relative to
 * ServerUrlsContainer's website URL, POST params go as a JSON object, and a signed-in user's
 * token as "Authorization: Bearer <token>".
 */
public class HttpClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient okHttpClient;
    private final Gson gson = new Gson();

    public HttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public <T> HttpRequest<T> makeRequest(HttpRequest.Method method, String path, Type type) {
        return makeRequest(method, null, path, type);
    }

    public <T> HttpRequest<T> makeRequest(HttpRequest.Method method, HashMap<String, Object> params, String path, Type type) {
        Request.Builder builder = new Request.Builder()
                .url(ServerUrlsContainer.getInstance().getWebsiteServerUrl() + path);
        String token = AccountInfoContainer.getInstance().getToken();
        if (token != null && !token.isEmpty())
            builder.header("Authorization", "Bearer " + token);
        if (method == HttpRequest.Method.POST)
            builder.post(RequestBody.create(JSON, gson.toJson(params != null ? params : new HashMap<String, Object>())));
        else
            builder.get();
        return new HttpRequest<>(okHttpClient, builder.build(), type);
    }
}
