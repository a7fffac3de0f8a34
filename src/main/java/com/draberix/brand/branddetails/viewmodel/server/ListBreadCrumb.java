package com.draberix.brand.branddetails.viewmodel.server;

import com.google.gson.annotations.SerializedName;

/**
 * One element of a ListBreadCrumb array: a page on the path to the brand page. Only held by
 * CategoryModel; nothing reads it.
 */
public class ListBreadCrumb {

    @SerializedName("Title")
    private String mTitle;
}
