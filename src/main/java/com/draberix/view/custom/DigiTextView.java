/*
 * A text view that extends AppCompatTextView, with constructors routed to an empty init.
 * DigiToolbar and SimpleCounter cast their label views to this type, so their layouts must declare
 * it.
 */
package com.draberix.view.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * This is the general textView of the app.
 */

public class DigiTextView extends AppCompatTextView {

    public DigiTextView(Context context) {
        super(context);

        init(context, null);
    }

    public DigiTextView(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs);
    }

    public DigiTextView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }
}
