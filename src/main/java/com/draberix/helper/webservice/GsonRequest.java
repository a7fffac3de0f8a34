/*
 * Builds a Volley request from a method, URL, optional params, headers and one of three body
 * forms, then parses the reply with a shared Gson into the given Type. getBody and
 * getBodyContentType pick the body in the same order, so the content type matches the bytes sent.
 * getHeaders adds the current account token on every send, and parseNetworkResponse hands the
 * parsed object to the listener or returns a ParseError.
 */
package com.draberix.helper.webservice;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.draberix.account.AccountInfoContainer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley request whose reply is parsed by Gson into the given type. The body is, in this order of
 * preference, a JSON object, a JSON array, a raw (form style) string or the form params. A
 * signed-in user's token goes along as "Authorization: Bearer <token>".
 */
public class GsonRequest<T> extends Request<T> {

    private static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";
    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
    /**
     * Shared by all requests; Gson instances are thread-safe, and parsing happens on Volley's
     * network threads.
     */
    private static final Gson gson = new Gson();

    private final Type type;
    /**
     * Used only when no object, array or string body is given, through Volley's form encoding in
     * super.getBody.
     */
    private final HashMap<String, String> params;
    private final Response.Listener<T> listener;
    private final JSONObject postObject;
    private final String postString;
    private final JSONArray postArray;
    private final Map<String, String> headers;

    /**
     * okhttp3.HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, so a bad URL
     * fails here while the request is being built rather than when it is sent.
     */
    public GsonRequest(int method, Type type, String url, HashMap<String, String> params,
                       Response.Listener<T> listener, Response.ErrorListener errorListener,
                       JSONObject postObject, String postString, JSONArray postArray,
                       Map<String, String> headers) {
        // The app builds its URLs unencoded (Persian keywords, spaces): HttpUrl percent-encodes them.
        super(method, okhttp3.HttpUrl.get(url).toString(), errorListener);
        this.type = type;
        this.params = params;
        this.listener = listener;
        this.postObject = postObject;
        this.postString = postString;
        this.postArray = postArray;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map each call: the caller's headers are copied, and a non-empty token then
        // overrides any Authorization header they contained.
        Map<String, String> allHeaders = new HashMap<>();
        if (headers != null)
            allHeaders.putAll(headers);
        String token = AccountInfoContainer.getInstance().getToken();
        if (token != null && !token.isEmpty())
            allHeaders.put("Authorization", "Bearer " + token);
        return allHeaders;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    /**
     * A raw postString alone is labelled as form data, so it must already be form-encoded text.
     */
    @Override
    public String getBodyContentType() {
        if (postObject != null || postArray != null)
            return JSON_CONTENT_TYPE;
        return FORM_CONTENT_TYPE;
    }

    /**
     * An object wins over an array, and an array over a string; a request carrying both postObject
     * and postString sends only the object.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        String body = null;
        if (postObject != null)
            body = postObject.toString();
        else if (postArray != null)
            body = postArray.toString();
        else if (postString != null)
            body = postString;
        // With no explicit body, Volley encodes getParams as form data and sends no body when
        // params are null or empty.
        if (body == null)
            return super.getBody();
        return body.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, falling back to UTF-8, so Persian
            // text decodes correctly when the server omits it.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // The result is whatever Gson gives for the Type passed in, e.g. a
            // DigipayTicketResponse or a List type built with a TypeToken.
            T result = gson.fromJson(json, type);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley calls this on the main thread after a successful parse; a ParseError goes to the
        // error listener instead.
        listener.onResponse(response);
    }
}
