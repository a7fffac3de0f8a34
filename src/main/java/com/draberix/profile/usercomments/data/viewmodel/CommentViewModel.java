/*
 * A mutable holder for one comment row. Every field is a String: date, description, product title,
 * status text and product id. Each is set through a setter and read back unchanged.
 */
package com.draberix.profile.usercomments.data.viewmodel;

/**
 * One comment row, with every value ready to show.
 */
public class CommentViewModel {

    private String commentDate;
    private String commentDesc;
    private String productTitle;
    /**
     * The status here is text rather than the numeric code, so it holds whatever label the caller
     * built.
     */
    private String commentStatus;
    /**
     * The product id is stored as text; nothing here checks its format.
     */
    private String productId;

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentDesc() {
        return commentDesc;
    }

    public void setCommentDesc(String commentDesc) {
        this.commentDesc = commentDesc;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
