/*
 * Supplies a two-level category tree for one brand to the expandable view. Each level-1 category
 * is a header and its level-2 categories are its children, all read by index from the list given
 * to the constructor. Tapping a child opens a product list limited to that child category and this
 * brand. Header taps and long presses do nothing.
 */
package com.draberix.brand.branddetails;

import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.view.dsexpandable.DsExpandableAdapter;

import java.util.ArrayList;

public class BrandDetailsCategoryAdapter extends DsExpandableAdapter {


    private ArrayList<Level1CategoryViewModel> level1CategoryViewModels;
    private String brandTitle;
    private String brandId;

    public BrandDetailsCategoryAdapter(ArrayList<Level1CategoryViewModel> level1CategoryViewModels, String brandTitle, String brandId) {
        this.level1CategoryViewModels = level1CategoryViewModels;
        this.brandTitle = brandTitle;
        this.brandId = brandId;
    }

    @Override
    public int getHeadersItemCount() {
        return level1CategoryViewModels.size();
    }

    @Override
    public int getChildItemCount(int headerPosition) {
        // Indexes are used as given, so a headerPosition or childPosition outside the lists throws
        // IndexOutOfBoundsException here and in the other header and child getters.
        return level1CategoryViewModels.get(headerPosition).getLevel2CategoryViewModels().size();
    }

    @Override
    public String getHeaderTitle(int headerPosition) {
        return level1CategoryViewModels.get(headerPosition).getTitle();
    }

    @Override
    public String getHeaderImageUrl(int headerPosition) {
        return level1CategoryViewModels.get(headerPosition).getIconUrl();
    }

    @Override
    public String getChildTitle(int headerPosition, int childPosition) {
        return level1CategoryViewModels.get(headerPosition).getLevel2CategoryViewModels().get(childPosition).getTitle();
    }

    @Override
    public void onHeaderItemClick(int headerPosition) {

    }

    @Override
    public void onHeaderItemLongPress(int headerPosition) {

    }

    @Override
    public void onChildItemClick(int headerPosition, int childPosition) {

        // The click is dropped when no MainActivity instance exists, because the product list is
        // shown by pushing a fragment onto it.
        if (MainActivity.getInstance() != null) {

            String categoryId = level1CategoryViewModels.get(headerPosition).getLevel2CategoryViewModels().get(childPosition).getId();
            String categoryTitle = level1CategoryViewModels.get(headerPosition).getLevel2CategoryViewModels().get(childPosition).getTitle();

            // The category id and title come from the tapped level-2 entry, while brandId and
            // brandTitle stay fixed for the adapter's life.
            MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategoryAndBrand(categoryId, brandId, categoryTitle, brandTitle));

        }

    }
}
