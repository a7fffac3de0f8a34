/*
 * Shows a colour filter option as a swatch. The swatch fill comes from the option's hex colour,
 * and when the option is applied a check icon is drawn on top. The icon is dark gray or white
 * depending on how light the colour is, so it stays visible. The swatch falls back to white if the
 * hex cannot be parsed.
 */
package com.draberix.list.adapters.viewholders;

import android.graphics.drawable.GradientDrawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.list.views.custom.Color;
import com.draberix.list.views.custom.RgbColor;

public class ColorViewHolder extends BaseViewHolder {

    private static final String TAG = "ColorViewHolder";

    ImageView colorImageView;

    public ColorViewHolder(View itemView) {
        super(itemView);
        colorImageView = (ImageView) itemView.findViewById(R.id.imageView_itemFilterAttributeColor_color);
    }

    @Override
    public void bindFilterAttribute(ProductFilterAttributeViewModel filterAttribute) {

        RgbColor rgb = Color.convertHexToRgb(filterAttribute.getMetaData().getColorHex());

        // The icon is cleared for options that are not applied, so a recycled holder does not keep
        // a previous row's check.
        if (filterAttribute.isApplied()) {
            if (isLightColor(rgb)) {
                colorImageView.setImageDrawable(VectorDrawableCompat.create(itemView.getResources(), R.drawable.ic_done_dark_gray_24dp, null));
            } else {
                colorImageView.setImageDrawable(VectorDrawableCompat.create(itemView.getResources(), R.drawable.ic_done_white_24dp, null));
            }
        } else {
            colorImageView.setImageDrawable(null);
        }

        // The cast requires the image view's background in the layout to be a GradientDrawable.
        GradientDrawable background = (GradientDrawable) colorImageView.getBackground();
        try {
            background.setColor(android.graphics.Color.parseColor(filterAttribute.getMetaData().getColorHex()));
        } catch (Exception e) {
            Log.e(TAG, "bindFilterAttribute: " + e.toString());
            background.setColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        }
    }

    /**
     * Weighted luma with weights 0.299/0.587/0.114, inverted into darkness. Pure red gives 1 -
     * 76.245/255 ≈ 0.70, which is not light, so it gets a white check. White gives 0, which is
     * light, so it gets a dark gray check.
     */
    private boolean isLightColor(RgbColor rgb) {
        double darkness = 1 - (0.299 * rgb.getR() + 0.587 * rgb.getG() + 0.114 * rgb.getB()) / 255;
        return darkness < 0.3; // It's a light color
    }

}
