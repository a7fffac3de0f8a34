// Stand-in for com.adjust.sdk.AdjustEvent (Adjust attribution SDK): values are accepted and not
// kept.
package com.adjust.sdk;

public class AdjustEvent {

    public AdjustEvent(String eventToken) {
    }

    public void setRevenue(double revenue, String currency) {
    }

    public void setOrderId(String orderId) {
    }
}
