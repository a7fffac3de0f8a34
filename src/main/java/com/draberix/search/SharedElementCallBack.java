/*
 * Lets the level-2 screen tell its opener that the hidden icon can reappear.
 */
package com.draberix.search;

public interface SharedElementCallBack {
    void onSharedElementReturned();
}
