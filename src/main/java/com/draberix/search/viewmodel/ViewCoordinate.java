package com.draberix.search.viewmodel;

/**
 * A view's position on screen, in pixels.
 */
public class ViewCoordinate {

    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
