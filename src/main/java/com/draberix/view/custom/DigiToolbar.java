/*
 * A title bar that inflates a layout into this RelativeLayout and keeps references to its title
 * text, back arrow and breadcrumb toggle. Every constructor runs setup, which inflates the layout,
 * finds the child views and then applies the XML toolbarTitle attribute. setTitle and the listener
 * setters rely on those children being found during construction. Callers wire behaviour
 * afterwards: a back click listener, and a breadcrumb toggle that they must show, give a listener
 * and switch between up and down arrows.
 */
package com.draberix.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;

/**
 * This is the general toolbar of the app.
 */

public class DigiToolbar extends RelativeLayout {

    private TextView titleTextView;
    private ImageView backButtonImageView;
    private ImageView breadCrumbToggle;
    private String toolbarTitle;

    public DigiToolbar(Context context) {
        super(context);
        setup(null);
    }

    public DigiToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public DigiToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    /**
     * The inflated layout must contain the three ids below, and the title view must be a
     * DigiTextView or the cast fails.
     */
    public void setup(AttributeSet attrs) {
        // Inflate the content
        LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_digi_toolbar, this, true);

        // Get references
        titleTextView = (DigiTextView) findViewById(R.id.tv_digiToolbar_title);
        breadCrumbToggle = (ImageView) findViewById(R.id.iv_digiToolbar_breadCrumbToggle);
        backButtonImageView = (ImageView) findViewById(R.id.iv_userInfo_back);

        // Parse attributes
        parseAttributes(attrs);
    }

    /**
     * A null attrs, as passed by the code-only constructor, skips parsing. A missing title leaves
     * whatever text the layout defines. The TypedArray is recycled in finally, so it is released
     * even if reading throws.
     */
    public void parseAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.DigiToolbar, 0, 0);

            try {
                String title = typedArray.getString(R.styleable.DigiToolbar_toolbarTitle);
                if (title != null) {
                    setTitle(title);
                }
            } finally {
                typedArray.recycle();
            }
        }
    }

    public void setTitle(String title) {
        toolbarTitle = title;
        titleTextView.setText(title);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backButtonImageView.setOnClickListener(listener);
    }

    public void showBreadCrumbToggle() {
        breadCrumbToggle.setVisibility(View.VISIBLE);
    }

    public void setBreadCrumbToggleClickListener(OnClickListener listener) {
        breadCrumbToggle.setOnClickListener(listener);
    }

    /**
     * When expanded the toggle shows the up arrow, and when collapsed the down arrow. This only
     * swaps the icon, and visibility is left to showBreadCrumbToggle.
     */
    public void setBreadCrumbToggleExpanded(boolean expanded) {
        if (expanded) {
            breadCrumbToggle.setImageResource(R.drawable.ic_up_white_alpha50_24dp);
        } else {
            breadCrumbToggle.setImageResource(R.drawable.ic_down_white_alpha50_24dp);
        }
    }

}
