/*
 * Holds the rating average and count that Gson fills from the RatesAverage and RatesCount keys;
 * both are boxed Longs, so either stays null when its key is absent.
 */
package com.draberix.common.datamodels.server.rate;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class ServerRateResponse extends BaseViewModel {

    @SerializedName("RatesAverage")
    private Long mRatesAverage;
    @SerializedName("RatesCount")
    private Long mRatesCount;

    public Long getRatesAverage() {
        return mRatesAverage;
    }

    public void setRatesAverage(Long mRatesAverage) {
        this.mRatesAverage = mRatesAverage;
    }

    public Long getRatesCount() {
        return mRatesCount;
    }

    public void setRatesCount(Long mRatesCount) {
        this.mRatesCount = mRatesCount;
    }

}
