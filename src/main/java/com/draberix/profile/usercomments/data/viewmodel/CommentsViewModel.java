/*
 * Pairs a list of comment rows with a total count. The count is a String kept apart from the list,
 * so nothing ties it to comments.size().
 */
package com.draberix.profile.usercomments.data.viewmodel;

import java.util.List;

/**
 * The user's comments and their total count.
 */
public class CommentsViewModel {

    private String totalCommentsCount;
    private List<CommentViewModel> comments;

    public String getTotalCommentsCount() {
        return totalCommentsCount;
    }

    public void setTotalCommentsCount(String totalCommentsCount) {
        this.totalCommentsCount = totalCommentsCount;
    }

    public List<CommentViewModel> getComments() {
        return comments;
    }

    public void setComments(List<CommentViewModel> comments) {
        this.comments = comments;
    }
}
