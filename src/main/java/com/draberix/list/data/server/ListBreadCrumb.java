package com.draberix.list.data.server;

import com.google.gson.annotations.SerializedName;

/**
 * One element of a ListBreadCrumb array: a page on the path to the current list.
 */
public class ListBreadCrumb {

    @SerializedName("Title")
    private String mTitle;

    public String getTitle() {
        return mTitle;
    }
}
