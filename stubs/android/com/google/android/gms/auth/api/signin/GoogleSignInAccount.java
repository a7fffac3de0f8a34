// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play services
// sign-in): the signed-in account.
package com.google.android.gms.auth.api.signin;

/**
 * Email and server auth code come back even when they were not requested, unlike the real class,
 * which gives null then.
 */
public class GoogleSignInAccount {

    private final String email;
    private final String serverAuthCode;

    GoogleSignInAccount(String email, String serverAuthCode) {
        this.email = email;
        this.serverAuthCode = serverAuthCode;
    }

    public String getEmail() {
        return email;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
