/*
 * EditText that sets its own font, background, end alignment, 16dp padding and a 48dp minimum
 * height. A hint from the optional hintText attribute is shown in a translucent black.
 */
package com.prisalin.sdk.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import com.prisalin.sdk.R;

public class SdkEditText extends EditText {
    public SdkEditText(Context context) {
        super(context);
        // With no attributes, hintText stays null and no hint is set.
        init(null);
    }

    public SdkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SdkEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Has no initialiser, so the value getParams writes during construction is not reset
     * afterwards.
     */
    private String hintText;

    private void init(AttributeSet attrs) {
        if (attrs != null)
            getParams(attrs);
        setTypeface(SdkTypeFace.getTypeFaceInstance(getContext()));
        // init runs after super has applied the XML attributes, so this background and the padding
        // below replace any set in layout XML.
        setBackgroundResource(R.drawable.background_edit_text);
        if (hintText != null) {
            setHint(hintText);
            setHintTextColor(Color.parseColor("#99000000"));
        }
        // END aligns the text to the right in left-to-right layouts.
        setGravity(Gravity.END);
        int padding = dpToPx(16);
        setPadding(padding, padding, padding, padding);
        setMinHeight(dpToPx(48));
    }

    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The cast truncates; for example, 16dp at density 1.33 gives 21.28, which becomes 21px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    private void getParams(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SdkEditText);
        // null when the attribute is absent.
        hintText = array.getString(R.styleable.SdkEditText_hintText);
        array.recycle();
    }
}
