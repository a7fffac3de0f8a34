package com.draberix.view.expandablelist;

/**
 * A child row of the expandable category list. The id -999 marks the "view all" row.
 */
public class CustomExpandableSubcategoryViewModel {

    private String id;
    private String title;
    private String iconUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
