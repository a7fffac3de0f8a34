/*
 * Callback that receives a tapped tab's index before the selection changes.
 */
package com.draberix.view.custom.bottomnavigation.events;

public interface OnTabItemClickListener {
    void onTabItemClick(int index);
}
