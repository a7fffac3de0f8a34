/*
 * Carries a link target, made of a product id and a query string, between Android components as a
 * Parcelable. writeToParcel writes the two strings, and CREATOR calls the protected Parcel
 * constructor to read them back when the system rebuilds the object.
 */
package com.draberix.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a link points inside the app: a product id or a search query string.
 */
public class PushDestination implements Parcelable {

    private String productId;
    private String queryString;

    public PushDestination() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.queryString);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Swapping either side would put
     * the product id into queryString and the query into productId.
     */
    protected PushDestination(Parcel in) {
        this.productId = in.readString();
        this.queryString = in.readString();
    }

    public static final Creator<PushDestination> CREATOR = new Creator<PushDestination>() {
        @Override
        public PushDestination createFromParcel(Parcel source) {
            return new PushDestination(source);
        }

        @Override
        public PushDestination[] newArray(int size) {
            return new PushDestination[size];
        }
    };
}
