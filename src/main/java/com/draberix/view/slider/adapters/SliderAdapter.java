package com.draberix.view.slider.adapters;

import com.draberix.view.slider.ImageSlideViewHolder;
import com.draberix.view.slider.SlideType;
import com.draberix.view.slider.VideoSliderViewHolder;
import com.draberix.view.slider.viewholder.ZoomableImageViewHolder;

/**
 * Supplies a Slider with its slides: how many, the type of each, and the binding of each type.
 */
public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract SlideType getSlideType(int position);

    public abstract void onBindImageSlideView(int position, ImageSlideViewHolder imageSlideViewHolder);

    public void onBindVideoSlideView(int position, VideoSliderViewHolder videoSliderViewHolder) {
    }

    public void onBindZoomableImageView(int position, ZoomableImageViewHolder zoomableImageViewHolder) {
    }
}
