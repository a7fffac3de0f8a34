/*
 * Setters fill the text fields and the category list. The banner list has no setter, so callers
 * add URLs to the list that getBannerImageUrls returns, which starts empty rather than null.
 */
package com.draberix.brand.branddetails.viewmodel;

import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What the brand details header shows: title, logo, description, the brand's categories and its
 * banner images.
 */
public class BrandDetailsViewModel {

    private String id;
    private String title;
    private String logoUrl;
    private String description;
    /**
     * Null until setCategories is called, unlike bannerImageUrls, so readers must handle a missing
     * list.
     */
    private ArrayList<Level1CategoryViewModel> categories;
    private List<String> bannerImageUrls = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<Level1CategoryViewModel> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Level1CategoryViewModel> categories) {
        this.categories = categories;
    }

    /**
     * Returns the held list itself, so URLs added through it appear in this model and in
     * BrandBannerSliderAdapter's item count.
     */
    public List<String> getBannerImageUrls() {
        return bannerImageUrls;
    }
}
