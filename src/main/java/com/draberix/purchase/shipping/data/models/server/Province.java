/*
 * Describes one province entry that Gson fills through the SerializedName keys and that Android
 * can pass between components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order. Android calls CREATOR to
 * rebuild an instance from that stream. Each nullable Long travels as a presence byte, followed by
 * the value only when it is present.
 */
package com.draberix.purchase.shipping.data.models.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Province implements Parcelable
{

    @SerializedName("HasTimeScope")
    private Boolean mHasTimeScope;
    /**
     * Id is a primitive int, so a response without Id yields 0 rather than null. It is written
     * with writeInt and has no presence byte.
     */
    @SerializedName("Id")
    private int mId;
    @SerializedName("Lineage")
    private String mLineage;
    @SerializedName("ParentId")
    private Long mParentId;
    @SerializedName("PersonAddressLocationTypeId")
    private Long mPersonAddressLocationTypeId;
    @SerializedName("RegionCount")
    private Long mRegionCount;
    @SerializedName("StateCode")
    private String mStateCode;
    @SerializedName("Title")
    private String mTitle;

    public Boolean getHasTimeScope()
    {
        return mHasTimeScope;
    }

    public void setHasTimeScope(Boolean hasTimeScope)
    {
        mHasTimeScope = hasTimeScope;
    }

    public int getId()
    {
        return mId;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public String getLineage()
    {
        return mLineage;
    }

    public void setLineage(String lineage)
    {
        mLineage = lineage;
    }

    public Long getParentId()
    {
        return mParentId;
    }

    public void setParentId(Long parentId)
    {
        mParentId = parentId;
    }

    public Long getPersonAddressLocationTypeId()
    {
        return mPersonAddressLocationTypeId;
    }

    public void setPersonAddressLocationTypeId(Long personAddressLocationTypeId)
    {
        mPersonAddressLocationTypeId = personAddressLocationTypeId;
    }

    public Long getRegionCount()
    {
        return mRegionCount;
    }

    public void setRegionCount(Long regionCount)
    {
        mRegionCount = regionCount;
    }

    public String getStateCode()
    {
        return mStateCode;
    }

    public void setStateCode(String stateCode)
    {
        mStateCode = stateCode;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    /**
     * Gson can call this no-argument constructor to build an instance from JSON; every field keeps
     * its default until the matching keys are applied.
     */
    public Province()
    {
    }

    protected Province(Parcel in)
    {
        // 2 marks a null HasTimeScope, otherwise 0/1 for false/true
        byte tmpMHasTimeScope = in.readByte();
        // Any nonzero byte other than 2 reads as true, but writeToParcel only emits 0, 1 or 2.
        mHasTimeScope = tmpMHasTimeScope == 2 ? null : tmpMHasTimeScope != 0;
        mId = in.readInt();
        mLineage = in.readString();
        // A flag byte of 0 means no long follows, so readLong is skipped and the later reads stay
        // aligned. For example, a ParentId of 5 arrives as byte 1 and then long 5, while a null
        // ParentId arrives as byte 0 alone.
        if (in.readByte() == 0)
        {
            mParentId = null;
        }
        else
        {
            mParentId = in.readLong();
        }
        if (in.readByte() == 0)
        {
            mPersonAddressLocationTypeId = null;
        }
        else
        {
            mPersonAddressLocationTypeId = in.readLong();
        }
        if (in.readByte() == 0)
        {
            mRegionCount = null;
        }
        else
        {
            mRegionCount = in.readLong();
        }
        mStateCode = in.readString();
        mTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Keep the write order identical to the read order in the Parcel constructor. A new field
        // must be added at the same position in both.
        if (mHasTimeScope == null)
        {
            dest.writeByte((byte) 2);
        }
        else
        {
            dest.writeByte((byte) (mHasTimeScope ? 1 : 0));
        }
        dest.writeInt(mId);
        dest.writeString(mLineage);
        if (mParentId == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(mParentId);
        }
        if (mPersonAddressLocationTypeId == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(mPersonAddressLocationTypeId);
        }
        if (mRegionCount == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(mRegionCount);
        }
        dest.writeString(mStateCode);
        dest.writeString(mTitle);
    }

    /**
     * Returns 0 because no file descriptors are stored in the Parcel.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks up this public static field by name to unmarshal Province objects. newArray
     * supplies a typed array of the requested size.
     */
    public static final Creator<Province> CREATOR = new Creator<Province>()
    {
        @Override
        public Province createFromParcel(Parcel in)
        {
            return new Province(in);
        }

        @Override
        public Province[] newArray(int size)
        {
            return new Province[size];
        }
    };
}
