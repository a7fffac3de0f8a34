/*
 * Gson response model that adds one Status flag to BaseViewModel; the flag is primitive, so a
 * missing key leaves it false.
 */
package com.draberix.cart.viewmodel;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class DeleteItemInBasket extends BaseViewModel {

    @SerializedName("Status")
    private boolean Status;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
