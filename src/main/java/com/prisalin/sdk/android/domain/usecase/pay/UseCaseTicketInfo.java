/*
 * Builds a Signal for the details of one ticket, fetched from the address the request gives.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.pay.RequestTicketInfoDomain;
import com.prisalin.sdk.android.domain.model.pay.TicketInfoDomain;

public interface UseCaseTicketInfo {
    Signal<TicketInfoDomain> execute(RequestTicketInfoDomain request);
}
