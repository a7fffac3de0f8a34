/*
 * Wraps one full-size image view that Slider creates and adds as a page. bindImageSlide, called
 * from the adapter's binding, loads the given address into it through FrescoHelper.
 */
package com.draberix.view.slider;

import android.content.Context;
import android.view.ViewGroup;

import com.draberix.helper.imageloading.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image slide.
 */
public class ImageSlideViewHolder {

    private final SimpleDraweeView imageView;

    /**
     * Package-private, so only classes in the slider package create holders.
     */
    ImageSlideViewHolder(Context context) {
        imageView = new SimpleDraweeView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    SimpleDraweeView getItemView() {
        return imageView;
    }

    public void bindImageSlide(String imageUrl) {
        FrescoHelper.setImageUrl(imageView, imageUrl);
    }
}
