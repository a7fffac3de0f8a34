package com.draberix.addaddress.data.viewmodel;

/**
 * A district of a city, as the address picker shows it.
 */
public class DistrictViewModel {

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
