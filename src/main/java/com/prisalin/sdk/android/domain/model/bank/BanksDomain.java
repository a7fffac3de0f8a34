/*
 * Domain form of the banks reply, built by MapperBanks. Only the bank list has a getter, so result
 * and requestUUID are kept but not read through this class.
 */
package com.prisalin.sdk.android.domain.model.bank;

import com.prisalin.sdk.android.domain.model.ResultDomain;

import java.util.List;

public final class BanksDomain {
    private final ResultDomain result;
    private final List<BanksItemDomain> banks;
    private final String requestUUID;

    public BanksDomain(ResultDomain result, List<BanksItemDomain> banks, String requestUUID) {
        this.result = result;
        this.banks = banks;
        this.requestUUID = requestUUID;
    }

    public List<BanksItemDomain> getBanks() {
        return banks;
    }
}
