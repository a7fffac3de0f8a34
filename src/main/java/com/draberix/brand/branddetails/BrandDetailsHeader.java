/*
 * Builds the brand details header row in code. Every constructor calls init, so
 * item_brand_detail_header is inflated and added the same way whether the view is created in code
 * or from XML.
 */
package com.draberix.brand.branddetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draberix.R;

public class BrandDetailsHeader extends RelativeLayout {
    public BrandDetailsHeader(Context context) {
        super(context);
        init(context);
    }

    public BrandDetailsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrandDetailsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BrandDetailsHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated without attaching, so the full-width, wrap-height params below
        // can be set before addView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand_detail_header, this, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.requestFocus();
        addView(view);
        requestFocus();
    }
}
