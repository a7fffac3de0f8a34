package com.draberix.home.viewmodel.server.index;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one weekly style of the home response: its children carry a banner image and
 * the products shown with it.
 */
public class WeeklyStyleMobileApp {

    @SerializedName("Id")
    private Long mId;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Children")
    private List<Child> mChildren;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public List<Child> getChildren() {
        return mChildren;
    }

    public void setChildren(List<Child> children) {
        mChildren = children;
    }
}
