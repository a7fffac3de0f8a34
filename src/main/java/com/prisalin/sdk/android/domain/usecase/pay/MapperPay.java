/*
 * Converts a network pay response into the purchase domain model by copying its fields in
 * constructor order; the nested result becomes a ResultDomain built from its message and status,
 * with null as the third value.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.model.ResultDomain;
import com.prisalin.sdk.android.domain.model.pay.ResponsePurchaseDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.network.model.pay.ResponsePay;

public final class MapperPay implements Mapper<ResponsePay, ResponsePurchaseDomain> {

    public MapperPay() {
    }

    @Override
    public ResponsePurchaseDomain map(ResponsePay responsePurchase) {
        // getResult() is read twice and must not be null, or map throws NullPointerException;
        // every other field is passed through unchanged, nulls included.
        return new ResponsePurchaseDomain(new ResultDomain(responsePurchase.getResult().getMessage(), responsePurchase.getResult().getStatus(), null), responsePurchase.getStatus(), responsePurchase.getColor(), responsePurchase.getImageId(), responsePurchase.getTitle(), responsePurchase.getAmount(), responsePurchase.getMessage(), responsePurchase.getActivityInfo(), responsePurchase.getPaymentResult(), responsePurchase.getMessageImageId(), responsePurchase.getPayInfo());
    }
}
