/*
 * An SdkButton that shows the loading string and stops taking clicks while setProgress(true) is in
 * force. setProgress(false) puts back the text it saved.
 */
package com.prisalin.sdk.android.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.prisalin.sdk.R;

/**
 * Submit button that shows a loading label and takes no clicks while its request runs.
 */
public class SdkProgressButton extends SdkButton {
    private CharSequence label;
    private boolean inProgress;

    public SdkProgressButton(Context context) {
        this(context, null);
    }

    public SdkProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(boolean progress) {
        // A repeated call with the same value returns here, so a second true cannot overwrite the
        // saved label with the loading text.
        if (progress == inProgress) return;
        inProgress = progress;
        if (progress) {
            label = getText();
            setText(R.string.sdk_loading);
        } else {
            setText(label);
        }
        setClickable(!progress);
    }
}
