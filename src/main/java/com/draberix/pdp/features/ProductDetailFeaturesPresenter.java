/*
 * Keeps the feature list passed at construction and pushes it to the view only on the first
 * attachView; detachView only drops the view reference.
 */
package com.draberix.pdp.features;

import java.util.ArrayList;

public class ProductDetailFeaturesPresenter implements ProductDetailFeaturesContract.ProductDetailFeaturesPresenter {

    private ArrayList<String> featureList;

    /**
     * Set after the first push and never cleared, so later attaches, such as a second onStart, do
     * not send the list again.
     */
    private boolean isViewRendered;

    private ProductDetailFeaturesContract.ProductDetailFeaturesView productDetailFeaturesView;


    public ProductDetailFeaturesPresenter(ArrayList<String> featureList) {
        this.featureList = featureList;
    }

    @Override
    public void attachView(ProductDetailFeaturesContract.ProductDetailFeaturesView view) {
        this.productDetailFeaturesView = view;

        if (!isViewRendered) {
            this.productDetailFeaturesView.showProductFeature(this.featureList);
            isViewRendered = true;
        }

    }

    @Override
    public void detachView() {
        // featureList and isViewRendered survive detach, so the presenter can be reattached to the
        // same or a new view.
        this.productDetailFeaturesView = null;
    }
}
