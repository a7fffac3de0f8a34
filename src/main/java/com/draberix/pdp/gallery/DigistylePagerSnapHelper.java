/*
 * Reports each fling that settles on a real snap target different from the last one reported,
 * calling the listener with the new position before returning the target. lastPosition starts at
 * 0, so a first snap to position 0 raises no callback.
 */
package com.draberix.pdp.gallery;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

public class DigistylePagerSnapHelper extends PagerSnapHelper {


    private int lastPosition;
    private OnSelectedItemChange onSelectedItemChange;


    public interface OnSelectedItemChange {
        void onSelectedItemChange(int position);
    }

    public DigistylePagerSnapHelper(OnSelectedItemChange onSelectedItemChange) {
        this.onSelectedItemChange = onSelectedItemChange;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // Both checks skip a reported change when the snap helper finds no target or the target
        // repeats the last reported one.
        if (targetPosition != RecyclerView.NO_POSITION && lastPosition != targetPosition) {
            onSelectedItemChange.onSelectedItemChange(targetPosition);
            lastPosition = targetPosition;
        }
        return targetPosition;
    }

}
