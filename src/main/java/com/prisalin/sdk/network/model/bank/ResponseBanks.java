/*
 * A Gson reply listing the banks: the request's UUID, the shared result block and the BanksItem
 * list, which stays null when the reply has no "banks" key.
 */
package com.prisalin.sdk.network.model.bank;

import com.google.gson.annotations.SerializedName;
import com.prisalin.sdk.network.model.Result;

import java.util.List;

public class ResponseBanks {
    @SerializedName("requestUUID")
    private String requestUUID;
    @SerializedName("result")
    private Result result;
    @SerializedName("banks")
    private List<BanksItem> banks;

    public String getRequestUUID() {
        return requestUUID;
    }

    public Result getResult() {
        return result;
    }

    public List<BanksItem> getBanks() {
        return banks;
    }
}
