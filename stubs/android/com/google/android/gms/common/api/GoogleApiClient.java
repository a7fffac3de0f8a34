// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services): connects
// at once, without a service, and tells the registered callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * addApi ignores its API and options, and connect reports success to the callbacks synchronously,
 * unlike the real client, which connects in the background; failure listeners are never called.
 */
public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(@Nullable Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
    private boolean connected;

    GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
    }

    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        connectionFailedListeners.add(listener);
    }

    public void connect() {
        connected = true;
        for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks))
            callbacks.onConnected(null);
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
