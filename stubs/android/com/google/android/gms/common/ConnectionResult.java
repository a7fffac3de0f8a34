// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services): the outcome
// of a failed connection.
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
