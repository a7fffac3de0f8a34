/*
 * Builds a Signal that yields the certificate text for one file name and ticket.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.bank.RequestCertFileDomain;

public interface UseCaseGetBankCert {
    Signal<String> execute(RequestCertFileDomain request);
}
