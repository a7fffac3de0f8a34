/*
 * Gson-mapped delivery time slot for an order. It carries a date in several forms (raw date,
 * display string, day of week, date id, full date and time), the slot times and a usable value.
 * Dates stay strings and are not parsed here. Long ids are null when missing, while Usable, a
 * primitive int, falls back to 0.
 */
package com.draberix.profile.orderhistory.data.server;

import com.google.gson.annotations.SerializedName;

public class TimeScope
{
    @SerializedName("UserId")
    private Long mUserId;
    /**
     * An int, not a boolean, so getUsable returns the number as sent. An absent key reads as 0,
     * which cannot be told apart from an explicit 0.
     */
    @SerializedName("Usable")
    private int mUsable;
    @SerializedName("ScopeTimes")
    private String mScopeTimes;
    /**
     * Name and Description are Object, so the type Gson chose (String, Double, map, list or null)
     * must be checked before use.
     */
    @SerializedName("Name")
    private Object mName;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("FullDateAndTime")
    private String mFullDateAndTime;
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("DayOfWeek")
    private String mDayOfWeek;
    @SerializedName("DateString")
    private String mDateString;
    @SerializedName("DateId")
    private Long mDateId;
    /**
     * "Date", "DateString" and "FullDateAndTime" are separate keys, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("Date")
    private String mDate;

    public String getDate()
    {
        return mDate;
    }

    public void setDate(final String date)
    {
        mDate = date;
    }

    public Long getDateId()
    {
        return mDateId;
    }

    public void setDateId(final Long dateId)
    {
        mDateId = dateId;
    }

    public String getDateString()
    {
        return mDateString;
    }

    public void setDateString(final String dateString)
    {
        mDateString = dateString;
    }

    public String getDayOfWeek()
    {
        return mDayOfWeek;
    }

    public void setDayOfWeek(final String dayOfWeek)
    {
        mDayOfWeek = dayOfWeek;
    }

    public Object getDescription()
    {
        return mDescription;
    }

    public void setDescription(final Object description)
    {
        mDescription = description;
    }

    public String getFullDateAndTime()
    {
        return mFullDateAndTime;
    }

    public void setFullDateAndTime(final String fullDateAndTime)
    {
        mFullDateAndTime = fullDateAndTime;
    }

    public Long getId()
    {
        return mId;
    }

    public void setId(final Long id)
    {
        mId = id;
    }

    public Object getName()
    {
        return mName;
    }

    public void setName(final Object name)
    {
        mName = name;
    }

    public String getScopeTimes()
    {
        return mScopeTimes;
    }

    public void setScopeTimes(final String scopeTimes)
    {
        mScopeTimes = scopeTimes;
    }

    public int getUsable()
    {
        return mUsable;
    }

    public void setUsable(final int usable)
    {
        mUsable = usable;
    }

    public Long getUserId()
    {
        return mUserId;
    }

    public void setUserId(final Long userId)
    {
        mUserId = userId;
    }

}
