package com.draberix.common.datamodels.viewmodel;

/**
 * A node of the category tree: id, title, icon and page URL code; its depth (1..4) is fixed by
 * the subclass.
 */
public abstract class CategoryViewModel {

    private String id;
    private String title;
    private String iconUrl;
    private String url;

    public abstract int getLevel();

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
