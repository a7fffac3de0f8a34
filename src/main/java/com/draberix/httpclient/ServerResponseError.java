package com.draberix.httpclient;

/**
 * A failed request of the HttpClient. Its text is shown to the user as it is.
 */
public class ServerResponseError extends Exception {

    public ServerResponseError(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
