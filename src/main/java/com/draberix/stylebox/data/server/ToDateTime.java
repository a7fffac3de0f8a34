package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

/**
 * Time left until a style box offer ends, split into days, hours and minutes.
 */
public class ToDateTime {

    @SerializedName("Day")
    private int mDay;
    @SerializedName("Hour")
    private int mHour;
    @SerializedName("Minute")
    private int mMinute;

    public int getDay() {
        return mDay;
    }

    public int getHour() {
        return mHour;
    }

    public int getMinute() {
        return mMinute;
    }
}
