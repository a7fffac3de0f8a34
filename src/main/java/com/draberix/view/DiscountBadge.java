/*
 * Compound view that shows a discount amount inside a badge layout. Every constructor ends in
 * init, which sizes the badge, inflates its layout into itself and keeps the amount text view;
 * setAmount then writes the number.
 */
package com.draberix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;

import java.text.DecimalFormat;

public class DiscountBadge extends RelativeLayout {

    private TextView amountTextView;

    public DiscountBadge(Context context) {
        super(context);
        init();
    }

    public DiscountBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscountBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DiscountBadge(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        // 50 dp square; at density 3 that is 150 px on each side.
        int sizePixel = Util.dpToPx(getContext(), 50);

        // Only a default: when the badge is inflated from XML or added with explicit layout
        // params, those replace this size.
        setLayoutParams(new ViewGroup.LayoutParams(sizePixel, sizePixel));

        // attachToRoot is true, so the layout's views become children of this badge and the
        // returned view is the badge itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_discount_badge, this, true);

        amountTextView = (TextView)rootView.findViewById(R.id.tv_discountBadge_amount);
    }

    /**
     * Formats with grouping in the default locale, so 1500 shows as 1,500 with that locale's
     * digits; no unit or sign is added here.
     */
    public void setAmount(long amount){
        DecimalFormat formatter = new DecimalFormat();
        amountTextView.setText(formatter.format(amount));
    }
}
