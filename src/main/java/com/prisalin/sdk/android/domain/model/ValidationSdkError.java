/*
 * Turns a ValidationType into a message for the user, read from string resources at display time,
 * so the text follows the given Context's resources.
 */
package com.prisalin.sdk.android.domain.model;

import android.content.Context;

import com.prisalin.sdk.R;

/**
 * A failed input check (or a key failure), shown as its message.
 */
public final class ValidationSdkError implements SdkError {
    private final ValidationType type;

    public ValidationSdkError(ValidationType type) {
        this.type = type;
    }

    public String getErrorMessage(Context context) {
        switch (type) {
            case PAN:
                return context.getString(R.string.sdk_error_pan);
            case PAN_NOT_VALID:
                return context.getString(R.string.sdk_error_pan_not_valid);
            case CVV:
                return context.getString(R.string.sdk_error_cvv);
            case PIN:
                return context.getString(R.string.sdk_error_pin);
            // KEY, and any constant without its own case, gets the key error message.
            default:
                return context.getString(R.string.sdk_error_key);
        }
    }
}
