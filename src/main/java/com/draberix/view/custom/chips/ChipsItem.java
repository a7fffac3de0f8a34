package com.draberix.view.custom.chips;

/**
 * One chip: a category id and its title.
 */
public class ChipsItem {

    private int id;
    private String title;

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
}
