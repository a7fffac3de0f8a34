/*
 * Converts a network TAC-accept response into its domain form by copying the result's message and
 * status, plus the metadata's info URL, pay URL and gateways, into new domain objects.
 */
package com.prisalin.sdk.android.domain.usecase.tac;

import com.prisalin.sdk.android.domain.model.ResponseMetaDataDomain;
import com.prisalin.sdk.android.domain.model.ResponseTacAcceptDomain;
import com.prisalin.sdk.android.domain.model.ResultDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.network.model.ResponseTacAccept;

public class MapperTacAccept implements Mapper<ResponseTacAccept, ResponseTacAcceptDomain> {
    @Override
    public ResponseTacAcceptDomain map(ResponseTacAccept responseTac) {
        return new ResponseTacAcceptDomain(
                new ResultDomain(responseTac.getResult().getMessage(), responseTac.getResult().getStatus(),null),
                new ResponseMetaDataDomain(responseTac.getMetaData().getInfoUrl(), responseTac.getMetaData().getPayUrl(), responseTac.getMetaData().getGateways())
        );
    }
}
