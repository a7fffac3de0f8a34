package com.draberix.httpclient;

import com.draberix.App;
import com.draberix.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;

import io.reactivex.Single;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request of the HttpClient. send() gives a Single that, when subscribed, runs the call on the
 * subscribing thread and parses the reply into the request's type with Gson. A non-2xx reply fails
 * with a ServerResponseError carrying the reply's "Message" (or the default error text), a failed
 * connection with the network error text.
 */
public class HttpRequest<T> {

    public enum Method {
        GET, POST
    }

    private static final Gson gson = new Gson();

    private final OkHttpClient client;
    private final Request request;
    private final Type type;

    HttpRequest(OkHttpClient client, Request request, Type type) {
        this.client = client;
        this.request = request;
        this.type = type;
    }

    public Single<T> send() {
        return Single.fromCallable(() -> {
            Call call = client.newCall(request);
            Response response;
            String body;
            try {
                response = call.execute();
                body = response.body() != null ? response.body().string() : "";
            } catch (IOException e) {
                throw new ServerResponseError(App.getInstance().getString(R.string.all_networkErrorMessage));
            }
            if (!response.isSuccessful())
                throw new ServerResponseError(errorMessage(body));
            T result = gson.fromJson(body, type);
            return result;
        });
    }

    private static String errorMessage(String body) {
        try {
            JsonObject object = new JsonParser().parse(body).getAsJsonObject();
            if (object.has("Message") && !object.get("Message").isJsonNull())
                return object.get("Message").getAsString();
        } catch (RuntimeException e) {
            // not a JSON object: the default text below
        }
        return App.getInstance().getString(R.string.all_defaultErrorMessage);
    }
}
