/*
 * Holds one comment as Gson reads it from the server's JSON, with each field bound to its JSON key
 * by @SerializedName; the getters and setters only read and write those fields. Every field is a
 * boxed or reference type, so a key that is absent or null in the JSON leaves its field null
 * instead of zero or false. The UserRate key is read into a list of UserRate objects under the
 * same rules.
 */
package com.draberix.pdp.comments.data.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields by reflection, not through the setters, so members that look unused are
 * still written at parse time.
 */
@SuppressWarnings("unused")
public class Comment {

    @SerializedName("Answer")
    private String mAnswer;
    /**
     * Dates are kept as the raw JSON strings, and nothing here parses them or checks their format.
     */
    @SerializedName("ConfirmDate")
    private String mConfirmDate;
    /**
     * For a Long field, Gson rejects a value with a fractional part, and the whole parse fails.
     */
    @SerializedName("DislikeCounter")
    private Long mDislikeCounter;
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditDateTimeMobileApp")
    private String mEditDateTimeMobileApp;
    @SerializedName("FullName")
    private String mFullName;
    @SerializedName("HasPurchased")
    private Boolean mHasPurchased;
    @SerializedName("Id")
    private Long mId;
    /**
     * IsActive is read as a number, not a Boolean, so a JSON true or false here fails to parse.
     */
    @SerializedName("IsActive")
    private Long mIsActive;
    @SerializedName("ItemId")
    private Long mItemId;
    @SerializedName("LikeCounter")
    private Long mLikeCounter;
    /**
     * Because the type is Object, Gson stores whatever shape the JSON holds, such as a String, a
     * Double, a List or a map; callers must check the type before casting.
     */
    @SerializedName("PurchasedSize")
    private Object mPurchasedSize;
    @SerializedName("Suggestion")
    private Long mSuggestion;
    @SerializedName("Text")
    private String mText;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("UserDisliked")
    private Boolean mUserDisliked;
    @SerializedName("UserId")
    private Long mUserId;
    @SerializedName("UserLiked")
    private Boolean mUserLiked;
    @SerializedName("UserRageAvarage")
    private Long mUserRageAvarage;
    @SerializedName("UserRate")
    private List<UserRate> mUserRate;
    @SerializedName("UserType")
    private Long mUserType;

    public String getAnswer() {
        return mAnswer;
    }

    public void setAnswer(String answer) {
        mAnswer = answer;
    }

    public String getConfirmDate() {
        return mConfirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        mConfirmDate = confirmDate;
    }

    /**
     * Returns null when the count was missing, so unboxing it straight into a long throws
     * NullPointerException.
     */
    public Long getDislikeCounter() {
        return mDislikeCounter;
    }

    public void setDislikeCounter(Long dislikeCounter) {
        mDislikeCounter = dislikeCounter;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String editDateTime) {
        mEditDateTime = editDateTime;
    }

    public String getEditDateTimeMobileApp() {
        return mEditDateTimeMobileApp;
    }

    public void setEditDateTimeMobileApp(String editDateTimeMobileApp) {
        mEditDateTimeMobileApp = editDateTimeMobileApp;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public Boolean getHasPurchased() {
        return mHasPurchased;
    }

    public void setHasPurchased(Boolean hasPurchased) {
        mHasPurchased = hasPurchased;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Long isActive) {
        mIsActive = isActive;
    }

    public Long getItemId() {
        return mItemId;
    }

    public void setItemId(Long itemId) {
        mItemId = itemId;
    }

    public Long getLikeCounter() {
        return mLikeCounter;
    }

    public void setLikeCounter(Long likeCounter) {
        mLikeCounter = likeCounter;
    }

    public Object getPurchasedSize() {
        return mPurchasedSize;
    }

    public void setPurchasedSize(Object purchasedSize) {
        mPurchasedSize = purchasedSize;
    }

    public Long getSuggestion() {
        return mSuggestion;
    }

    public void setSuggestion(Long suggestion) {
        mSuggestion = suggestion;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Boolean getUserDisliked() {
        return mUserDisliked;
    }

    public void setUserDisliked(Boolean userDisliked) {
        mUserDisliked = userDisliked;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    public Boolean getUserLiked() {
        return mUserLiked;
    }

    public void setUserLiked(Boolean userLiked) {
        mUserLiked = userLiked;
    }

    public Long getUserRageAvarage() {
        return mUserRageAvarage;
    }

    public void setUserRageAvarage(Long userRageAvarage) {
        mUserRageAvarage = userRageAvarage;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no UserRate array.
     */
    public List<UserRate> getUserRate() {
        return mUserRate;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through here.
     */
    public void setUserRate(List<UserRate> userRate) {
        mUserRate = userRate;
    }

    public Long getUserType() {
        return mUserType;
    }

    public void setUserType(Long userType) {
        mUserType = userType;
    }

}
