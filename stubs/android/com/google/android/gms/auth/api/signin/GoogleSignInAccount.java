// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play services
// sign-in): the signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;
    private final String serverAuthCode;
    private final String displayName;

    GoogleSignInAccount(String email, String serverAuthCode, String displayName) {
        this.email = email;
        this.serverAuthCode = serverAuthCode;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getDisplayName() {
        return displayName;
    }
}
