package com.draberix.purchase.shipping.data;

import com.draberix.helper.webservice.WebApiListener;

/**
 * web-api callback listener for shipping screen
 */


public interface ShippingWebApiListener<U> extends WebApiListener<U> {

    /**
     * A third outcome beside response and error; the presenter shows the additional-info screen
     * and this message.
     */
    void onAdditionalInfoRequired(String message);
}
