// Stand-in for me.everything.android.ui.overscroll.OverScrollDecoratorHelper (overscroll-decor):
// the bounce effect is left out; lists scroll as usual.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;

public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
    }
}
