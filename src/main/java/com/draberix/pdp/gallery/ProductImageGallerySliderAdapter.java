/*
 * Feeds the gallery slider with an optional video slide at position 0, followed by one zoomable
 * image slide per URL. Item count, slide type and image binding all shift by one when videoUrl is
 * non-null.
 */
package com.draberix.pdp.gallery;

import com.draberix.view.slider.ImageSlideViewHolder;
import com.draberix.view.slider.SlideType;
import com.draberix.view.slider.VideoSliderViewHolder;
import com.draberix.view.slider.adapters.SliderAdapter;
import com.draberix.view.slider.viewholder.ZoomableImageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductImageGallerySliderAdapter extends SliderAdapter {

    private List<String> imageUrls = new ArrayList<>();
    private String videoUrl;
    private String brandLogo;

    public ProductImageGallerySliderAdapter(List<String> urls, String brandLogo, String videoUrl) {
        this.videoUrl = videoUrl;
        this.brandLogo = brandLogo;
        this.imageUrls = urls;
    }

    @Override
    public int getItemCount() {
        // Example: three URLs plus a video give four slides.
        return imageUrls.size() + (videoUrl == null ? 0 : 1);
    }

    @Override
    public SlideType getSlideType(int position) {
        if(videoUrl != null && position == 0){
            return SlideType.VIDEO;
        }
        return SlideType.ZOOMABLE_IMAGE;
    }

    @Override
    public void onBindImageSlideView(int position, ImageSlideViewHolder viewHolder) {

    }

    @Override
    public void onBindVideoSlideView(int position, VideoSliderViewHolder viewHolder) {
        // The video slide also receives the brand logo path.
        viewHolder.bindVideoSlide(videoUrl, brandLogo);
    }

    /**
     * Example: with a video, slide 3 binds imageUrls.get(2). Without one, it binds
     * imageUrls.get(3).
     */
    @Override
    public void onBindZoomableImageView(int position, ZoomableImageViewHolder viewHolder) {
        // The video slide, when present, shifts image positions by one
        viewHolder.bindImage(imageUrls.get(position + (videoUrl == null? 0: -1)));
    }
}
