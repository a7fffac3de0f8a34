package com.draberix.helper.webservice;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.draberix.App;

/**
 * Holds the app's one Volley request queue, created on first use.
 */
public class VolleyHelper {

    private static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(App.getInstance().getApplicationContext());
        return requestQueue;
    }

    public static <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag == null ? "" : tag);
        getRequestQueue().add(request);
    }
}
