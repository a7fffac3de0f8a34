package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.usecase.Mapper;

/**
 * The certificate arrives as PEM text, which the encryptor takes as it is.
 */
public final class MapperCertBank implements Mapper<String, String> {
    @Override
    public String map(String cert) {
        return cert;
    }
}
