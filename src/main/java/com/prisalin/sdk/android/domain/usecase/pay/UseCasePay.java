/*
 * Builds a Signal for one purchase; the request goes out when it is enqueued, and the callback
 * receives the mapped purchase reply.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.pay.RequestPurchaseDomain;
import com.prisalin.sdk.android.domain.model.pay.ResponsePurchaseDomain;

public interface UseCasePay {
    Signal<ResponsePurchaseDomain> execute(RequestPurchaseDomain request);
}
