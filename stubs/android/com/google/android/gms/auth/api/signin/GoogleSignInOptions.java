// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Play services
// sign-in): the requested scopes are accepted and not used.
package com.google.android.gms.auth.api.signin;

/**
 * The Builder ignores the options it is given and starts empty, unlike the real Builder, which
 * copies them, so DEFAULT_SIGN_IN adds nothing.
 */
public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public Builder requestId() {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
