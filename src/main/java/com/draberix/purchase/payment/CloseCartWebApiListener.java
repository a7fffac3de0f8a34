/*
 * Web API listener for closing a cart that adds onFail, which passes a reason along with the
 * CloseCartResponse.
 */
package com.draberix.purchase.payment;

import com.draberix.helper.webservice.WebApiListener;
import com.draberix.purchase.payment.data.CloseCartResponse;

public interface CloseCartWebApiListener extends WebApiListener<CloseCartResponse> {
    void onFail(String reason, CloseCartResponse closeCardResponse);
}
