/*
 * A NestedScrollView subclass that adds no behavior. Its three constructors only forward to the
 * matching superclass constructors, which covers creation from code and from XML layouts.
 */
package com.draberix.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The app's nested scroll view.
 */
public class DsNestScrollView extends NestedScrollView {

    public DsNestScrollView(Context context) {
        super(context);
    }

    public DsNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DsNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
