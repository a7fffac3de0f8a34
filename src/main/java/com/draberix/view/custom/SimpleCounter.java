/*
 * A badge that inflates its layout into this FrameLayout and shows either a number or a check
 * icon. setup finds the label, container and icon and switches to counter mode. setType then
 * chooses which child is visible, and setTheme picks the text colour, background and icon for a
 * dark or light look. setCount updates the label and hides the whole badge when the count is below
 * one. Each setter returns this, so calls can be chained.
 */
package com.draberix.view.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.utils.NumberConverter;

/**
 * A small badge that shows either a count or a check icon.
 */

public class SimpleCounter extends FrameLayout {

    /**
     * These are the values setTheme acts on; any other value is stored but changes no view.
     */
    public static final int DARK_THEME = 0;
    public static final int LIGHT_THEME = 1;

    /**
     * These are the values setType acts on; an unknown value is stored without changing the
     * visibility of either child.
     */
    public static final byte TYPE_COUNTER = 0;
    public static final byte TYPE_CHECKER = 1;

    private byte type = TYPE_COUNTER;
    /**
     * The field starts as LIGHT_THEME, but setup never calls setTheme, so colours come from the
     * layout until setTheme is called.
     */
    private int theme = LIGHT_THEME;

    private int count;

    private Context context;
    private View view;
    private DigiTextView counterLabel;
    private View viewContainer;
    private ImageView checkIcon;

    public SimpleCounter(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    public SimpleCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public SimpleCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();
    }

    private void setup() {
        // With attachToRoot true, inflate returns this view itself, so view refers to the whole
        // badge.
        view = LayoutInflater.from(context).inflate(R.layout.view_simple_counter, this, true);

        counterLabel = (DigiTextView) view.findViewById(R.id.counter_text_view);
        viewContainer = findViewById(R.id.view_container);
        checkIcon = (ImageView) findViewById(R.id.counter_check_image_view);

        this.setType(TYPE_COUNTER);
    }

    public int getCount() {
        return count;
    }

    /**
     * Hiding depends on the count in both modes: setCount(0) sets the badge GONE even as a
     * checker, while setCount(3) makes it visible and puts the locale-based form of 3 in the
     * label. The label text is updated even while the badge is hidden.
     */
    public SimpleCounter setCount(int count) {
        this.count = count;
        counterLabel.setText(NumberConverter.getLocaleBasedNumbers(String.valueOf(count)));

        if (count < 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public int getTheme() {
        return theme;
    }

    public SimpleCounter setTheme(int theme) {

        this.theme = theme;

        switch (theme) {
            case DARK_THEME:
                counterLabel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                viewContainer.setBackgroundResource(R.drawable.product_list_filters_counter_background_dark);
                checkIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_done_color_accent_24dp, null));
                break;
            case LIGHT_THEME:
                counterLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewContainer.setBackgroundResource(R.drawable.product_list_filters_counter_background_light);
                checkIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_done_white_24dp, null));
                break;
        }

        return this;
    }

    public byte getType() {
        return type;
    }

    public SimpleCounter setType(byte type) {

        this.type = type;

        // Only one child is shown at a time, and the count and hidden state set by setCount are
        // left untouched.
        switch (type) {
            case TYPE_COUNTER:
                counterLabel.setVisibility(VISIBLE);
                checkIcon.setVisibility(GONE);
                break;
            case TYPE_CHECKER:
                counterLabel.setVisibility(GONE);
                checkIcon.setVisibility(VISIBLE);
                break;
        }

        return this;
    }
}
