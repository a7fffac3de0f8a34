/*
 * Plain holder with no logic: id, title and url are set by whoever builds it. Until set they stay
 * 0 and null.
 */
package com.draberix.list.viewmodel;

/**
 * A sub-category shown as a chip above the product list.
 */
public class SearchCategoryViewModel {

    private int id;
    private String title;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
