/*
 * Holds days, hours and minutes as three ints and copies them through a Parcel in day, hour, min
 * order.
 */
package com.draberix.stylebox.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Days, hours and minutes left on a style box offer, shown by its timer.
 */
public class RemainingTimeViewModel implements Parcelable {

    private int day;
    private int hour;
    /**
     * Each part is stored exactly as given. Nothing carries over, so 90 minutes stays 90 rather
     * than becoming 1 hour and 30 minutes.
     */
    private int min;

    public RemainingTimeViewModel() {
    }

    protected RemainingTimeViewModel(Parcel in) {
        // The read order must match writeToParcel: day, hour, min. Swapped reads would turn 2 days
        // 5 hours into 5 days 2 hours.
        day = in.readInt();
        hour = in.readInt();
        min = in.readInt();
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(min);
    }

    public static final Creator<RemainingTimeViewModel> CREATOR = new Creator<RemainingTimeViewModel>() {
        @Override
        public RemainingTimeViewModel createFromParcel(Parcel in) {
            return new RemainingTimeViewModel(in);
        }

        @Override
        public RemainingTimeViewModel[] newArray(int size) {
            return new RemainingTimeViewModel[size];
        }
    };
}
