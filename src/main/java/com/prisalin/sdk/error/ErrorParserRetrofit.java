package com.prisalin.sdk.error;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisalin.sdk.android.domain.model.ResultDomain;

import okhttp3.ResponseBody;

/**
 * Reads the result block of an error reply ({"result": {"message", "status", "level"}}, or those
 * keys at the top level). What the body lacks, or a body that is not JSON, leaves the given
 * message, the HTTP code as status and no level.
 */
public final class ErrorParserRetrofit {
    private final ResponseBody errorBody;

    public ErrorParserRetrofit(ResponseBody errorBody) {
        this.errorBody = errorBody;
    }

    public ResultDomain parse(String message, int code) {
        String level = null;
        try {
            JsonObject body = new JsonParser().parse(errorBody.string()).getAsJsonObject();
            JsonObject result = body.has("result") && body.get("result").isJsonObject() ? body.getAsJsonObject("result") : body;
            message = stringOf(result.get("message"), message);
            level = stringOf(result.get("level"), null);
            if (result.has("status") && result.get("status").isJsonPrimitive()) {
                code = result.get("status").getAsInt();
            }
        } catch (Exception e) {
            // not a JSON object: keep the defaults
        }
        return new ResultDomain(message, code, level);
    }

    private static String stringOf(JsonElement element, String fallback) {
        return element != null && element.isJsonPrimitive() ? element.getAsString() : fallback;
    }
}
