/*
 * A plain holder for one group of the expandable category list: its id, title, icon url and list
 * of subcategory rows. Fields start as null, so getSubCategories returns null until
 * setSubCategories is called, and the list is stored as passed, without a copy.
 */
package com.draberix.view.expandablelist;

import java.util.ArrayList;

/**
 * A group of the expandable category list with its child rows.
 */
public class CustomExpandableListViewModel {

    private String id;
    private String title;
    private String iconUrl;
    private ArrayList<CustomExpandableSubcategoryViewModel> subCategories;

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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public ArrayList<CustomExpandableSubcategoryViewModel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(ArrayList<CustomExpandableSubcategoryViewModel> subCategories) {
        this.subCategories = subCategories;
    }
}
