/*
 * Feeds an ExpandableListView with category groups and their subcategory rows, and keeps at most
 * one group open. Each group has an indicator state (down, progress or up) in mIndicatorState;
 * onGroupExpanded and onGroupCollapsed set it, and getGroupView reads it to pick the chevron.
 * Expanding a group collapses the previously open one. The list's layout height is recomputed from
 * the group and child counts. setProductCategories fills the state list, which is indexed by group
 * position.
 */
package com.draberix.view.expandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.HelperFunctions;
import com.draberix.helper.typography.TypeFaceHelper;

import java.util.ArrayList;

public class CategoriesExpandableViewAdapter extends BaseExpandableListAdapter {

    private ArrayList<CustomExpandableListViewModel> categories = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    private ExpandableListView mExpandableListView;
    private Context mContext;

    /**
     * One entry per group position, holding one of the INDICATOR_STATE constants below.
     */
    private ArrayList<Integer> mIndicatorState;
    private static final int INDICATOR_STATE_DOWN = 0;
    private static final int INDICATOR_STATE_PROGRESS = 1;
    private static final int INDICATOR_STATE_UP = 2;

    /**
     * Lets only the first getGroupView call size the list for groups alone.
     */
    private boolean isFirstTime = true;
    /**
     * Read by onGroupCollapsed: false while onGroupExpanded collapses the old group, so the height
     * just set for the new group is not shrunk back.
     */
    boolean canResizeView = true;
    /**
     * Position of the open group, or -1 when none is open.
     */
    private int expandedGroup = -1;


    public CategoriesExpandableViewAdapter(Context context, ExpandableListView expandableListView) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mExpandableListView = expandableListView;
        mExpandableListView.requestFocus();
        mIndicatorState = new ArrayList<>();
    }

    /**
     * Keeps the given list itself and inserts a DOWN state at each group index, so every group
     * starts with the down chevron.
     */
    public void setProductCategories(ArrayList<CustomExpandableListViewModel> categories) {
        this.categories = categories;
        for (int i = 0; i < categories.size(); i++) {
            mIndicatorState.add(i, INDICATOR_STATE_DOWN);
        }
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose subcategory list is null reports zero children through the caught
        // NullPointerException.
        try {
            return categories.get(i).getSubCategories().size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public Object getGroup(int i) {
        return categories.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return categories.get(i).getSubCategories().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are numeric strings parsed to long, and a non-numeric id throws
        // NumberFormatException; these ids back the true returned by hasStableIds.
        return Long.parseLong(categories.get(i).getId());
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are parsed the same way; the view-all row parses to -999.
        return Long.parseLong(categories.get(i).getSubCategories().get(i1).getId());
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        CustomExpandableListViewModel customExpandableListViewModel = categories.get(groupPosition);
        // A new row is inflated on every call; the recycled view argument is not used.
        View groupView = mLayoutInflater.inflate(R.layout.item_categories_parent, viewGroup, false);

        final TextView titleTextView = groupView.findViewById(R.id.tv_itemCategoriesParent_title);
        final ImageView indicatorImageView = groupView.findViewById(R.id.iv_itemCategoriesParent_indicator);
        titleTextView.setText(customExpandableListViewModel.getTitle());
        // On the first group drawn, size the list for all groups and no children.
        if (isFirstTime) {
                resizeView(categories.size(), 0);
            isFirstTime = false;
        }

        // Groups without subcategories never show a chevron; others show down or up, and none
        // while in the progress state.
        if (customExpandableListViewModel.getSubCategories() == null
                || customExpandableListViewModel.getSubCategories().size() == 0) {
            indicatorImageView.setVisibility(View.GONE);
        } else if (mIndicatorState.size() > 0) {
            switch (mIndicatorState.get(groupPosition)) {
                case INDICATOR_STATE_DOWN: {
                    indicatorImageView.setVisibility(View.VISIBLE);
                    indicatorImageView.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
                    break;
                }
                case INDICATOR_STATE_PROGRESS: {
                    indicatorImageView.setVisibility(View.GONE);
                    break;
                }
                case INDICATOR_STATE_UP: {
                    indicatorImageView.setVisibility(View.VISIBLE);
                    indicatorImageView.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
                    break;
                }
            }
        }
        return groupView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        View childView = mLayoutInflater.inflate(R.layout.item_categories_child, viewGroup, false);
        final TextView titleTextView = childView.findViewById(R.id.tv_itemCategoriesChild_title);
        View separator = childView.findViewById(R.id.view_categoriesChild_separator);

        // id -999 marks the "view all" entry of a group
        if (categories.get(i).getSubCategories().get(i1).getId().equalsIgnoreCase(String.valueOf(-999))) {
            // The view-all row gets typeface 5 and a visible separator; every other row hides its
            // separator.
            titleTextView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(5));
            separator.setVisibility(View.VISIBLE);
        } else {
            separator.setVisibility(View.GONE);
        }
        titleTextView.setText(categories.get(i).getSubCategories().get(i1).getTitle());
        return childView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

        super.onGroupExpanded(groupPosition);
        // An empty group only gets the progress state, which hides its chevron, and the previously
        // open group is collapsed; the list height is not recomputed here.
        if (categories.get(groupPosition).getSubCategories() == null || categories.get(groupPosition).getSubCategories().size() == 0) {
            mIndicatorState.set(groupPosition, INDICATOR_STATE_PROGRESS);
            mExpandableListView.collapseGroup(expandedGroup);
        } else if(categories.get(groupPosition).getSubCategories().size() != 0) {
            // A group with rows flips to the up chevron and the list grows to fit its children,
            // e.g. 5 groups and 3 children give 240 + 120 + 0.7 * 6 = 364.2, truncated to 364 dp.
            mIndicatorState.set(groupPosition, INDICATOR_STATE_UP);
            refresh(false);

            resizeView(categories.size(), categories.get(groupPosition).getSubCategories().size());

            // collapseGroup calls back into onGroupCollapsed; canResizeView is cleared around it
            // so that callback keeps the height just computed for the new group.
            if (expandedGroup != -1) {
                canResizeView = false;
                mExpandableListView.collapseGroup(expandedGroup);
                canResizeView = true;
            }

            // Collapsing here with canResizeView true lets onGroupCollapsed restore the
            // groups-only height.
            if(expandedGroup == groupPosition) {
                canResizeView = true;
                mExpandableListView.collapseGroup(expandedGroup);
            }
        }

        // Recorded in both branches, so an empty group also counts as the open one.
        expandedGroup = groupPosition;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // Only groups in the up or progress state are reset, which also clears expandedGroup; a
        // group already down is ignored.
        if( mIndicatorState.get(groupPosition) == INDICATOR_STATE_UP
                || mIndicatorState.get(groupPosition) == INDICATOR_STATE_PROGRESS) {
            mIndicatorState.set(groupPosition, INDICATOR_STATE_DOWN);
            refresh(false);

            if (canResizeView) {
                resizeView(categories.size(), 0);
            }

            expandedGroup = -1;
        }
    }

    public void refresh(boolean toDown) {

        if (toDown) {
            for (int i = 0; i < categories.size(); i++) {
                mIndicatorState.add(i, INDICATOR_STATE_DOWN);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Heights in dp: 48 per group, 40 per child and 0.7 per divider, counting groups + children -
     * 2 dividers; e.g. 5 groups alone give 240 + 2.1, truncated to 242 before dpToPx. The result
     * is written into the list's existing layout params object.
     */
    private void resizeView(int groupsCount, int childCount) {
        ViewGroup.LayoutParams params = mExpandableListView.getLayoutParams();
        double groupHeight = 48 * groupsCount;
        double childHeight = 40 * childCount;
        double dividerHeight = 0.7 * (groupsCount + childCount - 2);

        params.height = HelperFunctions.dpToPx(mContext, (int) (groupHeight + dividerHeight + childHeight));
    }
}
