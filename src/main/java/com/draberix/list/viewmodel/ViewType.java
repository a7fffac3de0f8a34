/*
 * Describes how product list items are laid out: an id taken from the ITEM_TYPE constants, paired
 * with an icon drawable, built by the two static factories. Only the large and small-grid types
 * have factories, while the chips and progress-bar ids exist only as constants.
 */
package com.draberix.list.viewmodel;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.Log;

import com.draberix.R;

public class ViewType {

    public static final int ITEM_TYPE_LARGE = 1;
    public static final int ITEM_TYPE_SMALL_GRID = 2;
    public static final int ITEM_TYPE_PRODUCT_CATEGORIES_CHIPS = 3;
    public static final int ITEM_TYPE_PROGRESS_BAR = 4;

    public static final int DEFAULT_ITEM_TYPE = ITEM_TYPE_SMALL_GRID;

    private static final String TAG = "ViewType";
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @IdRes
    private int icon;

    public int getIcon() {
        // Each read and each write of the icon is logged at info level.
        Log.i(TAG, "getIcon called ");
        return icon;
    }

    public void setIcon(int icon) {
        Log.i(TAG, "setIcon called");
        this.icon = icon;
    }

    public static ViewType getLargeRowItemViewType(Context context) {
        ViewType viewType = new ViewType();
        viewType.setId(ITEM_TYPE_LARGE);
        viewType.setIcon(R.drawable.ic_grid_vew_list);
        return viewType;
    }

    public static ViewType getSmallGridItemViewType(Context context) {
        ViewType viewType = new ViewType();
        viewType.setId(ITEM_TYPE_SMALL_GRID);
        viewType.setIcon(R.drawable.list_view_icon);
        return viewType;
    }
}
