/*
 * Carries an error's title, message, numeric code, status code and severity level. The static
 * factories produce fixed client-side errors with codes -1 to -4 and status code 1: internal and
 * canceled are BLOCKER, while timeout and connection are WARN.
 */
package com.prisalin.sdk.android.domain.error;

public final class SdkErrorModel {

    private final String title;
    private final String message;
    private final int code;
    private final int statusCode;
    private String level;

    public SdkErrorModel(String title, String message, int code, int statusCode, String level) {
        this.title = title;
        this.message = message;
        this.code = code;
        this.statusCode = statusCode;
        this.level = level;
    }

    public static SdkErrorModel getInternal() {
        // Each factory call returns a new instance, so compare errors by getCode rather than by
        // identity.
        return new SdkErrorModel("internal", "اشکال در برقراری ارتباط", -1, 1, "BLOCKER");
    }

    public static SdkErrorModel getCanceled() {
        return new SdkErrorModel("canceled", "لغو شده توسط کاربر", -2, 1, "BLOCKER");
    }

    public static SdkErrorModel getTimeout() {
        return new SdkErrorModel("timeout", "اشکال در برقراری ارتباط", -3, 1, "WARN");
    }

    public static SdkErrorModel getConnectionProblem() {
        return new SdkErrorModel("connection", "اشکال در اتصال به اینترنت", -4, 1, "WARN");
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getLevel() {
        return level;
    }
}
