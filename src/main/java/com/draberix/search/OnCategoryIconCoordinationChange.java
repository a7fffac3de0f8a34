/*
 * Plain holder for a pair of public integer coordinates.
 */
package com.draberix.search;

public class OnCategoryIconCoordinationChange {
    public int newX, newY;
}
