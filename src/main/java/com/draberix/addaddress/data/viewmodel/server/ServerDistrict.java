/*
 * Gson fills both private fields from the Id and Title keys; a missing key leaves 0 or null.
 */
package com.draberix.addaddress.data.viewmodel.server;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the Cart/GetDistrict list.
 */
public class ServerDistrict {

    @SerializedName("Id")
    private int mId;
    @SerializedName("Title")
    private String mTitle;

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
