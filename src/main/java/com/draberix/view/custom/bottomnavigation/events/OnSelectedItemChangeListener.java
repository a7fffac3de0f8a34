/*
 * Callback that receives the item id of a newly selected tab.
 */
package com.draberix.view.custom.bottomnavigation.events;

public interface OnSelectedItemChangeListener {
    void onSelectedItemChanged(int itemId);
}
