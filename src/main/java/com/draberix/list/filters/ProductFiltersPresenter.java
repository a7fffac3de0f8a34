/*
 * Holds the product filters read from the fragment arguments and hands them to the view once. The
 * constructor clears each attribute's saved pre-change value, attachView renders on the first call
 * only, and detachView just drops the view reference.
 */
package com.draberix.list.filters;

import android.os.Bundle;

import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductFiltersPresenter implements BasePresenter<ProductFiltersView> {
    public static final String KEY_PRODUCT_FILTERS = "filters";

    private ProductFiltersView view;
    private boolean isViewRendered = false;
    private List<ProductFilterViewModel> productFilters = new ArrayList<>();

    public ProductFiltersPresenter(final Bundle arguments) {
        if (arguments != null) {
            productFilters = arguments.getParcelableArrayList(KEY_PRODUCT_FILTERS);
            // Each attribute starts with no recorded pending change before the screen shows it.
            for (int i = 0; i < productFilters.size(); i++) {
                for (int k = 0; k < productFilters.get(i).getFilterAttributeViewModels().size(); k++) {
                    productFilters.get(i).getFilterAttributeViewModels().get(k).setValueBeforeChanged(ProductFilterAttributeViewModel.DONT_HAVE_PENDING_CHANGE);
                }
            }
        }
    }

    @Override
    public void attachView(final ProductFiltersView view) {
        // Renders only on the first attach with a non-null list; later attaches, such as on a
        // second onStart, change nothing and leave the view reference null.
        if (!isViewRendered && productFilters != null) {
            this.view = view;
            this.view.showProductFilters(productFilters);
            isViewRendered = true;
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
