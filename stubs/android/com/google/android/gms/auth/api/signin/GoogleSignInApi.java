// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (Google Play services
// sign-in): the sign-in intent opens SignInHubActivity, which answers with a fixed test account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public static final String EXTRA_EMAIL = "googleSignInAccount.email";
    public static final String EXTRA_SERVER_AUTH_CODE = "googleSignInAccount.serverAuthCode";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), SignInHubActivity.class);
    }

    /**
     * Null data (the screen was left without an answer) gives a cancelled result.
     */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null)
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_SERVER_AUTH_CODE));
        return new GoogleSignInResult(account, new Status(0));
    }
}
