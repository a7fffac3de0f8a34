/*
 * Gson-mapped city entry from the server, read by CityMapper for its Id and Title.
 */
package com.draberix.addaddress.data.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class ServerCity {

    /**
     * Id is a primitive int, so a missing or null key leaves 0. ParentId is a Long and stays null
     * in that case.
     */
    @SerializedName("Id")
    private int mId;
    @SerializedName("ParentId")
    private Long mParentId;
    @SerializedName("Title")
    private String mTitle;

    public int getId() {
        return mId;
    }

    public void setId(int Id) {
        mId = Id;
    }

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long parentId) {
        mParentId = parentId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
