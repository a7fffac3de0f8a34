/*
 * Holds one process-wide list of cart items behind a lazily created singleton. Callers read,
 * replace or reset the list through the shared instance, and the getter hands back the live list
 * rather than a copy.
 */
package com.draberix.helper.analytics.emarsys.shopitems;

import com.draberix.helper.analytics.emarsys.predict.CartItem;

import java.util.ArrayList;
import java.util.List;

public class EmarsysCartItemContainer {
    private List<CartItem> emarsysCartItems = new ArrayList<>();
    private static EmarsysCartItemContainer instance;

    public static EmarsysCartItemContainer getInstance() {
        if (instance == null)
            instance = new EmarsysCartItemContainer();
        return instance;
    }

    public List<CartItem> getEmarsysCartItems() {
        return emarsysCartItems;
    }

    public void setEmarsysCartItems(List<CartItem> emarsysCartItems) {
        this.emarsysCartItems = emarsysCartItems;
    }

    /**
     * Replaces the list rather than emptying it, so a list obtained earlier from the getter keeps
     * its old items.
     */
    public void clear() {
        this.emarsysCartItems = new ArrayList<>();
    }
}
