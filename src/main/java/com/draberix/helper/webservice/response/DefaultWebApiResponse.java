/*
 * Response envelope whose payload, read by Gson from the JSON key "Data", is a view model of the
 * type parameter.
 */
package com.draberix.helper.webservice.response;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class DefaultWebApiResponse<U extends BaseViewModel>
        extends BaseWebApiResponse {

    @SerializedName("Data")
    private U data;

    @Override
    public U getData() {
        return data;
    }

    public void setData(U data) {
        this.data = data;
    }
}
