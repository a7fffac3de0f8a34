/*
 * Builds a Signal for the bank list of one ticket; the request goes out when the Signal is
 * enqueued.
 */
package com.prisalin.sdk.android.domain.usecase.bank;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.bank.BanksDomain;

public interface UseCaseBanks {
    Signal<BanksDomain> execute(String ticket);
}
