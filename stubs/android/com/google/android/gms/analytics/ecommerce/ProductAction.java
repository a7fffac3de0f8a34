// Stand-in for com.google.android.gms.analytics.ecommerce.ProductAction (Google Play services
// analytics): the setters keep nothing.
package com.google.android.gms.analytics.ecommerce;

/**
 * The action passed to the constructor is dropped, unlike in the real class, which keeps it for
 * the hit.
 */
public class ProductAction {

    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_DETAIL = "detail";

    public ProductAction(String action) {
    }

    public ProductAction setCheckoutStep(int step) {
        return this;
    }

    public ProductAction setTransactionId(String transactionId) {
        return this;
    }
}
