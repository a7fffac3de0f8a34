package com.draberix.helper.analytics.emarsys.predict;

/**
 * What went wrong with a transaction: invalid commands or a failed request.
 */
public class Error {

    private final String message;

    Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Predict error: " + message;
    }
}
