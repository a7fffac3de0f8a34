/*
 * Holds one rating entry as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName; Comment keeps a list of these under its UserRate key. A key absent from the
 * JSON leaves its field null, and the accessors only read and write the fields.
 */
package com.draberix.pdp.comments.data.server;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserRate {

    @SerializedName("CommentId")
    private Long mCommentId;
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("ProductId")
    private Long mProductId;
    /**
     * Rate is read as a Long, so a JSON rate with a fractional part makes Gson fail rather than
     * round.
     */
    @SerializedName("Rate")
    private Long mRate;
    @SerializedName("RateFactorInCategoryId")
    private Long mRateFactorInCategoryId;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("UserId")
    private Long mUserId;

    public Long getCommentId() {
        return mCommentId;
    }

    public void setCommentId(Long commentId) {
        mCommentId = commentId;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String editDateTime) {
        mEditDateTime = editDateTime;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long productId) {
        mProductId = productId;
    }

    public Long getRate() {
        return mRate;
    }

    public void setRate(Long rate) {
        mRate = rate;
    }

    public Long getRateFactorInCategoryId() {
        return mRateFactorInCategoryId;
    }

    public void setRateFactorInCategoryId(Long rateFactorInCategoryId) {
        mRateFactorInCategoryId = rateFactorInCategoryId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Long getUserId() {
        return mUserId;
    }

    /**
     * Stores the id as given; null is accepted and clears it.
     */
    public void setUserId(Long userId) {
        mUserId = userId;
    }

}
