/*
 * A Gson reply with a ticket's amount, certificate file name, image ids and wallet balance, next
 * to the shared result block.
 */
package com.prisalin.sdk.network.model.pay;

import com.google.gson.annotations.SerializedName;
import com.prisalin.sdk.network.model.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket details. A reply without "images" leaves the list empty.
 */
public class ResponseTicketInfo {
    @SerializedName("result")
    private Result result;
    /**
     * amount and walletBalance are primitive ints, so they read 0 when the reply leaves them out.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("certFile")
    private String certFile;
    /**
     * Gson runs this class's no-argument constructor, so the empty list survives an absent key. An
     * "images" key given as null still sets the field to null.
     */
    @SerializedName("images")
    private List<String> images = new ArrayList<>();
    @SerializedName("walletBalance")
    private int walletBalance;

    public Result getResult() {
        return result;
    }

    public int getAmount() {
        return amount;
    }

    public String getCertFile() {
        return certFile;
    }

    public List<String> getImages() {
        return images;
    }

    public int getWalletBalance() {
        return walletBalance;
    }
}
