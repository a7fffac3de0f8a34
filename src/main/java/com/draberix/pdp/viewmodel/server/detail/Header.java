/*
 * Holds name, search and title strings, which Gson binds through @SerializedName to lowercase JSON
 * keys. Getters and setters only read and overwrite them, and a missing key leaves null.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("name")
    private String mName;
    @SerializedName("search")
    private String mSearch;
    @SerializedName("title")
    private String mTitle;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSearch() {
        return mSearch;
    }

    public void setSearch(String search) {
        mSearch = search;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
