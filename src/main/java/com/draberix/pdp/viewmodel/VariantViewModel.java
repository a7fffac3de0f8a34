package com.draberix.pdp.viewmodel;

/**
 * One color variant of a product in the color row: the product id it opens, its title, image and
 * color title, and whether it is the product on screen.
 */
public class VariantViewModel {

    private String id;

    private String title;

    private String imageUrl;

    private String colorTitle;

    private boolean selected;

    private boolean active;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getColorTitle() {
        return colorTitle;
    }

    public void setColorTitle(String colorTitle) {
        this.colorTitle = colorTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isActive() {
        return active;
    }
}
