/*
 * A vertical LinearLayout holding a 24 dp icon above an 11 sp title, built in code from the title
 * and two drawable resources. setSelected switches the icon between the filled and outline
 * drawables and the title colour between the accent and inactive colours. The constructor calls it
 * with false, so a new tab starts unselected. The stored item id is what BottomNavigation reports
 * when the tab is selected.
 */
package com.draberix.view.custom.bottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.view.custom.bottomnavigation.utils.Util;

/**
 * One tab of the bottom navigation: an icon over a title. The selected tab shows its filled icon
 * and the accent colour.
 */
public class TabItem extends LinearLayout {

    private final int filledIcon;
    private final int outlineIcon;
    private final ImageView iconView;
    private final TextView titleView;
    private int itemId;

    public TabItem(Context context, String title, @DrawableRes int filledIcon, @DrawableRes int outlineIcon) {
        super(context);
        this.filledIcon = filledIcon;
        this.outlineIcon = outlineIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        // Sizes the icon with the system display density, not this context's density.
        int iconSize = Util.dpToPx(24);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A click on the title counts as a click on the tab.
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
        setSelected(false);
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Package-private, so only callers in this package, such as BottomNavigation.setTypeface, can
     * change the title font.
     */
    void setTypeface(Typeface typeface) {
        titleView.setTypeface(typeface);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calls the View implementation first so that isSelected and the drawable state match the
        // icon and colour set below.
        super.setSelected(selected);
        iconView.setImageResource(selected ? filledIcon : outlineIcon);
        titleView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorAccent : R.color.bottomNavigation_inactive));
    }
}
