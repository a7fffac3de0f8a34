/*
 * Describes the outcome of a back press as an integer state, which is meant to be one of the three
 * constants. It can also carry the fragment manager and stack position that the receiver should
 * act on.
 */
package com.draberix.events;

import android.support.v4.app.FragmentManager;

public class OnBackButtonPressed {
  
  public static final int POP_FROM_VERTICAL_STACK = 0;
  public static final int POP_FROM_HORIZONTAL_STACK = 1;
  public static final int BACK_STACKS_ARE_EMPTY = 2;
  
  private int state;
  private FragmentManager fragmentManager;
  private int currentStackPos;
  
  /**
   * This constructor leaves fragmentManager null and currentStackPos at 0, so receivers must not
   * read them from events built this way.
   */
  public OnBackButtonPressed(int state) {
    this.state = state;
  }
  
  public OnBackButtonPressed(int state, int currentStackPos, FragmentManager fragmentManager) {
    this.state = state;
    this.fragmentManager = fragmentManager;
    this.currentStackPos = currentStackPos;
  }
  
  public int getState() {
    return state;
  }
  
  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }
  
  public int getCurrentStackPos() {
    return currentStackPos;
  }
}
