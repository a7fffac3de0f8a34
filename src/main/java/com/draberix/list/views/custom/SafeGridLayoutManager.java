/*
 * GridLayoutManager that swallows IndexOutOfBoundsException during child layout instead of letting
 * it propagate. Its constructors only forward to the superclass.
 */
package com.draberix.list.views.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SafeGridLayoutManager extends GridLayoutManager {

    public SafeGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SafeGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public SafeGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught, so any other exception from the superclass
        // still propagates. A caught exception ends this layout pass partway through.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Ignored so that a layout inconsistency does not crash the app.
        }
    }
}
