/*
 * Builds a Signal that asks for the tac status of a ticket and device; UseCaseTacStatusImpl
 * implements it.
 */
package com.prisalin.sdk.android.domain.usecase.tac;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.RequestTacDomain;
import com.prisalin.sdk.android.domain.model.ResponseTacDomain;

public interface UseCaseGetTacStatus {
    Signal<ResponseTacDomain> execute(RequestTacDomain request);
}
