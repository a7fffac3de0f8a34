/*
 * Routes the outcome of one web API call: Volley passes a parsed BaseWebApiResponse to onResponse
 * and a VolleyError to onErrorResponse. onResponse first fills server hosts still unset in
 * ServerUrlsContainer from the response data. It then branches on the status string to hand data,
 * messages or update prompts to the WebApiListener and the OnForceUpdateListener. The query
 * decides which endpoint-specific paths apply, mostly those of the token endpoint.
 */
package com.draberix.helper.webservice;

import android.os.Environment;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draberix.App;
import com.draberix.R;
import com.draberix.account.AccountHelper;
import com.draberix.account.AccountInfo;
import com.draberix.account.AccountSharedPrefManager;
import com.draberix.common.BaseViewModel;
import com.draberix.helper.webservice.response.BaseWebApiResponse;
import com.draberix.purchase.payment.CloseCartWebApiListener;
import com.draberix.purchase.payment.data.CloseCartResponse;
import com.draberix.purchase.shipping.data.ShippingWebApiListener;
import com.draberix.view.products.server.ElasticResponseDefault;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

/**
 * One instance is both the success and the error listener of a single GsonRequest, so the query
 * and both listeners stay fixed for that request.
 */
public class DefaultApiListener implements Response.Listener<BaseWebApiResponse>, Response.ErrorListener {
    private static final String TAG = "DefaultApiListener";
    private OnForceUpdateListener mForceUpdateListener;
    private WebApiListener webApiListener;
    private String query;
    /**
     * Reassigned only inside this object; WebApiRequest keeps its own status field.
     */
    private RequestStatus requestStatus;

    public DefaultApiListener(RequestStatus requestStatus, String query
            , WebApiListener webApiListener, OnForceUpdateListener mForceUpdateListener) {
        this.requestStatus = requestStatus;
        this.query = query;
        this.webApiListener = webApiListener;
        this.mForceUpdateListener = mForceUpdateListener;
    }


    /**
     * Status strings must match exactly, and any status outside the five handled here reaches no
     * listener.
     */
    @Override
    public void onResponse(BaseWebApiResponse response) {

        // Each host is looked up only while its field is null, so a value set from one response
        // stays. A getter that returns null keeps the fallback host, and the lookup is tried again
        // on the next response.
        if (response.getData() != null) {
            // The three lookups share one try, so a data class lacking getFileServerUrl skips the
            // other two as well. The failure is logged and the status is still handled below.
            try {
                String prop ="";
                if (ServerUrlsContainer.getInstance().fileServerUrl == null) {
                    prop = (String) response.getData().getClass().getMethod("getFileServerUrl").invoke(response.getData());
                    ServerUrlsContainer.getInstance().setFileServerUrl(prop);
                }
                if (ServerUrlsContainer.getInstance().searchServerUrl == null) {
                    prop = (String) response.getData().getClass().getMethod("getSearchServiceUrl").invoke(response.getData());
                    ServerUrlsContainer.getInstance().setSearchServerUrl(prop);
                }
                if (ServerUrlsContainer.getInstance().websiteServerUrl == null) {
                    prop = (String) response.getData().getClass().getMethod("getWebSiteUrl").invoke(response.getData());
                    ServerUrlsContainer.getInstance().setWebsiteServerUrl(prop);
                }

            } catch (IllegalAccessException e) {
                Log.e(TAG, "onResponse: " + e.toString());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        if (response.getStatus().equals("ForceUpdate")) {
            // On the token endpoint a forced update never reaches the WebApiListener. The last
            // slash-separated segment of the message names a file in the public Downloads folder;
            // for example, "a/b/app.apk" gives "app.apk".
            if (query.equalsIgnoreCase(WebApiHelper.ENDPOINT_GET_TOKEN)) {
                mForceUpdateListener.checkPermission();
                String[] splitedUrl = response.getMessage().split("/");
                String fileName = splitedUrl[(splitedUrl.length - 1)];
                File dir = new File(Environment.getExternalStorageDirectory() + File.separator
                        + Environment.DIRECTORY_DOWNLOADS);
                dir.mkdirs();
                File file = new File(dir + File.separator + fileName);
                // A file already in Downloads is handed over directly, so forceUpdate runs only
                // when it is missing.
                if (!file.exists()) {
                    mForceUpdateListener.forceUpdate();
                } else {
                    mForceUpdateListener.downloadComplete(file.getAbsolutePath());
                }
            } else {
                webApiListener.onResponse(response.getData());
                requestStatus = RequestStatus.SUCCESS;
            }
        } else if (response.getStatus().equals("OptionalUpdate")) {
            // Unlike a forced update, the data is still delivered below on every endpoint.
            if (query.equalsIgnoreCase(WebApiHelper.ENDPOINT_GET_TOKEN)) {
                mForceUpdateListener.optionalUpdate();
                mForceUpdateListener.checkPermission();
            }
            webApiListener.onResponse(response.getData());
            requestStatus = RequestStatus.SUCCESS;
        } else if (response.getStatus().equals("Success")) {
            // AccountInfo and ElasticResponseDefault listeners receive the whole response, with
            // its status and message; other response types pass only their data.
            if (!(response instanceof AccountInfo) && !(response instanceof ElasticResponseDefault)) {
                webApiListener.onResponse(response.getData());
            } else {
                webApiListener.onResponse(response);
            }
            requestStatus = RequestStatus.SUCCESS;
        } else if (response.getStatus().equals("Fail")) {

            // A close-cart listener gets onFail and then, unless it is also a shipping listener,
            // onErrorResponse as well.
            if(webApiListener instanceof CloseCartWebApiListener)
                ((CloseCartWebApiListener)webApiListener).onFail(response.getMessage(),(CloseCartResponse) response.getData());


            if (webApiListener instanceof  ShippingWebApiListener )
                ((ShippingWebApiListener )webApiListener).onAdditionalInfoRequired(response.getMessage());
            else
                webApiListener.onErrorResponse(response.getMessage());

        } else if (response.getStatus().equals("Error")) {
            //TODO for not having other type we should check type for handling different error type
                if ((response.getData() instanceof BaseViewModel) && ((BaseViewModel) response.getData()).getErrorCode() == 401) { // token is expire
                    // A 401 only refreshes the token and calls no listener. Any other error data
                    // reaches the listener as an error.
                    new AccountHelper(new AccountSharedPrefManager()).refreshToken();
                }
                else {
                    requestStatus = RequestStatus.ERROR;
                    String message = response.getMessage();
                    webApiListener.onErrorResponse(message);
            }
        }
    }


    /**
     * The status becomes ERROR first. Every branch except a phone-registration body lacking
     * Message then passes one message to the WebApiListener.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        requestStatus = RequestStatus.ERROR;
        if (query.equalsIgnoreCase(WebApiHelper.ENDPOINT_GET_TOKEN)) { // means that if api is get token
            // The networkResponse will tell you details about the failure
            try {
                // A failure with no networkResponse (no reply at all) throws here. The catch then
                // shows the generic message and passes the default message to the listener.
                String errorString = new String(error.networkResponse.data);
                JSONObject jsonObject = new JSONObject(errorString);
                String message;
                // error_description wins over error: {"error":"x","error_description":"y"} gives
                // "y". A body with neither key throws and ends in the default message.
                if (jsonObject.has("error_description")) {
                    message = jsonObject.getString("error_description");
                } else {
                    message = jsonObject.getString("error");
                }
                webApiListener.onErrorResponse(message);
            } catch (Exception e) {
                // Non-JSON bodies and a reply lacking both keys also land here.
                if (App.getInstance().getTopActivity() != null) {
                    App.getInstance().getTopActivity().showUnknownExceptionMessage();
                }
                webApiListener.onErrorResponse(App.getInstance().getString(R.string.all_defaultErrorMessage));
                Log.e(TAG, "onErrorResponse: " + e.toString());
            }
        } else if (query.equalsIgnoreCase(WebApiHelper.ENDPOINT_REGISTER_BY_PHONE)) {
            try {
                String errorString = new String(error.networkResponse.data);
                JSONObject jsonObject = new JSONObject(errorString);
                if (jsonObject.has("Message")) {
                    String message = jsonObject.getString("Message");
                    webApiListener.onErrorResponse(message);
                    if (App.getInstance().getTopActivity() != null) {
                        App.getInstance().getTopActivity().showUnknownExceptionMessage();
                    }
                }
            } catch (Exception e) {
                if (App.getInstance().getTopActivity() != null) {
                    App.getInstance().getTopActivity().showUnknownExceptionMessage();
                }
                webApiListener.onErrorResponse(App.getInstance().getString(R.string.all_defaultErrorMessage));
                Log.e(TAG, "onErrorResponse: " + e.toString());
            }
        } else {
            // The body is never read here: NoConnectionError maps to the network message, and any
            // other failure maps to the default one.
            String message;
            if(error instanceof NoConnectionError)
                message = App.getInstance().getString(R.string.all_networkErrorMessage);
            else
                message = App.getInstance().getString(R.string.all_defaultErrorMessage);

            webApiListener.onErrorResponse(message);
        }
    }
}
