package com.draberix.view.custom.simplespinner;

/**
 * One entry of a SimpleSpinner.
 */
public class Item {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
