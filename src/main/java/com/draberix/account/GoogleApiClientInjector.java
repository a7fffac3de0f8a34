/*
 * Lazily builds one process-wide Google API client on the application context, configured for
 * Google sign-in with email, profile, id, an ID token and a server auth code, and hands the same
 * instance to every caller.
 */
package com.draberix.account;

import com.draberix.App;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleApiClientInjector {

    /**
     * Built on the first inject call and kept for the life of the process; nothing here clears it.
     */
    private static GoogleApiClient googleApiClient;

    public static GoogleApiClient inject(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                         GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        if (googleApiClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder
                    (GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestId()
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", false)
                    .build();

            googleApiClient = new GoogleApiClient.Builder(App.getApplication())
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }

        // Listeners are registered only when both are non-null; a call passing either as null just
        // returns the shared client.
        if(connectionCallbacks != null && onConnectionFailedListener != null){
            googleApiClient.registerConnectionCallbacks(connectionCallbacks);
            googleApiClient.registerConnectionFailedListener(onConnectionFailedListener);
        }

        return googleApiClient;
    }
}
