package com.draberix.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Tells a selection made by the user apart from one made in code: a touch on the spinner sets
 * userSelect, which the subclass reads in onItemSelected and clears.
 */
public abstract class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    protected boolean userSelect = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        userSelect = true;
        return false;
    }
}
