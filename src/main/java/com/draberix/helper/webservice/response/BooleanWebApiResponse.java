package com.draberix.helper.webservice.response;

import com.google.gson.annotations.SerializedName;

/**
 * A reply whose "Data" is a boolean; boxed, so a missing value stays null.
 */
public class BooleanWebApiResponse extends BaseWebApiResponse<Boolean> {

    @SerializedName("Data")
    private Boolean data;

    @Override
    public Boolean getData() {
        return data;
    }
}
