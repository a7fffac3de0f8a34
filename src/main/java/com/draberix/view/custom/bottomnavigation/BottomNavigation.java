/*
 * A horizontal LinearLayout that owns a list of TabItem views and gives each one equal width.
 * setTabItems replaces the tabs and wires each tab's click to report its index to the click
 * listener and then select it. setSelectedItem unselects the previous tab, selects the new one and
 * reports the new tab's item id. Listeners can be set before or after the tabs.
 */
package com.draberix.view.custom.bottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.draberix.view.custom.bottomnavigation.events.OnSelectedItemChangeListener;
import com.draberix.view.custom.bottomnavigation.events.OnTabItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs. A tap first reports the tapped index to the tab click listener, then selects the
 * tab; a change of selection reports the tab's item id.
 */
public class BottomNavigation extends LinearLayout {

    private final List<TabItem> tabItems = new ArrayList<>();
    /**
     * -1 means no tab is selected. setTabItems resets it to -1, so the next setSelectedItem with a
     * valid position reports a change.
     */
    private int selectedPosition = -1;
    private OnSelectedItemChangeListener onSelectedItemChangeListener;
    private OnTabItemClickListener onTabItemClickListener;

    public BottomNavigation(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItems(List<TabItem> items) {
        removeAllViews();
        tabItems.clear();
        tabItems.addAll(items);
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            TabItem tabItem = items.get(i);
            tabItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabItemClickListener != null) {
                        onTabItemClickListener.onTabItemClick(position);
                    }
                    setSelectedItem(position);
                }
            });
            // A width of 0 with weight 1 splits the row evenly, so with four tabs each takes a
            // quarter.
            addView(tabItem, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnSelectedItemChangeListener(OnSelectedItemChangeListener onSelectedItemChangeListener) {
        this.onSelectedItemChangeListener = onSelectedItemChangeListener;
    }

    public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener) {
        this.onTabItemClickListener = onTabItemClickListener;
    }

    /**
     * Selecting the tab that is already selected changes nothing.
     */
    public void setSelectedItem(int position) {
        // Out-of-range positions are ignored, including every position when there are no tabs.
        if (position < 0 || position >= tabItems.size() || position == selectedPosition) {
            return;
        }
        if (selectedPosition >= 0) {
            tabItems.get(selectedPosition).setSelected(false);
        }
        selectedPosition = position;
        tabItems.get(position).setSelected(true);
        if (onSelectedItemChangeListener != null) {
            onSelectedItemChangeListener.onSelectedItemChanged(tabItems.get(position).getItemId());
        }
    }

    /**
     * Applies only to the tabs already set. Tabs passed to a later setTabItems keep their own
     * typeface.
     */
    public void setTypeface(Typeface typeface) {
        for (TabItem tabItem : tabItems) {
            tabItem.setTypeface(typeface);
        }
    }
}
