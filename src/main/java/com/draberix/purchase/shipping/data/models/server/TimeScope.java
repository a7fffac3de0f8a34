/*
 * Holds one entry of a TimeScopes array as Gson reads it. Date, DateString and FullDateAndTime are
 * kept as the strings in the JSON and never parsed here, so any formatting or comparison is up to
 * callers.
 */
package com.draberix.purchase.shipping.data.models.server;

import com.google.gson.annotations.SerializedName;

public class TimeScope
{

    @SerializedName("Date")
    private String mDate;
    @SerializedName("DateId")
    private Long mDateId;
    @SerializedName("DateString")
    private String mDateString;
    @SerializedName("DayOfWeek")
    private String mDayOfWeek;
    /**
     * Description and Name are typed Object, so their runtime type follows the JSON value, such as
     * a String for text or a Double for a number under Gson's defaults. Check the type before
     * casting.
     */
    @SerializedName("Description")
    private Object mDescription;
    @SerializedName("FullDateAndTime")
    private String mFullDateAndTime;
    /**
     * Id, DateId and UserId are boxed Longs and stay null when missing, unlike Usable.
     */
    @SerializedName("Id")
    private Long mId;
    @SerializedName("Name")
    private Object mName;
    @SerializedName("ScopeTimes")
    private String mScopeTimes;
    /**
     * Usable is a primitive int, so an absent key reads as 0. Nothing in this class interprets its
     * values.
     */
    @SerializedName("Usable")
    private int mUsable;
    @SerializedName("UserId")
    private Long mUserId;

    public String getDate()
    {
        return mDate;
    }

    public void setDate(String date)
    {
        mDate = date;
    }

    public Long getDateId()
    {
        return mDateId;
    }

    public void setDateId(Long dateId)
    {
        mDateId = dateId;
    }

    public String getDateString()
    {
        return mDateString;
    }

    public void setDateString(String dateString)
    {
        mDateString = dateString;
    }

    public String getDayOfWeek()
    {
        return mDayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek)
    {
        mDayOfWeek = dayOfWeek;
    }

    public Object getDescription()
    {
        return mDescription;
    }

    public void setDescription(Object description)
    {
        mDescription = description;
    }

    public String getFullDateAndTime()
    {
        return mFullDateAndTime;
    }

    public void setFullDateAndTime(String fullDateAndTime)
    {
        mFullDateAndTime = fullDateAndTime;
    }

    public Long getId()
    {
        return mId;
    }

    public void setId(Long id)
    {
        mId = id;
    }

    public Object getName()
    {
        return mName;
    }

    public void setName(Object name)
    {
        mName = name;
    }

    public String getScopeTimes()
    {
        return mScopeTimes;
    }

    public void setScopeTimes(String scopeTimes)
    {
        mScopeTimes = scopeTimes;
    }

    public int getUsable()
    {
        return mUsable;
    }

    public void setUsable(int usable)
    {
        mUsable = usable;
    }

    public Long getUserId()
    {
        return mUserId;
    }

    public void setUserId(Long userId)
    {
        mUserId = userId;
    }

}
