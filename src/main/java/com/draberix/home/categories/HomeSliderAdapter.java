/*
 * Feeds the slider with banner images: the slide count is the banner list size, and slide position
 * i binds the image URL of banner i. The list is held by reference, so later changes to it show up
 * in the count.
 */
package com.draberix.home.categories;

import com.draberix.home.viewmodel.SliderBannerViewModel;
import com.draberix.view.slider.ImageSlideViewHolder;
import com.draberix.view.slider.adapters.ImageSliderAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeSliderAdapter extends ImageSliderAdapter {

    private List<SliderBannerViewModel> sliderBanners = new ArrayList<>();

    public HomeSliderAdapter(List<SliderBannerViewModel> sliderBanners) {
        this.sliderBanners = sliderBanners;
    }

    @Override
    public int getItemCount() {
        return sliderBanners.size();
    }

    @Override
    public void onBindImageSlideView(int i, ImageSlideViewHolder imageSlideViewHolder) {
        String imageUrl = sliderBanners.get(i).getImageUrl();
        imageSlideViewHolder.bindImageSlide(imageUrl);
    }


}
