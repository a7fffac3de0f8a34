/*
 * Carries no data; an instance signals only through its type.
 */
package com.draberix.profile.additionalinfo;

public class CancelFillAdditionalInfoEvent {
}
