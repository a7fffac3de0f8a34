/*
 * Pairs the fragment a deep link resolves to with the index of the navigation stack it belongs on.
 * The one-argument constructor leaves the stack at 0, the same value AppRouter passes for
 * collection and bundle screens.
 */
package com.draberix.helper.appnavigator;

import android.support.v4.app.Fragment;

public class Destination {

    private Fragment fragment;
    private int stack;

    public Destination(Fragment fragment) {
        this.fragment = fragment;
    }

    public Destination(Fragment fragment, int stack) {
        this.fragment = fragment;
        this.stack = stack;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public int getStack() {
        return stack;
    }

    public void setStack(int stack) {
        this.stack = stack;
    }
}
