/*
 * Makes Volley's HurlStack open its connections through OkHttp. createConnection wraps each URL in
 * an OkHttpsURLConnection, and all connections from one stack share the single OkHttpClient built
 * in the constructor.
 */
package com.draberix.helper.webservice;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.internal.huc.OkHttpsURLConnection;

class OkHttpStack extends HurlStack {
        private OkHttpClient mOkHttpClient;

        public OkHttpStack() {
            mOkHttpClient = new OkHttpClient();
        }

        @Override
        protected HttpURLConnection createConnection(URL url) throws IOException {
            OkHttpsURLConnection connection = new OkHttpsURLConnection(url, mOkHttpClient);
            return connection;
        }
    }
