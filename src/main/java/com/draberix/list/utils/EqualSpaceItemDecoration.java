package com.draberix.list.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Custom Recycler-view Item decoration that adds the same offset
 * to all four sides
 */

public class EqualSpaceItemDecoration extends RecyclerView.ItemDecoration {
    // get margin in pixel size so we don't have to convert it every time
    // store only 1 margin offset value
    private int defaultMargin;

    /**
     * Pixel value, applied unchanged to every side of every item.
     */
    public EqualSpaceItemDecoration(int dimenPxMargin) {
        this.defaultMargin = dimenPxMargin;
    }

    /**
     * Resolves the dimension once; getDimensionPixelSize rounds to whole pixels.
     */
    public EqualSpaceItemDecoration(@NonNull Context context, @DimenRes int dimenResId) {
        this(context.getResources().getDimensionPixelSize(dimenResId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set all four side to have same offset value
        outRect.left = defaultMargin;
        // Each item gets the margin on both sides, so gaps between neighbours are doubled. With
        // 8px: 16px between items, 8px at the list edges.
        outRect.right = defaultMargin;
        outRect.top = defaultMargin;
        outRect.bottom = defaultMargin;
    }
}
