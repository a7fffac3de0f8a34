package com.draberix.account;

/**
 * One card of the profile grid: its title and icon.
 */
public class ProfileFeature {

    private String title;
    private int resourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
