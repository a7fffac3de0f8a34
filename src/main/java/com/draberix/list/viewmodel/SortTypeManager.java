/*
 * Supplies the sort options for product lists and remembers which one the user chose as default.
 * getSortTypes builds one shared list of six options on first use and returns that same list
 * afterwards. getDefault reads the value stored by saveDefaultSortType from the default
 * SharedPreferences and looks it up in that list, so a stored string must equal one of the option
 * values to match. When nothing is stored or nothing matches, it returns a standalone option
 * carrying DEFAULT_SORT_TYPE_VALUE.
 */
package com.draberix.list.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.draberix.App;
import com.draberix.R;
import com.draberix.helper.SharedPreferencesHelper;

import java.util.ArrayList;

public class SortTypeManager {

    public static final String KEY_SHP_DEFAULT_SORT_TYPE = "default_sort_type";
    /**
     * Lazily filled cache shared by every caller. Items taken from it are the same objects, so
     * setting applied on one is seen by all later callers.
     */
    private static ArrayList<SortTypeViewModel> sortTypeViewModels = null;
    public static final String DEFAULT_SORT_TYPE_VALUE = "14";
    /**
     * Fallback title used only by getDefault when no stored value matches. It is a literal,
     * whereas the list entry with the same value gets its title from R.string.sortType_popular.
     */
    public static final String DEFAULT_SORT_TYPE_TITLE = "محبوب ترین";

    public static ArrayList<SortTypeViewModel> getSortTypes() {
        // Titles are resolved from resources only on this first call and then kept, and the order
        // added here is the order callers see.
        if (sortTypeViewModels == null) {
            sortTypeViewModels = new ArrayList<>();

            SortTypeViewModel popularSortType = new SortTypeViewModel();
            popularSortType.setTitle(App.getInstance().getString(R.string.sortType_popular));
            popularSortType.setApplied(false);
            popularSortType.setValue(DEFAULT_SORT_TYPE_VALUE);
            sortTypeViewModels.add(popularSortType);

            SortTypeViewModel newestSortType = new SortTypeViewModel();
            newestSortType.setTitle(App.getInstance().getString(R.string.sortType_newest));
            newestSortType.setValue("1");
            newestSortType.setApplied(false);
            sortTypeViewModels.add(newestSortType);

            SortTypeViewModel mostViewedSortType = new SortTypeViewModel();
            mostViewedSortType.setTitle(App.getInstance().getString(R.string.sortType_mostViewed));
            mostViewedSortType.setValue("4");
            mostViewedSortType.setApplied(false);
            sortTypeViewModels.add(mostViewedSortType);

            SortTypeViewModel bestSellersSortType = new SortTypeViewModel();
            bestSellersSortType.setTitle(App.getInstance().getString(R.string.sortType_bestSellers));
            bestSellersSortType.setValue("7");
            bestSellersSortType.setApplied(false);
            sortTypeViewModels.add(bestSellersSortType);

            SortTypeViewModel priceHighToLowSortType = new SortTypeViewModel();
            priceHighToLowSortType.setTitle(App.getInstance().getString(R.string.sortType_priceHighToLow));
            priceHighToLowSortType.setValue("10");
            priceHighToLowSortType.setApplied(false);
            sortTypeViewModels.add(priceHighToLowSortType);

            SortTypeViewModel priceLowToHighSortType = new SortTypeViewModel();
            priceLowToHighSortType.setTitle(App.getInstance().getString(R.string.sortType_priceLowToHigh));
            priceLowToHighSortType.setValue("13");
            priceLowToHighSortType.setApplied(false);
            sortTypeViewModels.add(priceLowToHighSortType);
        }
        return sortTypeViewModels;
    }

    public static SortTypeViewModel getDefault() {
        Context context = App.getInstance().getApplicationContext();
        if (context != null) {
            SharedPreferences shp = SharedPreferencesHelper.getDefaultSharedPreferences(context);
            // A null result means no default was ever saved, so the lookup is skipped and the
            // fallback below is used.
            String defaultSortTypeValue = shp.getString(KEY_SHP_DEFAULT_SORT_TYPE, null);
            if (defaultSortTypeValue != null) {
                ArrayList<SortTypeViewModel> sortTypeViewModelList = getSortTypes();
                for (int i = 0; i<sortTypeViewModelList.size(); i++) {
                    // The match ignores case, so a stored "7" returns the cached option built with
                    // value "7".
                    if (sortTypeViewModelList.get(i).getValue().equalsIgnoreCase(defaultSortTypeValue)) {
                        return sortTypeViewModelList.get(i);
                    }
                }
            }
        }
        // Reached when the context is null, nothing was saved, or the saved value matches no
        // option. A new object is made on each such call instead of a cached list entry.
        SortTypeViewModel defaultSortType = new SortTypeViewModel();
        defaultSortType.setTitle(DEFAULT_SORT_TYPE_TITLE);
        defaultSortType.setApplied(false);
        defaultSortType.setValue(DEFAULT_SORT_TYPE_VALUE);
        return defaultSortType;
    }

    public static void saveDefaultSortType(String value) {
        Context context = App.getInstance().getApplicationContext();
        if (context != null) {
            SharedPreferences shp = SharedPreferencesHelper.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = shp.edit();
            // The value is stored as given, without checking it against the option values. apply
            // writes to disk asynchronously but updates the in-memory preferences at once, so an
            // immediate getDefault already sees it.
            editor.putString(KEY_SHP_DEFAULT_SORT_TYPE, value);
            editor.apply();
        }
    }
}
