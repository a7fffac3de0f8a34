/*
 * Holds the ticket lookup result plus an amount, a certificate file string, an image list and a
 * wallet balance, all set in the constructor and read by getters.
 */
package com.prisalin.sdk.android.domain.model.pay;

import com.prisalin.sdk.android.domain.model.ResultDomain;

import java.util.List;

public final class TicketInfoDomain {

    private ResultDomain result;
    private int amount;
    private String certFile;
    private List<ImageDomain> images;
    private int walletBalance;

    public TicketInfoDomain(ResultDomain result, int amount, String certFile, List<ImageDomain> images, int walletBalance) {
        this.result = result;
        this.amount = amount;
        this.certFile = certFile;
        this.images = images;
        this.walletBalance = walletBalance;
    }

    public ResultDomain getResult() {
        return result;
    }

    public int getAmount() {
        return amount;
    }

    public String getCertFile() {
        return certFile;
    }

    /**
     * The list is returned as passed to the constructor, so callers share it with this object.
     */
    public List<ImageDomain> getImages() {
        return images;
    }

    public int getWalletBalance() {
        return walletBalance;
    }
}
