package com.draberix.httpclient;

/**
 * A failed request of the HttpClient. Its text is shown to the user as it is.
 */
public class ServerResponseError extends Exception {

    private final int code;

    public ServerResponseError(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * The HTTP status, or 0 when no reply came.
     */
    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
