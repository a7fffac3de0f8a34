package com.draberix.helper.webservice;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.draberix.App;

import java.io.File;

/**
 * Holds the app's one Volley request queue, created and started on first use: responses cached in
 * the app's cache dir, requests sent over HttpURLConnection.
 */
public class VolleyHelper {

    private static RequestQueue requestQueue;

    private static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            File cacheDir = new File(App.getInstance().getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }

    public static <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
