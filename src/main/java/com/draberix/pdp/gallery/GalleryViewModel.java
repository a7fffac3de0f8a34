package com.draberix.pdp.gallery;

/**
 * One thumbnail of the gallery strip: its image url and whether it is the selected one.
 */
public class GalleryViewModel {

    private String url;

    private boolean selected;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
