// Stand-in for Google Play services' sign-in screen
// (com.google.android.gms.auth.api.signin.internal.SignInHubActivity): signs in at once with a
// fixed test account and returns it to the caller.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public class SignInHubActivity extends Activity {

    public static final String TEST_EMAIL = "google.user@example.com";
    public static final String TEST_SERVER_AUTH_CODE = "test-server-auth-code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(GoogleSignInApi.EXTRA_EMAIL, TEST_EMAIL);
        data.putExtra(GoogleSignInApi.EXTRA_SERVER_AUTH_CODE, TEST_SERVER_AUTH_CODE);
        setResult(RESULT_OK, data);
        finish();
    }
}
