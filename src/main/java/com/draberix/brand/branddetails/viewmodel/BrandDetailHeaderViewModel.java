/*
 * Holds the state of the brand page's sort, filter and view-type header: the sort options, whether
 * products are filtered, whether a sort or filter reload is in progress, and the current view
 * type. The selected sort is not stored on its own; it is found by scanning the options for the
 * first one marked applied. The presenter reads and updates this object as loads start and finish.
 */
package com.draberix.brand.branddetails.viewmodel;

import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.list.viewmodel.ViewType;

import java.util.ArrayList;

public class BrandDetailHeaderViewModel {
    private ArrayList<SortTypeViewModel> sortTypeViewModels;
    private boolean isProductsFiltered;
    private boolean isSortInLoadingState;
    private boolean isFilterInLoadingState;
    private ViewType viewType;

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public ArrayList<SortTypeViewModel> getSortTypeViewModels() {
        return sortTypeViewModels;
    }

    public void setSortTypeViewModels(ArrayList<SortTypeViewModel> sortTypeViewModels) {
        this.sortTypeViewModels = sortTypeViewModels;
    }

    public boolean isProductsFiltered() {
        return isProductsFiltered;
    }

    public void setProductsFiltered(boolean productsFiltered) {
        isProductsFiltered = productsFiltered;
    }

    /**
     * Returns the index of the first applied sort option, or 0 when none is applied;
     * sortTypeViewModels must have been set before this is called.
     */
    public int getCurrentSelectedSortTypePos() {
        for (int i = 0; i < sortTypeViewModels.size(); i++) {
            if (sortTypeViewModels.get(i).isApplied()) {
                return i;
            }
        }
        return 0;
    }

    public SortTypeViewModel getCurrentSelectedSortType() {
        for (int i = 0; i < sortTypeViewModels.size(); i++) {
            if (sortTypeViewModels.get(i).isApplied()) {
                return sortTypeViewModels.get(i);
            }
        }
        // With nothing applied, the first option is the default; an empty list makes this get
        // throw IndexOutOfBoundsException.
        return sortTypeViewModels.get(0);
    }

    public void setSelectedSortType(SortTypeViewModel sortType) {
        for (int i = 0; i < sortTypeViewModels.size(); i++) {
            // Matches by value, ignoring case, rather than by instance, and clears every other
            // option. For example, selecting value "Price" against options "price" and "name"
            // applies the first and unapplies the second.
            if (sortTypeViewModels.get(i).getValue().equalsIgnoreCase(sortType.getValue())) {
                sortTypeViewModels.get(i).setApplied(true);
            } else {
                sortTypeViewModels.get(i).setApplied(false);
            }
        }
    }

    public boolean isSortInLoadingState() {
        return isSortInLoadingState;
    }

    public void setSortInLoadingState(boolean sortInLoadingState) {
        isSortInLoadingState = sortInLoadingState;
    }

    public boolean isFilterInLoadingState() {
        return isFilterInLoadingState;
    }

    public void setFilterInLoadingState(boolean filterInLoadingState) {
        isFilterInLoadingState = filterInLoadingState;
    }
}
