/*
 * Session is a process-wide singleton holding one random session id, an optional customer email
 * and a visitor id kept in a Storage. sendTransaction validates each command of a Transaction,
 * adds the valid ones to a single GET and enqueues it on OkHttp. When the reply arrives,
 * parseResults pairs each registered logic with its CompletionHandler, building one
 * RecommendationResult per logic in registration order. Errors and results are both posted to the
 * main thread, so handlers never run on the network thread; setStorage should be called before the
 * first send so the visitor id is persisted.
 */
package com.draberix.helper.analytics.emarsys.predict;

import android.os.Handler;
import android.os.Looper;

import com.draberix.helper.webservice.ServerUrlsContainer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sends transactions to the recommender at "<website server>merchants/<merchant>/" as one GET whose
 * query holds the session, the visitor, the customer's email and the commands. The reply is
 * {"cohort", "products": {id: {fields}}, "features": {logic: {"topic", "items": [{"id"}]}}} (a
 * feature may carry its own "cohort");
 * every recommendation handler of the transaction is called once with its result (empty when the
 * reply has no feature for its logic). Handlers run on the main thread.
 */
public class Session {

    private static final String MERCHANT_ID = "draberix";
    private static final String KEY_VISITOR = "predict_visitor";
    /**
     * Makes Gson parse each product's fields into a Map<String, Object>; under Gson's defaults
     * JSON numbers such as price come back as Double.
     */
    private static final Type DATA_TYPE = new TypeToken<Map<String, Object>>() {
    }.getType();

    private static Session instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Fixed for the life of this instance, so every transaction sent by the process carries the
     * same "s" value.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private Storage storage;
    private String customerEmail;
    private String visitorId;

    /**
     * Synchronized lazy creation, so threads calling at the same time still share one Session and
     * one session id.
     */
    public static synchronized Session getInstance() {
        if (instance == null)
            instance = new Session();
        return instance;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * Null when nobody is signed in.
     */
    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void sendTransaction(final Transaction transaction, final ErrorHandler errorHandler) {
        HttpUrl baseUrl = HttpUrl.parse(ServerUrlsContainer.getInstance().getWebsiteServerUrl()
                + "merchants/" + MERCHANT_ID + "/");
        // HttpUrl.parse gives null for a malformed address; the error is posted and nothing is
        // sent.
        if (baseUrl == null) {
            postError(errorHandler, "invalid server url");
            return;
        }
        // Every request starts with cp=1, the session id and the visitor id; "ce" is added only
        // while an email is set.
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder()
                .addQueryParameter("cp", "1")
                .addQueryParameter("s", sessionId)
                .addQueryParameter("vi", getVisitorId());
        if (customerEmail != null)
            urlBuilder.addQueryParameter("ce", customerEmail);

        // Invalid commands are reported and left out; the others are still sent.
        List<ErrorParameter> errors = new ArrayList<>();
        for (Command command : transaction.getCommands()) {
            List<ErrorParameter> commandErrors = command.validate();
            if (commandErrors.isEmpty())
                command.buildQuery(urlBuilder);
            else
                errors.addAll(commandErrors);
        }
        // The error is posted but the request still goes out with the valid commands, so one
        // transaction can produce both an error call and completion calls.
        if (!errors.isEmpty())
            postError(errorHandler, errors.toString());

        Request request = new Request.Builder().url(urlBuilder.build()).get().build();
        // enqueue runs the call on OkHttp's own threads, which is why both callbacks route through
        // postError or mainHandler rather than calling handlers directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                postError(errorHandler, e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read before the status check, so it is consumed either way; a
                // non-2xx reply then ends with "HTTP <code>" and no completion handler is called.
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    postError(errorHandler, "HTTP " + response.code());
                    return;
                }
                final List<RecommendationResult> results;
                final List<CompletionHandler> resultHandlers = new ArrayList<>();
                // Malformed JSON or a field of the wrong JSON type throws a RuntimeException from
                // Gson; it is reported as an error and no completion handler runs.
                try {
                    results = parseResults(body, transaction, resultHandlers);
                } catch (RuntimeException e) {
                    postError(errorHandler, e.toString());
                    return;
                }
                // results and resultHandlers are filled in step, so index i of one always belongs
                // to index i of the other.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < results.size(); i++)
                            resultHandlers.get(i).onCompletion(results.get(i));
                    }
                });
            }
        });
    }

    private List<RecommendationResult> parseResults(String body, Transaction transaction, List<CompletionHandler> resultHandlers) {
        JsonObject reply = new JsonParser().parse(body).getAsJsonObject();
        // A reply without "products" or "features" is read as empty, so every handler still gets a
        // result, with no products.
        JsonObject products = reply.has("products") ? reply.getAsJsonObject("products") : new JsonObject();
        JsonObject features = reply.has("features") ? reply.getAsJsonObject("features") : new JsonObject();
        List<RecommendationResult> results = new ArrayList<>();
        for (Map.Entry<String, CompletionHandler> entry : transaction.getHandlers().entrySet()) {
            String logic = entry.getKey();
            // For a request with logic "HOME_1", features.HOME_1 is used; if the reply lacks it,
            // the result has a null topic and the reply-level cohort.
            JsonObject feature = features.has(logic) ? features.getAsJsonObject(logic) : null;
            RecommendationResult result = new RecommendationResult(logic,
                    feature == null ? null : getString(feature, "topic"),
                    feature != null && feature.has("cohort") ? getString(feature, "cohort") : getString(reply, "cohort"));
            if (feature != null && feature.has("items")) {
                JsonArray items = feature.getAsJsonArray("items");
                for (JsonElement item : items) {
                    String id = item.getAsJsonObject().get("id").getAsString();
                    // Item ids with no entry in "products" are skipped, so a result can hold fewer
                    // products than the feature lists.
                    if (products.has(id)) {
                        Map<String, Object> data = gson.fromJson(products.get(id), DATA_TYPE);
                        result.getProducts().add(new RecommendedItem(data, result));
                    }
                }
            }
            results.add(result);
            resultHandlers.add(entry.getValue());
        }
        return results;
    }

    /**
     * Returns null both for a missing key and for an explicit JSON null, so callers need no
     * separate check.
     */
    private static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Made once and kept in the storage, so the same device is the same visitor across starts.
     */
    private synchronized String getVisitorId() {
        // Worked once per process: a stored value is reused; otherwise a UUID without dashes (32
        // hex characters) is made and saved. With no Storage set, a new id is made each time the
        // process starts.
        if (visitorId == null) {
            Object stored = storage != null ? storage.get(KEY_VISITOR) : null;
            if (stored != null) {
                visitorId = stored.toString();
            } else {
                visitorId = UUID.randomUUID().toString().replace("-", "");
                if (storage != null)
                    storage.put(KEY_VISITOR, visitorId);
            }
        }
        return visitorId;
    }

    /**
     * Always posts to the main looper, so onError runs on the main thread even when called from
     * OkHttp's callback thread.
     */
    private void postError(final ErrorHandler errorHandler, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                errorHandler.onError(new Error(message));
            }
        });
    }
}
