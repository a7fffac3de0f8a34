/*
 * Checks a SelectedPaymentMethod and returns one of three codes. Null means no method was chosen.
 * Online payment with gateway id 0 means no gateway was chosen. Everything else is valid, cash on
 * delivery included.
 */
package com.draberix.common.payment_method;

import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;

public class SelectedPaymentMethodValidator
{
    public static final int PAYMENT_METHOD_NOT_SELECTED = 1;
    public static final int BANK_GATEWAY_NOT_SELECTED = 2;
    public static final int IS_VALID = 3;

    public static int validate(SelectedPaymentMethod method)
    {
        if (method == null) return PAYMENT_METHOD_NOT_SELECTED;

        if (method.paymentMethodId == PaymentMethodViewModel.ONLINE_PAYMENT && method.bankGatewayId == 0)
        {
            return BANK_GATEWAY_NOT_SELECTED;
        }

        return IS_VALID;
    }
}
