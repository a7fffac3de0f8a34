/*
 * Immutable event carrying the previous and newly selected bottom navigation positions. The
 * constructor takes the old position first, then the new one.
 */
package com.draberix.main;

public class OnBottomNavigationItemChanged {

    private int newPosition ;
    private int oldPosition ;

    public OnBottomNavigationItemChanged(int oldPosition ,int newPosition){
        this.newPosition=newPosition ;
        this.oldPosition=oldPosition ;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public int getOldPosition() {
        return oldPosition;
    }
}
