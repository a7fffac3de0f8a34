/*
 * Converts a network TAC status response into a ResponseTacDomain by copying the result and
 * metadata fields into new domain objects and passing the shouldAcceptTac flag, mode and TAC URL
 * through as they are.
 */
package com.prisalin.sdk.android.domain.usecase.tac;

import com.prisalin.sdk.android.domain.model.ResponseMetaDataDomain;
import com.prisalin.sdk.android.domain.model.ResponseTacDomain;
import com.prisalin.sdk.android.domain.model.ResultDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.network.model.ResponseTac;

public final class MapperTacStatus implements Mapper<ResponseTac, ResponseTacDomain> {
    @Override
    public ResponseTacDomain map(ResponseTac responseTac) {
        return new ResponseTacDomain(
                new ResultDomain(responseTac.getResult().getMessage(), responseTac.getResult().getStatus(),null),
                responseTac.getShouldAcceptTac(), responseTac.getMode(), responseTac.getTacUrl(),
                new ResponseMetaDataDomain(responseTac.getMetaData().getInfoUrl(), responseTac.getMetaData().getPayUrl(), responseTac.getMetaData().getGateways())
        );
    }
}
