// Stand-in for com.google.android.gms.common.api.Status (Google Play services): a status code.
package com.google.android.gms.common.api;

public class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
