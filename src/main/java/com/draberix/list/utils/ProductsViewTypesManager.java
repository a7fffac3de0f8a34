package com.draberix.list.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.draberix.list.viewmodel.ViewType;

/**
 * Product view types manager
 */
public class ProductsViewTypesManager {
    private static final String TAG = "ViewTypesManager";
    private static final String SHARED_PREF_NAME = "view_types_shared_pref";
    private static final String EXTRA_VIEW_TYPE_ID = "view_type_id";
    SharedPreferences viewTypesSharedPreference;
    private Context context;

    public ProductsViewTypesManager(Context context) {
        this.context = context;
        viewTypesSharedPreference = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() writes in the background; synchronized only serialises calls to this method.
     */
    public synchronized void saveUserSelectedViewType(int viewTypeId) {
        Log.i(TAG, "saveUserSelectedViewType() called with: viewType = [" + viewTypeId + "]");
        SharedPreferences.Editor spEditor = viewTypesSharedPreference.edit();
        spEditor.putInt(EXTRA_VIEW_TYPE_ID, viewTypeId);
        spEditor.apply();
    }

    public int getUserSelectedViewType() {
        Log.i(TAG, "getUserSelectedViewType() called with: ");
        // Returns the default type when nothing has been saved yet.
        return viewTypesSharedPreference.getInt(EXTRA_VIEW_TYPE_ID, ViewType.DEFAULT_ITEM_TYPE);
    }

    /**
     * Return new view type object base on current view type
     */
    public ViewType getNextViewType(int currentViewTypeId) {
        // Toggles between the two types: large row gives small grid, small grid gives large row.
        // Any other id falls back to the saved preference.
        switch (currentViewTypeId) {
            case ViewType.ITEM_TYPE_LARGE:
                return ViewType.getSmallGridItemViewType(context);
            case ViewType.ITEM_TYPE_SMALL_GRID:
                return ViewType.getLargeRowItemViewType(context);

            default:
                return getDefaultViewType();
        }
    }

    /**
     * Get default view type base on user previous view type
     */
    public ViewType getDefaultViewType() {
        int userSelectedViewType = getUserSelectedViewType();
        // Only a stored large type gives large rows; the unsaved default gives small grid.
        if (userSelectedViewType != ViewType.ITEM_TYPE_LARGE)
            return ViewType.getSmallGridItemViewType(context);
        else
            return ViewType.getLargeRowItemViewType(context);
    }
}
