/*
 * Builds one Volley GsonRequest per call and sends it when the device has a network. Every
 * constructor funnels into the full one, which picks the host from the tag, appends the query, and
 * wires a new DefaultApiListener as both the success and the error handler. The static
 * force-update listener is copied into that DefaultApiListener at construction.
 * setOnForceUpdateReceived must therefore be called before building any request whose update
 * prompts should be seen.
 */
package com.draberix.helper.webservice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.draberix.App;
import com.draberix.view.NoInternetAccessActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebApiRequest<T> {
    private RequestStatus mStatus;
    private final GsonRequest<?> mGsonRequest;
    private final String mTag;
    /**
     * Shared by all requests; only requests built after it is set carry it.
     */
    private static OnForceUpdateListener mForceUpdateListener;

    /**
     * These overloads pass null for every parameter they don't take, so each one sets at most one
     * body source.
     */
    public WebApiRequest(int method, String query, Type type, String tag, WebApiListener apiListener, String postString) {
        this(method, query, null, type, tag, apiListener, null, postString, null, null);
    }

    public WebApiRequest(int method, String query, Type type, String tag, WebApiListener apiListener) {
        this(method, query, null, type, tag, apiListener, null, null, null, null);
    }

    public WebApiRequest(int method, String query, Type type, String tag, WebApiListener apiListener, JSONObject postObject) {
        this(method, query, null, type, tag, apiListener, postObject, null , null, null);
    }

    public WebApiRequest(int method, String query, Type type, String tag, WebApiListener apiListener, JSONArray postObject) {
        this(method, query, null, type, tag, apiListener, null, null , postObject, null);
    }

    public WebApiRequest(int method,
                         String query,
                         HashMap<String, String> params,
                         Type type,
                         String tag,
                         WebApiListener apiListener) {
        this(method, query, params, type, tag, apiListener, null, null ,null , null);
    }

    public WebApiRequest(int method, String query, Type type, String tag, WebApiListener apiListener,  Map<String, String> headers) {
        this(method, query, null, type, tag, apiListener, null, null, null, headers);
    }


    public WebApiRequest(int method,
                         String query,
                         HashMap<String, String> params,
                         Type type,
                         String tag,
                         WebApiListener apiListener,
                         JSONObject postObject,
                         String postString,
                         JSONArray postArray,
                         Map<String, String> headers)
    {
        mStatus = RequestStatus.READY;
        mTag = tag;
        // Status changes the listener makes stay in its own field and don't alter mStatus.
        DefaultApiListener defaultApiListener = new DefaultApiListener(mStatus, query, apiListener, mForceUpdateListener);
        String url;
        // Tags containing "elastic" go to the search host, all others to the website host, both
        // as held by ServerUrlsContainer. For example, tag "elastic_list" and query "q" give the
        // search host followed by "q".
        if(tag != null && tag.contains("elastic"))
            url = ServerUrlsContainer.getInstance().getSearchServerUrl() + query;
        else
            url = ServerUrlsContainer.getInstance().getWebsiteServerUrl() + query;

        mGsonRequest = new GsonRequest<>(method, type, url, params,
                defaultApiListener, defaultApiListener,postObject, postString, postArray, headers);
    }

    /**
     * Stays READY until send queues the request; nothing else here changes it, though setStatus
     * lets callers set it directly.
     */
    public RequestStatus getStatus() {
        return mStatus;
    }

    public void setStatus(RequestStatus status) {
        this.mStatus = status;
    }

    /**
     * A network that is connected or still connecting counts as online: the request is queued
     * under its tag and marked SENT. Offline, nothing is queued and the status stays READY.
     * NoInternetAccessActivity opens only if an App instance and a top activity exist and
     * isInternetAccessErrorIsShow returns false.
     */
    public void send() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if(isConnected) {
            VolleyHelper.addToRequestQueue(mGsonRequest, mTag);
            mStatus = RequestStatus.SENT;
        } else if(App.getInstance() != null && !App.getInstance().isInternetAccessErrorIsShow() && App.getInstance().getTopActivity() != null) {
            NoInternetAccessActivity.start(App.getInstance().getTopActivity());
        }
    }

    public static void setOnForceUpdateReceived(OnForceUpdateListener listner)
    {
        mForceUpdateListener = listner;
    }

    private void startDownloadAPK(String url){
    }
}
