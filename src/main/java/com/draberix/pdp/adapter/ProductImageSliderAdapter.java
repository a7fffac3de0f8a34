/*
 * Feeds a slider with product image URLs and places one video slide first when a video model is
 * given. Both kinds share one position range: with a video, position 0 is the video and image i
 * sits at position i + 1.
 */
package com.draberix.pdp.adapter;

import com.draberix.pdp.viewmodel.ProductVideoViewModel;
import com.draberix.view.slider.ImageSlideViewHolder;
import com.draberix.view.slider.SlideType;
import com.draberix.view.slider.VideoSliderViewHolder;
import com.draberix.view.slider.adapters.SliderAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductImageSliderAdapter extends SliderAdapter {

    private List<String> imageUrls = new ArrayList<>();
    private ProductVideoViewModel productVideoViewModel;

    public ProductImageSliderAdapter(List<String> imageUrls, ProductVideoViewModel productVideoViewModel) {
        this.imageUrls = imageUrls;
        this.productVideoViewModel = productVideoViewModel;
    }

    @Override
    public int getItemCount() {
        // For example, 3 URLs plus a video give 4 slides, and without a video they give 3.
        return imageUrls.size() + (productVideoViewModel == null ? 0 : 1);
    }

    @Override
    public SlideType getSlideType(int position) {
        if (productVideoViewModel != null) {
            // Only the first position can be a video, and only when a video model exists.
            if (position == 0) {
                return SlideType.VIDEO;
            }
        }
        return SlideType.IMAGE;
    }

    @Override
    public void onBindImageSlideView(int selectedImagePos, ImageSlideViewHolder imageSlideViewHolder) {
        // The video slot is subtracted, so with a video, position 2 maps to imageUrls index 1.
        imageSlideViewHolder.bindImageSlide(imageUrls
                .get(selectedImagePos + (productVideoViewModel == null ? 0 : -1)));
    }

    @Override
    public void onBindVideoSlideView(int selectedImagePos, VideoSliderViewHolder videoSliderViewHolder) {
        // The position is not used, since there is at most one video slide and it always shows the
        // model's URL and thumbnail.
        videoSliderViewHolder.bindVideoSlide(productVideoViewModel.getVideoUrl(), productVideoViewModel.getTumbnailsImageUrl());

    }

}
