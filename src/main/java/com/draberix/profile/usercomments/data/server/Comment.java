/*
 * Gson model of one of the user's comments, exposed read-only through getters: edit time, text,
 * product title, product page url and status.
 */
package com.draberix.profile.usercomments.data.server;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's own comments in Profile/UserComments. Status is -1 pending, 0 rejected and
 * 1 accepted.
 */
public class Comment {

    @SerializedName("EditDateTime")
    private String editDateTime;

    @SerializedName("CommentText")
    private String commentText;

    @SerializedName("ProductTitle")
    private String productTitle;

    @SerializedName("ProductPageUrl")
    private String productPageUrl;

    /**
     * Because this is a primitive int, a missing "Status" key reads as 0, which is the same value
     * as rejected.
     */
    @SerializedName("Status")
    private int status;

    public String getEditDateTime() {
        return editDateTime;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductPageUrl() {
        return productPageUrl;
    }

    public int getStatus() {
        return status;
    }
}
