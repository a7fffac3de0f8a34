/*
 * Turns a server product-filter response into the filter groups and category navigation of a
 * product list view model, which it fills in place and returns. transform builds filter groups in
 * a fixed order (price, brand, size, color, product type, then one checkbox group per server
 * attribute) and adds a group only when it ends up with at least one option. It then builds a
 * breadcrumb trail and sub-category links from the category tree. When a current category exists,
 * it places the requested category among that category's children and grandchildren; otherwise it
 * lists the children of the sidebar items. The breadcrumb and filter lists are set on the view
 * model last.
 */
package com.draberix.list.data;

import android.util.Log;

import com.draberix.App;
import com.draberix.DataModelMapper;
import com.draberix.R;
import com.draberix.list.data.server.Child;
import com.draberix.list.data.server.ServerGetProductFiltersResponse;
import com.draberix.list.viewmodel.ProductFilterAttributeMetaData;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.ProductListViewModel;
import com.draberix.list.viewmodel.SearchCategoryViewModel;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * transform reads the inherited serverDataModel and writes into the inherited viewModel, both
 * given to the superclass by the constructor.
 */
public class ProductFiltersMapper extends DataModelMapper<ServerGetProductFiltersResponse, ProductListViewModel> {
    private static final String TAG = "ProductFiltersMapper";

    public ProductFiltersMapper(ServerGetProductFiltersResponse serverDataModel, ProductListViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    /**
     * The price section runs inside its own try block, so a malformed or short price-slice array
     * drops only the price group and every later section still runs. The returned object is the
     * same viewModel instance the mapper was built with.
     */
    @Override
    public ProductListViewModel transform() {

        // Collects filter groups in display order, and each section appends its group only if it
        // produced options.
        ArrayList<ProductFilterViewModel> productFilterViewModels = new ArrayList<>();

        try {
            // Price Filter configuration, fill with data
            ProductFilterViewModel priceFilterViewModel = new ProductFilterViewModel();
            // Fixed group ids are brand 0, size 1, color 2, type 3 and price 4, while attribute
            // groups take the server's own ids.
            priceFilterViewModel.setId(4);
            priceFilterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_priceTitle));
            priceFilterViewModel.setAttributesType("price");

            ArrayList<ProductFilterAttributeViewModel> filterAttributes = new ArrayList<>();
            // Builds a JSONArray from the server price slices, whose index 0 is read as the
            // maximum and index 1 as the minimum.
            JSONArray priceSlice = new JSONArray(serverDataModel.getPriceSlices());

            // getLong throws JSONException when the index is missing or not numeric, and that
            // skips the price group.
            long minimumSlice = priceSlice.getLong(1);
            long maximumSlice = priceSlice.getLong(0);
            // When the maximum is not above the minimum, no points are built, the list stays empty
            // and no price group is added.
            if (maximumSlice > minimumSlice) {
                // The step unit is 2/110 of the range, truncated to int. Point i adds i units to
                // point i-1, so the nine steps add 1+2+...+9 = 45 units in all, about 90/110 of
                // the range, which leaves room before the maximum.
                int difference = (int) ((double) (maximumSlice - minimumSlice) * 2 / 110);
                ArrayList<Long> pricePoints = new ArrayList<>();
                pricePoints.add(minimumSlice);
                for (int i = 1; i < 10; i++) {
                    // Each computed point is floored to a multiple of 10000, and the
                    // multiplication is done in long. Example: min 0 and max 1,100,000 give a unit
                    // of 20000 and the points 0, 20000, 60000, 120000, 200000, 300000, 420000,
                    // 560000, 720000 and 900000, then 1,100,000.
                    pricePoints.add((pricePoints.get(i - 1) + (long) difference * i) / 10000 * 10000);
                }
                // The minimum and maximum stay unrounded, which gives 11 points in all.
                pricePoints.add(maximumSlice);
                for (int k = 0; k < pricePoints.size(); k++) {
                    long price = pricePoints.get(k);
                    ProductFilterAttributeViewModel filterAttribute = new ProductFilterAttributeViewModel();
                    // The option id is the point's position, 0 to 10, and the title is the raw
                    // number as text, while the numeric value goes into the metadata.
                    filterAttribute.setId(String.valueOf(k));
                    filterAttribute.setTitle(String.valueOf(price));

                    ProductFilterAttributeMetaData metaData = new ProductFilterAttributeMetaData();
                    metaData.setPriceValue(price);
                    filterAttribute.setMetaData(metaData);
                    filterAttributes.add(filterAttribute);
                }
            }
            if (!filterAttributes.isEmpty()) {
                // Set all attributes to price filter then add it to adapter list
                priceFilterViewModel.setFilterAttributeViewModels(filterAttributes);
                productFilterViewModels.add(priceFilterViewModel);
            }
        } catch (JSONException ex) {
            Log.e(TAG, "transform: " + ex.toString());
        } catch (Exception ex) {
            // Any other exception in the price block is logged the same way and also leaves out
            // only the price group.
            Log.e(TAG, "transform: " + ex.toString());
        }

        //brand
        ProductFilterViewModel brandFilterViewModel = new ProductFilterViewModel();
        brandFilterViewModel.setAttributesType("brand");
        brandFilterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_brandTitle));
        brandFilterViewModel.setId(0);
        ArrayList<ProductFilterAttributeViewModel> mProductFilterBrandViewModel = new ArrayList<>();

        // A null brand list means no brand group, and an empty list gives the same result through
        // the emptiness check below.
        if (serverDataModel.getBrands() != null) {
            for (int k = 0; k < serverDataModel.getBrands().size(); k++) {
                ProductFilterAttributeViewModel filterAttributeViewModel = new ProductFilterAttributeViewModel();
                filterAttributeViewModel.setId(String.valueOf(serverDataModel.getBrands().get(k).getId()));
                filterAttributeViewModel.setTitle(serverDataModel.getBrands().get(k).getFaTitle());
                filterAttributeViewModel.setEnglishTitle(serverDataModel.getBrands().get(k).getEnTitle());

                mProductFilterBrandViewModel.add(filterAttributeViewModel);
            }
            if (!mProductFilterBrandViewModel.isEmpty()) {
                brandFilterViewModel.setFilterAttributeViewModels(mProductFilterBrandViewModel);
                productFilterViewModels.add(brandFilterViewModel);
            }
        }

        //size
        ProductFilterViewModel sizeFilterViewModel = new ProductFilterViewModel();
        sizeFilterViewModel.setId(1);
        sizeFilterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_sizeTitle));
        sizeFilterViewModel.setAttributesType("size");

        ArrayList<ProductFilterAttributeViewModel> productFilterSizeViewModel = new ArrayList<>();

        for (int k = 0; k < serverDataModel.getSizes().size(); k++) {
            ProductFilterAttributeViewModel filterAttributeViewModel = new ProductFilterAttributeViewModel();
            filterAttributeViewModel.setId(String.valueOf(serverDataModel.getSizes().get(k).getId()));
            filterAttributeViewModel.setTitle(serverDataModel.getSizes().get(k).getTitle());
            productFilterSizeViewModel.add(filterAttributeViewModel);
        }
        if (!productFilterSizeViewModel.isEmpty()) {
            sizeFilterViewModel.setFilterAttributeViewModels(productFilterSizeViewModel);
            productFilterViewModels.add(sizeFilterViewModel);
        }

        // Colors Filter configuration, fill with data
        ProductFilterViewModel colorFilterViewModel = new ProductFilterViewModel();
        colorFilterViewModel.setId(2);
        colorFilterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_colorTitle));
        colorFilterViewModel.setAttributesType("color");

        ArrayList<ProductFilterAttributeViewModel> productFilterColorsViewModels = new ArrayList<>();
        // Each color option keeps the color id and title and carries the server color code in its
        // metadata as the hex value.
        for (int i = 0; i < serverDataModel.getElasticProductColors().size(); i++) {
            ProductFilterAttributeViewModel filterAttributeViewModel = new ProductFilterAttributeViewModel();
            filterAttributeViewModel.setId(String.valueOf(serverDataModel.getElasticProductColors().get(i).getColorId()));
            filterAttributeViewModel.setTitle(serverDataModel.getElasticProductColors().get(i).getColorTitle());

            ProductFilterAttributeMetaData attributeMetaData = new ProductFilterAttributeMetaData();
            attributeMetaData.setColorHex(serverDataModel.getElasticProductColors().get(i).getColorCode());
            filterAttributeViewModel.setMetaData(attributeMetaData);
            productFilterColorsViewModels.add(filterAttributeViewModel);
        }
        if (!productFilterColorsViewModels.isEmpty()) {
            colorFilterViewModel.setFilterAttributeViewModels(productFilterColorsViewModels);
            productFilterViewModels.add(colorFilterViewModel);
        }

        // Product Type Filter configuration, fill with data
        ProductFilterViewModel productTypeFilterViewModel = new ProductFilterViewModel();
        productTypeFilterViewModel.setId(3);
        productTypeFilterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_typeTitle));
        productTypeFilterViewModel.setAttributesType("type");

        ArrayList<ProductFilterAttributeViewModel> productTypeAttributeViewModels = new ArrayList<>();
        for (int k = 0; k < serverDataModel.getProductTypes().size(); k++) {
            ProductFilterAttributeViewModel filterAttributeViewModel = new ProductFilterAttributeViewModel();
            filterAttributeViewModel.setId(String.valueOf(serverDataModel.getProductTypes().get(k).getId()));
            filterAttributeViewModel.setTitle(serverDataModel.getProductTypes().get(k).getTitle());
            productTypeAttributeViewModels.add(filterAttributeViewModel);
        }
        if (!productTypeAttributeViewModels.isEmpty()) {
            productTypeFilterViewModel.setFilterAttributeViewModels(productTypeAttributeViewModels);
            productFilterViewModels.add(productTypeFilterViewModel);
        }

        // Attributes Filters configuration, fill with data
        for (int p = 0; p < serverDataModel.getAttributes().size(); p++) {
            ProductFilterViewModel attributeFilterViewModel = new ProductFilterViewModel();
            attributeFilterViewModel.setId(serverDataModel.getAttributes().get(p).getId());
            attributeFilterViewModel.setTitle(serverDataModel.getAttributes().get(p).getTitle());
            attributeFilterViewModel.setAttributesType("check");

            ArrayList<ProductFilterAttributeViewModel> attributes = new ArrayList<>();
            for (int k = 0; k < serverDataModel.getAttributes().get(p).getChilds().size(); k++) {
                ProductFilterAttributeViewModel filterAttributeViewModel = new ProductFilterAttributeViewModel();
                filterAttributeViewModel.setId(String.valueOf(serverDataModel.getAttributes().get(p).getChilds().get(k).getId()));
                filterAttributeViewModel.setTitle(String.valueOf(serverDataModel.getAttributes().get(p).getChilds().get(k).getTitle()));
                attributes.add(filterAttributeViewModel);
            }
            if (!attributes.isEmpty()) {
                attributeFilterViewModel.setFilterAttributeViewModels(attributes);
                productFilterViewModels.add(attributeFilterViewModel);
            }
        }

        // This list stays empty when there is no current category and is still set on the view
        // model at the end.
        ArrayList<BreadcrumbViewModel> viewModels = new ArrayList<>();
        if (serverDataModel.getCategoryModel().getCurrentCategory() != null) {
            // 2: the requested category is a direct child of the current category, 3: otherwise
            int breadCrumbOption = 3;
            // This holds the id of the direct child whose own children contain the requested
            // category, and stays 0 when no grandchild matches.
            int parentOfRequestedCategoryId = 0;
            for (int m = 0; m < serverDataModel.getCategoryModel().getCurrentCategory().getChildren().size(); m++) {
                if (serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(m).getId() == serverDataModel.getCategoryId()) {
                    breadCrumbOption = 2;
                    // A direct-child match wins and ends the scan at once. A grandchild match only
                    // stops the inner loop, so a later grandchild match overwrites
                    // parentOfRequestedCategoryId.
                    break;
                }
                // The loop condition also ends the inner scan at once for a child whose children
                // list is null.
                for (int l = 0; serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(m).getChildren() != null && l < serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(m).getChildren().size(); l++) {
                    if (serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(m).getChildren().get(l).getId() == serverDataModel.getCategoryId()) {
                        parentOfRequestedCategoryId = serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(m).getId();
                        break;
                    }
                }
            }

            BreadcrumbViewModel breadcrumbViewModel = new BreadcrumbViewModel();
            ArrayList<SearchCategoryViewModel> searchCategoryViewModels = new ArrayList<>();
            // Example: children A(10) and B(20), where B has child C(30). Requesting 20 takes case
            // 2. Requesting 30 leaves option 3 with parentOfRequestedCategoryId 20, so case 3
            // shows B followed by its children, with C marked as the current page.
            switch (breadCrumbOption) {

                case 2:
                    // The trail starts with the current category itself, followed by every direct
                    // child in server order, and only the matching child is marked as the current
                    // page.
                    breadcrumbViewModel.setId(String.valueOf(serverDataModel.getCategoryModel().getCurrentCategory().getId()));
                    breadcrumbViewModel.setTitle(serverDataModel.getCategoryModel().getCurrentCategory().getTitle());
                    breadcrumbViewModel.setUrl(serverDataModel.getCategoryModel().getCurrentCategory().getUrl());
                    viewModels.add(breadcrumbViewModel);

                    for (int i = 0; i < serverDataModel.getCategoryModel().getCurrentCategory().getChildren().size(); i++) {

                        Child child = serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i);

                        BreadcrumbViewModel childBreadcrumbViewModel = new BreadcrumbViewModel();
                        childBreadcrumbViewModel.setId(String.valueOf(child.getId()));
                        childBreadcrumbViewModel.setTitle(child.getTitle());
                        childBreadcrumbViewModel.setUrl(child.getUrl());
                        if (serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i).getId() == serverDataModel.getCategoryId()) {

                            // The sub-category links are the matching child's children, and when
                            // it has none the links list is set empty.
                            if (child.getChildren() != null) {
                                for (int o = 0; o < child.getChildren().size(); o++) {
                                    SearchCategoryViewModel categoryViewModel = new SearchCategoryViewModel();
                                    categoryViewModel.setId(child.getChildren().get(o).getId());
                                    categoryViewModel.setTitle(child.getChildren().get(o).getTitle());
                                    categoryViewModel.setUrl(child.getChildren().get(o).getUrl());
                                    searchCategoryViewModels.add(categoryViewModel);
                                }
                            }

                            childBreadcrumbViewModel.setCurrentPage(true);
                        }
                        viewModels.add(childBreadcrumbViewModel);
                    }

                    // This replaces the view model's search categories with the collected links,
                    // even when the list is empty.
                    viewModel.setSearchCategories(searchCategoryViewModels);
                    break;

                // Trail is the section child followed by its children. If nothing matched, only a
                // child whose id is 0 can match parentOfRequestedCategoryId, so the trail and links
                // may come out empty.
                case 3:
                    for (int i = 0; i < serverDataModel.getCategoryModel().getCurrentCategory().getChildren().size(); i++) {

                        if (serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i).getId() == parentOfRequestedCategoryId) {

                            // The trail starts at that child rather than at the current category,
                            // then lists each of its children.
                            breadcrumbViewModel.setId(String.valueOf(serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i).getId()));
                            breadcrumbViewModel.setTitle(serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i).getTitle());
                            breadcrumbViewModel.setUrl(serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i).getUrl());
                            viewModels.add(breadcrumbViewModel);

                            for (int o = 0; o < serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i).getChildren().size(); o++) {

                                Child child = serverDataModel.getCategoryModel().getCurrentCategory().getChildren().get(i).getChildren().get(o);
                                BreadcrumbViewModel childBreadcrumbViewModel = new BreadcrumbViewModel();
                                childBreadcrumbViewModel.setId(String.valueOf(child.getId()));
                                childBreadcrumbViewModel.setTitle(child.getTitle());
                                childBreadcrumbViewModel.setUrl(child.getUrl());

                                // Only the requested grandchild contributes links, namely its own
                                // children when it has any.
                                if (child.getChildren() != null) {

                                    if (child.getId() == serverDataModel.getCategoryId()) {
                                        for (int r = 0; r < child.getChildren().size(); r++) {
                                            SearchCategoryViewModel categoryViewModel = new SearchCategoryViewModel();
                                            categoryViewModel.setId(child.getChildren().get(r).getId());
                                            categoryViewModel.setTitle(child.getChildren().get(r).getTitle());
                                            categoryViewModel.setUrl(child.getChildren().get(r).getUrl());
                                            searchCategoryViewModels.add(categoryViewModel);
                                        }
                                    }
                                }

                                // The current-page mark sits outside the null check, so a
                                // requested grandchild with no children is still marked.
                                if (child.getId() == serverDataModel.getCategoryId()) {
                                    childBreadcrumbViewModel.setCurrentPage(true);
                                }
                                viewModels.add(childBreadcrumbViewModel);
                            }
                        }
                    }

                    viewModel.setSearchCategories(searchCategoryViewModels);
                    break;
            }

            // This joins the server breadcrumb titles with " > ", so titles Men, Shoes and Boots
            // give "Men > Shoes > Boots". Without breadcrumbs the string is left unset, and it is
            // built only on the current-category path.
            if (serverDataModel.getListBreadCrumbs() != null && !serverDataModel.getListBreadCrumbs().isEmpty()) {
                StringBuilder categoryBreadCrumbBuilder = new StringBuilder();
                for (int i = 0; i < serverDataModel.getListBreadCrumbs().size(); i++) {
                    categoryBreadCrumbBuilder.append(serverDataModel.getListBreadCrumbs().get(i).getTitle());
                    if (i < serverDataModel.getListBreadCrumbs().size() - 1) {
                        categoryBreadCrumbBuilder.append(" > ");
                    }
                }
                viewModel.setCategoryBreadCrumbForEmarsys(categoryBreadCrumbBuilder.toString());
            }
        } else {
            // Without a current category, the links are all children of every sidebar item,
            // flattened in order, and the breadcrumb trail stays empty. When the sidebar items are
            // null, the search categories are not touched.
            if (serverDataModel.getCategoryModel().getSideBarItems() != null) {
                ArrayList<SearchCategoryViewModel> searchCategoryViewModels = new ArrayList<>();
                for (int i = 0; i < serverDataModel.getCategoryModel().getSideBarItems().size(); i++) {

                    List<Child> children = serverDataModel.getCategoryModel().getSideBarItems().get(i).getChildren();
                    for (int l = 0; l < children.size(); l++) {
                        SearchCategoryViewModel categoryViewModel = new SearchCategoryViewModel();
                        categoryViewModel.setId(children.get(l).getId());
                        categoryViewModel.setTitle(children.get(l).getTitle());
                        categoryViewModel.setUrl(children.get(l).getUrl());
                        searchCategoryViewModels.add(categoryViewModel);
                    }
                }
                viewModel.setSearchCategories(searchCategoryViewModels);
            }
        }
        // Both lists are set on every call, even when empty.
        viewModel.setBreadcrumbViewModel(viewModels);
        viewModel.setProductFilterViewModels(productFilterViewModels);

        return this.viewModel;
    }
}
