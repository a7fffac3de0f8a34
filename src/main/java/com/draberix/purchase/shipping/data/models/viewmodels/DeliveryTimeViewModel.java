package com.draberix.purchase.shipping.data.models.viewmodels;

/**
 * One delivery time slot: its id, the time range text and whether it can still be chosen.
 */
public class DeliveryTimeViewModel {

    private String id;

    private String timeScope;

    private boolean available;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeScope() {
        return timeScope;
    }

    public void setTimeScope(String timeScope) {
        this.timeScope = timeScope;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
