/*
 * Carries one comment's author name, title, text, user id and date, and copies them through a
 * Parcel. The constructor reads the fields in exactly the order writeToParcel writes them, so any
 * field that is added must go into both at the same position.
 */
package com.draberix.pdp.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user comment as shown in the comments tab. Parcelable because CommentsListViewModel
 * writes its list into a Parcel.
 */
public class UserCommentsViewModel implements Parcelable {

    private String fullName;

    private String title;

    private String content;

    /**
     * Boxed, so an unknown user id can stay null; this is why it is parcelled with writeValue
     * rather than writeLong.
     */
    private Long userId;

    private String mobileDate;

    public UserCommentsViewModel() {
    }

    protected UserCommentsViewModel(Parcel in) {
        fullName = in.readString();
        title = in.readString();
        content = in.readString();
        // readValue gives back the Long written by writeValue, or null if null was written, and it
        // needs a class loader to rebuild the object.
        userId = (Long) in.readValue(Long.class.getClassLoader());
        mobileDate = in.readString();
    }

    /**
     * Never null; a comment without a name gives an empty string.
     */
    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getMobileDate() {
        return mobileDate;
    }

    public void setMobileDate(String mobileDate) {
        this.mobileDate = mobileDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw field, so a null name stays null across the Parcel even though
        // getFullName shows it as an empty string.
        dest.writeString(fullName);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeValue(userId);
        dest.writeString(mobileDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserCommentsViewModel> CREATOR = new Creator<UserCommentsViewModel>() {
        @Override
        public UserCommentsViewModel createFromParcel(Parcel in) {
            return new UserCommentsViewModel(in);
        }

        @Override
        public UserCommentsViewModel[] newArray(int size) {
            return new UserCommentsViewModel[size];
        }
    };
}
