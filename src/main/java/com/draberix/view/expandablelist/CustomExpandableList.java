/*
 * Wraps an ExpandableListView of categories in an elevated CardView and turns subcategory taps
 * into product-list screens. The list and its CategoriesExpandableViewAdapter are built in code
 * when the view is inflated. attachViewModel appends a view-all row to each non-empty group and
 * hands that same list to the adapter. The click listener reads rows back from the list last
 * stored by attachViewModel, and the optional brand decides which search a tapped row opens.
 */
package com.draberix.view.expandablelist;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;

import java.util.ArrayList;

public class CustomExpandableList extends CardView {

    private ExpandableListView expandableListView;
    private CategoriesExpandableViewAdapter adapter;
    private ArrayList<CustomExpandableListViewModel> customExpandableListViewModel = new ArrayList<>();
    private BrandViewModel brandViewModel;

    public CustomExpandableList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public CustomExpandableList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        // In the layout editor's preview nothing is built, leaving expandableListView and adapter
        // null.
        if (isInEditMode()) {
            return;
        }

        expandableListView = new ExpandableListView(getContext());
        expandableListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The built-in group indicator is removed because the adapter draws its own chevron;
        // dividers are 1 px high and transparent.
        expandableListView.setGroupIndicator(null);
        expandableListView.setDividerHeight(1);
        expandableListView.setDivider(getResources().getDrawable(R.color.transparent));
        expandableListView.setChildDivider(getResources().getDrawable(R.color.transparent));
        adapter = new CategoriesExpandableViewAdapter(getContext(), expandableListView);
        expandableListView.setAdapter(adapter);
        addView(expandableListView);
        expandableListView.requestFocus();
        expandableListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Taking focus and returning false leaves the touch for the list's own handling.
                v.requestFocus();
                return false;
            }
        });
        expandableListView.setHorizontalScrollBarEnabled(false);
        expandableListView.setVerticalScrollBarEnabled(false);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition,
                    long id) {

                // Ids are numeric strings; the view-all row carries -999.
                int subCategoryId = Integer.parseInt(customExpandableListViewModel.get(groupPosition)
                        .getSubCategories().get(childPosition).getId());
                String subCategoryName =customExpandableListViewModel.get(groupPosition)
                        .getSubCategories().get(childPosition).getTitle();

                // the "view all" entry opens the whole parent category
                if (subCategoryId == -999) {
                    subCategoryId = Integer.parseInt(customExpandableListViewModel.get(groupPosition).getId());
                    subCategoryName = customExpandableListViewModel.get(groupPosition).getTitle();
                }

                // Without a brand, search by category id; with one, build a query string from the
                // brand title with spaces turned into hyphens, e.g. brand "Red Line" with id 7 and
                // category 12 gives "Red-Line#!category-12/Brand-7/".
                if(brandViewModel == null) {
                    MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategory(String.valueOf(subCategoryId), subCategoryName));
                } else {
                    MainActivity.getInstance().pushFragment(ProductListGateWay.searchByQueryString(
                            brandViewModel.getTitle().replace(" ", "-") + "#!category-" + subCategoryId + "/Brand-" + brandViewModel.getId() + "/",
                            subCategoryName + " با برند " + brandViewModel.getTitle()));
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });

        setCardElevation(getResources().getDimensionPixelSize(R.dimen.elevation_all_cardView_2dp));
    }

    /**
     * With no brand, taps open plain category searches.
     */
    public void attachViewModel(ArrayList<CustomExpandableListViewModel> customExpandableListViewModel) {
        attachViewModel(customExpandableListViewModel, null);
    }

    public void attachViewModel(ArrayList<CustomExpandableListViewModel> customExpandableListViewModel, BrandViewModel brandViewModel) {
        // The caller's list is kept and changed in place: the view-all rows are added to its own
        // subcategory lists.
        this.customExpandableListViewModel = customExpandableListViewModel;
        // append a "view all" entry, marked by id -999, to every non-empty group
        for (int i = 0; i < customExpandableListViewModel.size(); i++) {
            if (customExpandableListViewModel.get(i).getSubCategories() == null || customExpandableListViewModel.get(i).getSubCategories().isEmpty()) {
                continue;
            }
            CustomExpandableSubcategoryViewModel viewModel = new CustomExpandableSubcategoryViewModel();
            viewModel.setId(-999);
            // The row title comes from a string resource formatted with the group's title.
            viewModel.setTitle(getContext().getString(R.string.expandableListView_viewAll, customExpandableListViewModel.get(i).getTitle()));
            customExpandableListViewModel.get(i).getSubCategories().add(viewModel);
        }
        this.brandViewModel = brandViewModel;
        // The adapter shares this same list, so the adapter and the click listener see identical
        // positions.
        adapter.setProductCategories(customExpandableListViewModel);
        adapter.notifyDataSetChanged();
    }

    /**
     * Collapsing each group index runs the adapter's onGroupCollapsed, which resets the chevron of
     * any open group.
     */
    public void collapseAllGroup() {
        for (int i = 0; i < customExpandableListViewModel.size(); i++) {
            expandableListView.collapseGroup(i);
        }
    }
}
