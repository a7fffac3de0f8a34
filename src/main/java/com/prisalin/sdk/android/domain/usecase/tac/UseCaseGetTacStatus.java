package com.prisalin.sdk.android.domain.usecase.tac;

import com.prisalin.sdk.android.domain.Signal;
import com.prisalin.sdk.android.domain.model.ResponseTacDomain;
import com.prisalin.sdk.android.domain.model.RequestTacDomain;

public interface UseCaseGetTacStatus {
    Signal<ResponseTacDomain> execute(RequestTacDomain request);
}
