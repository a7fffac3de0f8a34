/*
 * Carries a single cart change kind, chosen from the fixed CHANGE enum, as an immutable event for
 * listeners.
 */
package com.draberix.events;

public class CartItemChangeEvent {
  
  private CHANGE changeType;
  
  public CartItemChangeEvent(CHANGE changeType) {
    this.changeType = changeType;
  }
  
  public CHANGE getChangeType() {
    return changeType;
  }
  
  public static enum CHANGE {
    ADD, REMOVE, ADDED_TO_NEXT_PURCHASE_LIST, CHANGE_ITEM_COUNT, ADD_TO_CART_FROM_NEXT_PURCHASE
  }
}
