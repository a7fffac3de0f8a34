/*
 * RecyclerView whose height grows with its content but never exceeds 225 dp.
 */
package com.draberix.list.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.draberix.App;
import com.draberix.view.Util;

public class BreadCrumbRecyclerView extends RecyclerView {

    public BreadCrumbRecyclerView(Context context) {
        super(context);
    }

    public BreadCrumbRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BreadCrumbRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded and replaced with AT_MOST 225 dp converted to
        // pixels. Even an unbounded or larger exact height from the parent is therefore capped,
        // and content taller than that scrolls.
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(Util.dpToPx(App.getInstance(), 225), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
