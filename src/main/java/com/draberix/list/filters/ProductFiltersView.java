/*
 * Calls the presenter may make on its screen; ProductFiltersFragment implements it, and the
 * fragment's own getContext satisfies the first method.
 */
package com.draberix.list.filters;

import android.content.Context;

import com.draberix.list.viewmodel.ProductFilterViewModel;

import java.util.List;

public interface ProductFiltersView {
    Context getContext();

    void setProgressBarIndicator(boolean isVisible);

    void showProductFilters(List<ProductFilterViewModel> productFilters);

    void clearFilters(boolean notifyChanges);
}
