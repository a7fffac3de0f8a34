/*
 * Carries a notification's link type and link value as strings, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, type first and then value. If one changes without the other, the fields come
 * back swapped or misread.
 */
package com.draberix.helper.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationModel implements Parcelable {

    /**
     * Numeric link-type codes. linkType holds text, and nothing in this class converts between the
     * two.
     */
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_PRODUCT_LIST = 2;
    public static final int TYPE_LANDING = 3;
    public static final int TYPE_CART = 4;
    public static final int TYPE_PROFILE = 5;
    public static final int TYPE_CATEGORY = 6;
    public static final int TYPE_BRANDS = 7;
    public static final int TYPE_WISH_LIST = 8;
    public static final int TYPE_BUNDLE = 9;
    public static final int TYPE_SPECIAL_OFFERS = 10;
    public static final int TYPE_WEEKLY_STYLE = 11;

    /**
     * Key names for the link type and link value. This class never reads them itself.
     */
    public static final String PARAM_LINK_TYPE = "LinkType";
    public static final String PARAM_LINK_VALUE = "LinkValue";

    private String linkType;
    private String linkValue;

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. writeString accepts null, so unset
        // fields round-trip as null.
        dest.writeString(this.linkType);
        dest.writeString(this.linkValue);
    }

    public NotificationModel() {
    }

    protected NotificationModel(Parcel in) {
        this.linkType = in.readString();
        this.linkValue = in.readString();
    }

    /**
     * Static creator that Android uses to rebuild instances and arrays of instances from a Parcel.
     */
    public static final Parcelable.Creator<NotificationModel> CREATOR = new Parcelable.Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel source) {
            return new NotificationModel(source);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };
}
