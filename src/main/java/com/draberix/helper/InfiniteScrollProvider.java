package com.draberix.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when a list scrolled down can scroll no further, i.e. its last item is in view.
 */
public class InfiniteScrollProvider {

    private boolean attached;

    public void attach(RecyclerView recyclerView, final OnLoadMoreListener onLoadMoreListener) {
        attached = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1))
                    onLoadMoreListener.onLoadMore();
            }
        });
    }

    public boolean isAttached() {
        return attached;
    }
}
