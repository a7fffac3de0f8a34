/*
 * A TextView whose constructors set the SDK's shared typeface; the one-argument constructor passes
 * a null AttributeSet to the two-argument one, so both paths apply the font.
 */
package com.prisalin.sdk.android.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the SDK's font.
 */
public class SdkTextView extends TextView {
    public SdkTextView(Context context) {
        this(context, null);
    }

    public SdkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(SdkTypeFace.getTypeFaceInstance(context));
    }
}
