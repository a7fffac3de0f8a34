/*
 * Pairs the specifications view, which toggles progress bars and displays spec rows, with a
 * presenter typed to that view.
 */
package com.draberix.pdp.specifications;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.pdp.viewmodel.SpecViewModel;

import java.util.ArrayList;

public class ProductDetailSpecificationsContract {

    public interface ProductDetailSpecificationsView extends BaseView {
        void hideProgressBars();

        void showProgressBar();

        void showProductSpecifications(ArrayList<SpecViewModel> specificationsListViewModel);

        /**
         * Bundle key under which the spec list travels in the fragment arguments.
         */
        String EXTRA_KEY_SPECIFICATIONS_VIEW_MODEL = "specifications";
    }

    public interface ProductDetailSpecificationsPresenter extends BasePresenter<ProductDetailSpecificationsView> {
    }
}
