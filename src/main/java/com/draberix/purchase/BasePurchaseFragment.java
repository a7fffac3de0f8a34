/*
 * Base for purchase-flow fragments, giving them typed access to their host PurchaseActivity.
 */
package com.draberix.purchase;

import com.draberix.helper.analytics.AnalyticsFragment;

public abstract class BasePurchaseFragment extends AnalyticsFragment {
    public PurchaseActivity getPurchaseActivity() {
        // The cast requires the fragment to be hosted by a PurchaseActivity, and getActivity
        // returns null while the fragment is detached.
        return (PurchaseActivity) getActivity();
    }

}
