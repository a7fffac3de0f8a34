/*
 * Names which input check failed; ValidationSdkError maps each constant to a message.
 */
package com.prisalin.sdk.android.domain.model;

public enum ValidationType {
    PAN, PAN_NOT_VALID, CVV, PIN, KEY
}
