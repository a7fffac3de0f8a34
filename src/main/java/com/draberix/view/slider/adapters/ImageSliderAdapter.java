package com.draberix.view.slider.adapters;

import com.draberix.view.slider.SlideType;

/**
 * An adapter whose slides are all plain images.
 */
public abstract class ImageSliderAdapter extends SliderAdapter {

    @Override
    public SlideType getSlideType(int position) {
        return SlideType.IMAGE;
    }
}
