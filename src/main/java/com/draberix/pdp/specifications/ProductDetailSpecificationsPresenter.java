/*
 * Holds the spec list given at construction and hands it to the view on the first attachView only;
 * detachView just clears the stored view.
 */
package com.draberix.pdp.specifications;

import com.draberix.pdp.viewmodel.SpecViewModel;

import java.util.ArrayList;

public class ProductDetailSpecificationsPresenter implements ProductDetailSpecificationsContract.ProductDetailSpecificationsPresenter {

    private ProductDetailSpecificationsContract.ProductDetailSpecificationsView productDetailSpecificationsView;

    private ArrayList<SpecViewModel> specificationsViewModel;

    /**
     * Never reset, so a stop/start cycle does not rebuild the adapter; only a new presenter, made
     * in the fragment's onCreate, renders again.
     */
    private boolean isViewRendered;


    public ProductDetailSpecificationsPresenter(ArrayList<SpecViewModel> specificationsViewModel) {
        this.specificationsViewModel = specificationsViewModel;
    }

    @Override
    public void attachView(ProductDetailSpecificationsContract.ProductDetailSpecificationsView view) {
        productDetailSpecificationsView = view;

        if(!isViewRendered) {
            productDetailSpecificationsView.showProductSpecifications(specificationsViewModel);
            isViewRendered = true;
        }

    }

    @Override
    public void detachView() {
        productDetailSpecificationsView = null;
    }

}
