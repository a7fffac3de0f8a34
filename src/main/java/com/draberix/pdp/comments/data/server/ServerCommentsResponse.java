package com.draberix.pdp.comments.data.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the product comments request: the product's total comment count and one page of
 * comments.
 */
public class ServerCommentsResponse extends BaseViewModel {

    @SerializedName("CommentsCount")
    private int commentsCount;

    @SerializedName("Comments")
    private List<Comment> comments;

    public int getCommentsCount() {
        return commentsCount;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
