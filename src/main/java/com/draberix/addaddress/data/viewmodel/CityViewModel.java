package com.draberix.addaddress.data.viewmodel;

/**
 * A city as the address and profile pickers show it.
 */
public class CityViewModel {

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
