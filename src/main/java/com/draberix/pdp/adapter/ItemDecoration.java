/*
 * Adds a fixed left offset of margin pixels to every RecyclerView item, so each item, the first
 * included, is pushed right by that amount.
 */
package com.draberix.pdp.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * To set margin between RecyclerView items
 */

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public ItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the left side is set here, leaving the other sides as the base call left them.
        outRect.left = margin;
    }
}
