/*
 * On each draw pass it compares the adapter position of the topmost visible child with the header
 * position the listener reports. It changes a stored flag only when the passed state changes, so
 * the callback fires once per change rather than on every frame.
 */
package com.draberix.view;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Watches the header row of a list: once it has scrolled above the top edge the callback is told
 * to show its fixed copy of the header, and to hide it when the row comes back.
 */
public class MyOwnItemDecoration extends RecyclerView.ItemDecoration {

    private final HeaderListener headerListener;
    private final HeaderVisibilityManagerCallBack callBack;
    private boolean fakeHeaderVisible = false;

    public MyOwnItemDecoration(HeaderListener headerListener, HeaderVisibilityManagerCallBack callBack) {
        this.headerListener = headerListener;
        this.callBack = callBack;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // With no children there is nothing to measure, so the flag keeps its last state.
        if (parent.getChildCount() == 0) {
            return;
        }
        int headerPosition = headerListener.getHeaderPosition();
        View firstChild = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(firstChild);
        boolean headerPassed;
        // If the top child has no adapter position, this frame is skipped and the flag is left as
        // it is.
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        } else if (firstPosition > headerPosition) {
            headerPassed = true;
        } else if (firstPosition == headerPosition) {
            // When the header itself is on top, it counts as passed once its top edge is above the
            // list's. For example, a top of -1 passes and a top of 0 does not.
            headerPassed = firstChild.getTop() < 0;
        } else {
            headerPassed = false;
        }

        if (headerPassed && !fakeHeaderVisible) {
            fakeHeaderVisible = true;
            callBack.makeFakeHeaderVisible();
        } else if (!headerPassed && fakeHeaderVisible) {
            fakeHeaderVisible = false;
            callBack.makeFakeHeaderHidden();
        }
    }

    public interface HeaderListener {
        int getHeaderPosition();
    }

    public interface HeaderVisibilityManagerCallBack {
        void makeFakeHeaderVisible();

        void makeFakeHeaderHidden();
    }
}
