/*
 * Gson-mapped response to a payment verification request. The "Data" field holds the result as a
 * nullable Boolean, also exposed through the base response's getData, and "ErrorCode" holds an
 * integer code.
 */
package com.draberix.common.datamodels.digipay;

import com.draberix.helper.webservice.response.BaseWebApiResponse;
import com.google.gson.annotations.SerializedName;

public class DigipayVerifyPaymentResponse extends BaseWebApiResponse<Boolean> {

    @SerializedName("Data")
    private Boolean data;

    @SerializedName("ErrorCode")
    private int errorCode;

    @Override
    public Boolean getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setData(Boolean data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
