/*
 * Fulfils the payment repository by handing the listener straight to WebApiHelper, so the
 * listener's callbacks come from that helper and not from this class.
 */
package com.draberix.purchase.payment.data.repository;

import com.draberix.helper.webservice.WebApiHelper;

public class RemotePaymentRepository implements PaymentRepository {

    @Override
    public void loadViewModel(OnLoadPaymentViewModel listener) {
        WebApiHelper.getPaymentInfo(listener);
    }
}
