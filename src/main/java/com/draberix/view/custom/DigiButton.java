/*
 * A button that extends AppCompatButton. Each constructor passes its context and attributes (null
 * when built from code) to init. The body of init is empty, so the button behaves as a plain
 * AppCompatButton.
 */
package com.draberix.view.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * This is the general button of the app.
 */

public class DigiButton extends AppCompatButton {

    public DigiButton(Context context) {
        super(context);

        init(context, null);
    }

    public DigiButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs);
    }

    public DigiButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }
}
