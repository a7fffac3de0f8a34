/*
 * Holds one weekly style tab: a category id, its tab title and the rows shown in it. Gson fills it
 * from the keys id, tabTitle and WeeklyStyle, or it is rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order.
 */
package com.draberix.weeklystyle.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeeklyStyleViewModel implements Parcelable {

    public static final Creator<WeeklyStyleViewModel> CREATOR = new Creator<WeeklyStyleViewModel>() {
        @Override
        public WeeklyStyleViewModel createFromParcel(Parcel in) {
            return new WeeklyStyleViewModel(in);
        }

        @Override
        public WeeklyStyleViewModel[] newArray(int size) {
            return new WeeklyStyleViewModel[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("tabTitle")
    private String tabTitle;
    @SerializedName("WeeklyStyle")
    private ArrayList<DynamicRowViewModel> weeklyStyles = new ArrayList<>();

    public WeeklyStyleViewModel() {
    }

    public WeeklyStyleViewModel(Parcel in) {
        id = in.readString();
        tabTitle = in.readString();
        // writeToParcel writes a marker byte that records whether the list was null: 0x01 means a
        // list follows, and any other value leaves the list null.
        if (in.readByte() == 0x01) {
            weeklyStyles = new ArrayList<DynamicRowViewModel>();
            in.readList(weeklyStyles, DynamicRowViewModel.class.getClassLoader());
        } else {
            weeklyStyles = null;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public ArrayList<DynamicRowViewModel> getWeeklyStyles() {
        return weeklyStyles;
    }

    public void setWeeklyStyles(ArrayList<DynamicRowViewModel> weeklyStyles) {
        this.weeklyStyles = weeklyStyles;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tabTitle);
        if (weeklyStyles == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(weeklyStyles);
        }
    }
}
