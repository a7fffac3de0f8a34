/*
 * Holds one page of a product list response as Gson fills it from keys such as page_no and
 * total_count. It also carries breadcrumbs, filter groups, sort options and sibling categories.
 * Two fields carry no SerializedName annotation, so Gson can only match them by field name. Unlike
 * its filter models, it is not parcelable.
 */
package com.draberix.list.viewmodel;

import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductListViewModel {
    /**
     * Lists stay null when their key is missing from the response, so callers must check before
     * iterating.
     */
    @SerializedName("breadcrumbs")
    private ArrayList<BreadcrumbViewModel> breadcrumbViewModel;

    @SerializedName("filters")
    private ArrayList<ProductFilterViewModel> productFilterViewModels;

    /**
     * Paging values default to 0 when their keys are absent.
     */
    @SerializedName("page_no")
    private int pageNo;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("sorting")
    private ArrayList<SortTypeViewModel> sortTypeViewModels;

    @SerializedName("siblings")
    private ArrayList<SearchCategoryViewModel> searchCategories;

    /**
     * Separate from the sorting list; only a key named selectedSortType in the JSON would set it.
     */
    private SortTypeViewModel selectedSortType;

    /**
     * A plain string kept with the response data and set only through its setter.
     */
    private String categoryBreadCrumbForEmarsys;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public ArrayList<BreadcrumbViewModel> getBreadcrumbViewModel() {
        return breadcrumbViewModel;
    }

    public void setBreadcrumbViewModel(ArrayList<BreadcrumbViewModel> breadcrumbViewModel) {
        this.breadcrumbViewModel = breadcrumbViewModel;
    }

    public ArrayList<ProductFilterViewModel> getProductFilterViewModels() {
        return productFilterViewModels;
    }

    public void setProductFilterViewModels(ArrayList<ProductFilterViewModel> productFilterViewModels) {
        this.productFilterViewModels = productFilterViewModels;
    }

    public ArrayList<SortTypeViewModel> getSortTypeViewModels() {
        return sortTypeViewModels;
    }

    public void setSortTypeViewModels(ArrayList<SortTypeViewModel> sortTypeViewModels) {
        this.sortTypeViewModels = sortTypeViewModels;
    }

    public ArrayList<SearchCategoryViewModel> getSearchCategories() {
        return searchCategories;
    }

    public void setSearchCategories(ArrayList<SearchCategoryViewModel> searchCategories) {
        this.searchCategories = searchCategories;
    }

    public String getCategoryBreadCrumbForEmarsys() {
        return categoryBreadCrumbForEmarsys;
    }

    public void setCategoryBreadCrumbForEmarsys(String categoryBreadCrumbForEmarsys) {
        this.categoryBreadCrumbForEmarsys = categoryBreadCrumbForEmarsys;
    }
}
