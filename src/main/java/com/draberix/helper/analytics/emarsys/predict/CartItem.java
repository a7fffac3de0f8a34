package com.draberix.helper.analytics.emarsys.predict;

/**
 * An item in the cart or in a purchase: id, unit price and quantity.
 */
public class CartItem {

    private final String item;
    private final float price;
    private final int quantity;

    public CartItem(String item, float price, int quantity) {
        this.item = item;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * Query form, e.g. "i:42,p:1250.0,q:2".
     */
    @Override
    public String toString() {
        return "i:" + item + ",p:" + price + ",q:" + quantity;
    }
}
