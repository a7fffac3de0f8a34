/*
 * An edit text that extends AppCompatEditText. Each constructor passes its context and attributes
 * (null when built from code) to init. The body of init is empty, so the field behaves as a plain
 * AppCompatEditText.
 */
package com.draberix.view.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * This is the general editText of the app.
 */

public class DigiEditText extends AppCompatEditText {

    public DigiEditText(Context context) {
        super(context);

        init(context, null);
    }

    public DigiEditText(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs);
    }

    public DigiEditText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }
}
