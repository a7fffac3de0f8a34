/*
 * Single flag holder defaulting to false; the setter is spelled setOnlyShowExistingProducts while
 * the getter and field say Exists.
 */
package com.draberix.list.events;

public class ShowExistsProductValueChangedEvent {

    private boolean onlyShowExistsProducts = false;

    public boolean isOnlyShowExistsProducts() {
        return onlyShowExistsProducts;
    }

    public void setOnlyShowExistingProducts(boolean onlyShowExistingProducts) {
        this.onlyShowExistsProducts = onlyShowExistingProducts;
    }

}
