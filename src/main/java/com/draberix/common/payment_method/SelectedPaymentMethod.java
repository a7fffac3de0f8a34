/*
 * Plain holder for a chosen payment method id, gateway id and isMpg flag.
 */
package com.draberix.common.payment_method;

public class SelectedPaymentMethod
{
    public long paymentMethodId;
    public long bankGatewayId;
    public boolean isMpg;
}
