package com.draberix.list.utils;

import android.app.Activity;

import com.draberix.list.viewmodel.ViewType;
import com.draberix.view.Util;

/**
 * Util class using screen size and MIN product items size
 * <p>
 * to calculate span count per row
 */
public class ProductsSpanCountCalculator {
    private static final int MIN_PRODUCT_ITEM_WIDTH = 300;// in dp
    private static final int MIN_GRID_SMALL_PRODUCT_ITEM_WIDTH = 170;
    private static final int MAXIMUM_SPAN_COUNT = 5;

    private Activity activity;

    public ProductsSpanCountCalculator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Id 1 gives 1 to 5 spans and id 2 gives 2 to 5 spans. Any other id gives 1.
     */
    public int getSpanCount(ViewType viewType) {
        int spanSize;
        switch (viewType.getId()) {
            case ViewType.ITEM_TYPE_LARGE:
                // Product view with large items
                spanSize = (int) Util.getDpScreenWidth(activity) / MIN_PRODUCT_ITEM_WIDTH;
                // check that there is at least 1 span count
                if (spanSize > 0) {
                    if (spanSize > MAXIMUM_SPAN_COUNT)
                        return MAXIMUM_SPAN_COUNT;
                    else
                        return spanSize;
                } else
                    return 1;

            case ViewType.ITEM_TYPE_SMALL_GRID:
                // Product view with small screen width so to represent 1 item in 1 row
                // should have different different span count number to display properly
                spanSize = (int) Util.getDpScreenWidth(activity) / MIN_GRID_SMALL_PRODUCT_ITEM_WIDTH;
                // check that there is at least 2 span count
                if (spanSize > 0) {
                    if (spanSize > MAXIMUM_SPAN_COUNT)
                        return MAXIMUM_SPAN_COUNT;
                    else if (spanSize == 1)
                        return 2;
                    else
                        return spanSize;
                } else
                    return 2;

            default:
                return 1;
        }
    }
}
