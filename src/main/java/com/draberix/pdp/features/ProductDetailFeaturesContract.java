/*
 * Groups the view and presenter interfaces for the product feature list;
 * EXTRA_KEY_FEATURES_VIEW_MODEL is the arguments key under which the fragment receives the
 * strings.
 */
package com.draberix.pdp.features;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

import java.util.ArrayList;

public class ProductDetailFeaturesContract {

    public interface ProductDetailFeaturesView extends BaseView {

        String EXTRA_KEY_FEATURES_VIEW_MODEL = "features";

        void showProductFeature(ArrayList<String> featureList);

        void showProgressBar();

        void hideProgressBars();

    }

    /**
     * Adds nothing beyond BasePresenter for this view type.
     */
    public interface ProductDetailFeaturesPresenter extends BasePresenter<ProductDetailFeaturesView> {

    }
}
