/*
 * Keeps the level-one category list as a lazily created singleton. The callback form of
 * getLevel1Categories answers from memory when the list is non-empty. Otherwise it fetches from
 * the server, stores a copy and passes a further copy to the callback. Errors are forwarded and
 * leave the cache unchanged. The plain getter and the setter read and replace the same list.
 */
package com.draberix.common;

import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * this class containing downloaded categories and methods for getting categories from server
 */

public class CategoriesContainer {

    public static final String CACHE_PREFERENCE = "cache";
    public static final String CATEGORIES_CACHE = "categories";

    private static CategoriesContainer instance;
    private ArrayList<Level1CategoryViewModel>  level1Categories = new ArrayList<>();

    private CategoriesContainer() {
    }

    public static CategoriesContainer getInstance() {

        if (instance == null) {
            instance = new CategoriesContainer();
        }
        return instance;
    }

    public void getLevel1Categories(final LoadCategoriesCallback callback) {

        // An empty list counts as not loaded, so if the server returns no categories, every call
        // fetches again.
        if (!level1Categories.isEmpty()) {
            callback.onLoad(new ArrayList<>(level1Categories));
        } else {
            WebApiHelper.getMainCategories(null, new WebApiListener<ArrayList<Level1CategoryViewModel>>() {
                @Override
                public void onResponse(ArrayList<Level1CategoryViewModel> level1Categories) {

                    CategoriesContainer.this.level1Categories = new ArrayList<>(level1Categories);
                    callback.onLoad(new ArrayList<>(level1Categories));
                }

                @Override
                public void onErrorResponse(String errorMessage) {

                    callback.onError(errorMessage);
                }
            });
        }
    }

    public List<Level1CategoryViewModel> getLevel1Categories() {
            // Returns the cached list itself rather than a copy, so callers see and can change the
            // cache directly.
            return level1Categories;
    }

    public void setLevel1Categories(ArrayList<Level1CategoryViewModel> level1Categories) {
        this.level1Categories = new ArrayList<>(level1Categories);
    }

    public interface LoadCategoriesCallback {

        void onLoad(ArrayList<Level1CategoryViewModel> level1Categories);

        void onError(String errorMessage);

    }
}
