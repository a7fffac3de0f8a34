/*
 * Builds a Signal that sends the tac acceptance for one ticket.
 */
package com.prisalin.sdk.android.domain.usecase.tac;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.ResponseTacAcceptDomain;

public interface UseCaseAcceptTac {
    Signal<ResponseTacAcceptDomain> execute(String ticket);
}
