package com.prisalin.sdk.android.domain.model;

/**
 * An error the payment screen shows to the user.
 */
public interface SdkError {
}
