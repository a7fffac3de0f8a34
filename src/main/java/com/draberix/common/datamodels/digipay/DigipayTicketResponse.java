package com.draberix.common.datamodels.digipay;

import com.draberix.helper.webservice.response.BaseWebApiResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply carrying the payment SDK's ticket as its Data string.
 */
public class DigipayTicketResponse extends BaseWebApiResponse<String> {

    @SerializedName("Data")
    private String data;

    @Override
    public String getData() {
        return data;
    }
}
