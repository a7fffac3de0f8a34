/*
 * Converts a ResponseBanks into a BanksDomain, copying each network bank into a BanksItemDomain in
 * the order the server sent them.
 */
package com.prisalin.sdk.android.domain.usecase.bank;

import com.prisalin.sdk.android.domain.model.ResultDomain;
import com.prisalin.sdk.android.domain.model.bank.BanksDomain;
import com.prisalin.sdk.android.domain.model.bank.BanksItemDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.network.model.bank.BanksItem;
import com.prisalin.sdk.network.model.bank.ResponseBanks;

import java.util.ArrayList;
import java.util.List;

public final class MapperBanks implements Mapper<ResponseBanks, BanksDomain> {

    @Override
    public BanksDomain map(ResponseBanks responseBanks) {
        List<BanksItemDomain> banks = new ArrayList<>();
        // Iterates the reply's bank list directly: an empty list yields an empty domain list, and
        // a null list throws NullPointerException.
        for (BanksItem bank : responseBanks.getBanks()) {
            banks.add(new BanksItemDomain(bank.getName(), bank.getCode(), bank.getCardPrefixes(), bank.getUid(), bank.getImageId(), bank.getColorRange()));
        }
        // The level is always null here, because only message and status are copied from the
        // reply's result.
        return new BanksDomain(new ResultDomain(responseBanks.getResult().getMessage(), responseBanks.getResult().getStatus(), null), banks, responseBanks.getRequestUUID());
    }
}
