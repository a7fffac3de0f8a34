package com.prisalin.sdk.android.domain.model;

/**
 * The result block of a server reply: message, status (0 is success) and error level.
 */
public final class ResultDomain {
    private final String message;
    private final int status;
    private final String level;

    public ResultDomain(String message, int status, String level) {
        this.message = message;
        this.status = status;
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }
}
