/*
 * Exception carrying only an integer result code, one of the constants below or any other int; its
 * message is that code in decimal, so new SdkException(TIMEOUT).getMessage() returns "-3".
 */
package com.prisalin.sdk.error;

public class SdkException extends Exception {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int INTERNAL = -1;
    public static final int CANCELED = -2;
    public static final int TIMEOUT = -3;
    public static final int LOAD_IPG = -5;
    private final int code;

    public SdkException(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return String.valueOf(code);
    }

    public int getCode() {
        return code;
    }
}
