/*
 * Builds a Signal for the saved cards of one ticket; the request goes out when it is enqueued.
 */
package com.prisalin.sdk.android.domain.usecase.bank;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.card.CardsDomain;

public interface UseCaseCards {
    Signal<CardsDomain> execute(String ticket);
}
