/*
 * Holds per-user counters for orders by status, digibon totals, unread messages, comments and
 * reviews, as Gson fills them from JSON. Every field is a boxed Long, so a key missing from the
 * JSON leaves its field null rather than 0. The getters and setters pass values through unchanged.
 * Nothing here links the counters to one another: each total is whatever the server sent.
 */
package com.draberix.profile.additionalinfo.userinfo.viewmodel.server;

import com.google.gson.annotations.SerializedName;

public class OverallStats {

    /**
     * Boxed counts let null mean not sent, which stays distinct from 0. Unboxing a null one into a
     * long throws a NullPointerException, so check it before doing arithmetic.
     */
    @SerializedName("CanceledOrderCount")
    private Long mCanceledOrderCount;
    @SerializedName("PendingOrderCount")
    private Long mPendingOrderCount;
    /**
     * Keys are matched literally against the JSON, so this ProccessingOrderCount spelling, like
     * TotalRecivedDigibon below, has to stay exactly as the server writes it or the field is left
     * null.
     */
    @SerializedName("ProccessingOrderCount")
    private Long mProccessingOrderCount;
    @SerializedName("SentOrderCount")
    private Long mSentOrderCount;
    @SerializedName("TotalExpiredDigibon")
    private Long mTotalExpiredDigibon;
    /**
     * Stored as received and not computed from the per-status counts above, so it need not equal
     * their sum, for example 3 pending plus 2 sent beside a total of 7.
     */
    @SerializedName("TotalOrderCount")
    private Long mTotalOrderCount;
    @SerializedName("TotalRecivedDigibon")
    private Long mTotalRecivedDigibon;
    @SerializedName("TotalUsableDigibon")
    private Long mTotalUsableDigibon;
    @SerializedName("TotalUsedDigibon")
    private Long mTotalUsedDigibon;
    @SerializedName("UnCompleteDigibons")
    private Long mUnCompleteDigibons;
    @SerializedName("UnreadMessagesCount")
    private Long mUnreadMessagesCount;
    @SerializedName("UserCommentsCount")
    private Long mUserCommentsCount;
    @SerializedName("UserReviewsCount")
    private Long mUserReviewsCount;

    public Long getCanceledOrderCount() {
        return mCanceledOrderCount;
    }

    public void setCanceledOrderCount(Long canceledOrderCount) {
        mCanceledOrderCount = canceledOrderCount;
    }

    public Long getPendingOrderCount() {
        return mPendingOrderCount;
    }

    public void setPendingOrderCount(Long pendingOrderCount) {
        mPendingOrderCount = pendingOrderCount;
    }

    public Long getProccessingOrderCount() {
        return mProccessingOrderCount;
    }

    public void setProccessingOrderCount(Long proccessingOrderCount) {
        mProccessingOrderCount = proccessingOrderCount;
    }

    public Long getSentOrderCount() {
        return mSentOrderCount;
    }

    public void setSentOrderCount(Long sentOrderCount) {
        mSentOrderCount = sentOrderCount;
    }

    public Long getTotalExpiredDigibon() {
        return mTotalExpiredDigibon;
    }

    public void setTotalExpiredDigibon(Long totalExpiredDigibon) {
        mTotalExpiredDigibon = totalExpiredDigibon;
    }

    public Long getTotalOrderCount() {
        return mTotalOrderCount;
    }

    public void setTotalOrderCount(Long totalOrderCount) {
        mTotalOrderCount = totalOrderCount;
    }

    public Long getTotalRecivedDigibon() {
        return mTotalRecivedDigibon;
    }

    public void setTotalRecivedDigibon(Long totalRecivedDigibon) {
        mTotalRecivedDigibon = totalRecivedDigibon;
    }

    public Long getTotalUsableDigibon() {
        return mTotalUsableDigibon;
    }

    public void setTotalUsableDigibon(Long totalUsableDigibon) {
        mTotalUsableDigibon = totalUsableDigibon;
    }

    public Long getTotalUsedDigibon() {
        return mTotalUsedDigibon;
    }

    public void setTotalUsedDigibon(Long totalUsedDigibon) {
        mTotalUsedDigibon = totalUsedDigibon;
    }

    public Long getUnCompleteDigibons() {
        return mUnCompleteDigibons;
    }

    public void setUnCompleteDigibons(Long unCompleteDigibons) {
        mUnCompleteDigibons = unCompleteDigibons;
    }

    public Long getUnreadMessagesCount() {
        return mUnreadMessagesCount;
    }

    public void setUnreadMessagesCount(Long unreadMessagesCount) {
        mUnreadMessagesCount = unreadMessagesCount;
    }

    public Long getUserCommentsCount() {
        return mUserCommentsCount;
    }

    public void setUserCommentsCount(Long userCommentsCount) {
        mUserCommentsCount = userCommentsCount;
    }

    public Long getUserReviewsCount() {
        // Like every getter here it returns the stored reference as is, which may be null.
        return mUserReviewsCount;
    }

    public void setUserReviewsCount(Long userReviewsCount) {
        mUserReviewsCount = userReviewsCount;
    }

}
