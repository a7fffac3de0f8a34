/*
 * Immutable wrapper around a chosen filter; ProductFiltersFragment receives it on the event bus
 * and also builds one to select the first filter.
 */
package com.draberix.list.events;

import com.draberix.list.viewmodel.ProductFilterViewModel;

public class SelectedFilterChangedEvent {

    private ProductFilterViewModel productFilter;

    public SelectedFilterChangedEvent(ProductFilterViewModel productFilter) {
        this.productFilter = productFilter;
    }

    public ProductFilterViewModel getProductFilter() {
        return productFilter;
    }

}
