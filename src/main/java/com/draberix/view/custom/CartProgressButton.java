/*
 * A FrameLayout that stacks a centred label over a 24 dp indeterminate progress bar and swaps
 * between them. setProgressIndicator shows the bar, hides the label and disables the view, and
 * performClick refuses clicks while the view is disabled. The label's text and colour come from
 * XML attributes or from the setters.
 */
package com.draberix.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A button whose label gives way to a progress indicator while its action runs. It takes no
 * clicks while the indicator shows. The label comes from android:text and android:textColor.
 */
public class CartProgressButton extends FrameLayout {

    private TextView textView;
    private ProgressBar progressBar;

    public CartProgressButton(Context context) {
        super(context);
        init(context, null);
    }

    public CartProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CartProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (attrs != null) {
            // Index 0 is android:text and index 1 is android:textColor, matching the order of this
            // array. The colour is applied only when the attribute is set, so otherwise the
            // TextView keeps its default.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.textColor});
            textView.setText(typedArray.getText(0));
            if (typedArray.hasValue(1)) {
                textView.setTextColor(typedArray.getColorStateList(1));
            }
            // The TypedArray has to be recycled once the values are read.
            typedArray.recycle();
        }
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        int size = com.draberix.view.Util.dpToPx(context, 24);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setProgressIndicator(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE instead of GONE keeps the label's space in layout, so the button keeps its
        // size while the bar shows.
        textView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        setEnabled(!show);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public boolean performClick() {
        // A disabled view ignores touches on its own, but without this check a performClick call
        // from code would still fire the listener.
        if (!isEnabled()) {
            return false;
        }
        return super.performClick();
    }
}
