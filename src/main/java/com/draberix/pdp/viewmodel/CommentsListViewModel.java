/*
 * Carries a titled list of user comments plus a count, filled from JSON by Gson keys and moved
 * between components as a Parcelable. The Parcel constructor must read in the order writeToParcel
 * writes: the title, then a presence byte, then the list only when that byte is 1.
 */
package com.draberix.pdp.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentsListViewModel implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("top_comments")
    private ArrayList<UserCommentsViewModel> comments;

    /**
     * Has no JSON key and is not parceled, so a copy rebuilt from a Parcel has a count of 0.
     */
    private int commentsCount;

    @Override
    public int describeContents() {
        return 0;
    }

    public CommentsListViewModel() {
    }

    protected CommentsListViewModel(Parcel in) {
        title = in.readString();
        // The presence byte keeps null distinct from empty: a null list reads back as null, and an
        // empty one as empty.
        if (in.readByte() == 0x01) {
            comments = new ArrayList<UserCommentsViewModel>();
            // readList needs the item class's loader to rebuild each UserCommentsViewModel.
            in.readList(comments, UserCommentsViewModel.class.getClassLoader());
        } else {
            comments = null;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<UserCommentsViewModel> getComments() {
        return comments;
    }

    public void setComments(ArrayList<UserCommentsViewModel> comments) {
        this.comments = comments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        if (comments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(comments);
        }
    }

    @SuppressWarnings("unused")
    public static final Creator<CommentsListViewModel> CREATOR = new Creator<CommentsListViewModel>() {
        @Override
        public CommentsListViewModel createFromParcel(Parcel in) {
            return new CommentsListViewModel(in);
        }

        @Override
        public CommentsListViewModel[] newArray(int size) {
            return new CommentsListViewModel[size];
        }
    };

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}
