/*
 * A ProgressBar that forces indeterminate mode in each constructor, so it spins and never shows a
 * level, whether it is created in code or from XML.
 */
package com.draberix.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's round, indeterminate progress indicator.
 */
public class CircleProgressBar extends ProgressBar {

    public CircleProgressBar(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
