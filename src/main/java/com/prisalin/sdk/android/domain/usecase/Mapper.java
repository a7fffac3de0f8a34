package com.prisalin.sdk.android.domain.usecase;

/**
 * Turns a network model into its domain model.
 */
public interface Mapper<I, O> {
    O map(I input);
}
