package com.draberix.brand.branddetails;

import com.draberix.view.slider.ImageSlideViewHolder;
import com.draberix.view.slider.adapters.ImageSliderAdapter;

import java.util.List;

/**
 * Feeds the brand's banner images to the header slider; slide i shows URL i.
 */
public class BrandBannerSliderAdapter extends ImageSliderAdapter {

    private List<String> bannerImageUrls;

    public BrandBannerSliderAdapter(List<String> bannerImageUrls) {
        this.bannerImageUrls = bannerImageUrls;
    }

    @Override
    public int getItemCount() {
        return bannerImageUrls.size();
    }

    @Override
    public void onBindImageSlideView(int i, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(bannerImageUrls.get(i));
    }
}
