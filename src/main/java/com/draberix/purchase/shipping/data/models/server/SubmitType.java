/*
 * Holds one element of the SubmitTypes array as Gson reads it: cost fields, Boolean flags and a
 * nested list of TimeScope entries. Gson builds the TimeScopes elements as TimeScope objects
 * because the field's generic type is kept at runtime. Nothing here computes or checks values; it
 * only stores them.
 */
package com.draberix.purchase.shipping.data.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitType
{
    /**
     * CostType and FixCost are Longs, while ShippingCost is a String. Nothing here converts
     * between them, so a caller that needs a number from ShippingCost must parse it.
     */
    @SerializedName("CostType")
    private Long mCostType;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("FixCost")
    private Long mFixCost;
    @SerializedName("IconPath")
    private String mIconPath;
    /**
     * Id is a primitive int, so a missing key gives 0, which cannot be told apart from a real Id
     * of 0.
     */
    @SerializedName("Id")
    private int mId;
    /**
     * The Boolean flags stay null when absent. Use Boolean.TRUE.equals or a null check, because
     * unboxing a null in a condition throws NullPointerException.
     */
    @SerializedName("IsDefault")
    private Boolean mIsDefault;
    @SerializedName("IsExpress")
    private Boolean mIsExpress;
    @SerializedName("PaymentType")
    private String mPaymentType;
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("SendShipmentCodeSms")
    private Boolean mSendShipmentCodeSms;
    @SerializedName("SetDateTimeScope")
    private Boolean mSetDateTimeScope;
    @SerializedName("ShippingCost")
    private String mShippingCost;
    @SerializedName("ShowForVisitor")
    private Boolean mShowForVisitor;
    /**
     * This stays null when the key is absent, while an empty JSON array gives an empty list, so
     * both cases need handling.
     */
    @SerializedName("TimeScopes")
    private List<TimeScope> mTimeScopes;
    @SerializedName("Title")
    private String mTitle;
    /**
     * WikiId is typed Object, so its runtime type follows the JSON value: a Double for a number
     * under Gson's default settings, a String for text, or null.
     */
    @SerializedName("WikiId")
    private Object mWikiId;

    public Long getCostType()
    {
        return mCostType;
    }

    public void setCostType(Long costType)
    {
        mCostType = costType;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public void setDescription(String description)
    {
        mDescription = description;
    }

    public Long getFixCost()
    {
        return mFixCost;
    }

    public void setFixCost(Long fixCost)
    {
        mFixCost = fixCost;
    }

    public String getIconPath()
    {
        return mIconPath;
    }

    public void setIconPath(String iconPath)
    {
        mIconPath = iconPath;
    }

    public int getId()
    {
        return mId;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public Boolean getIsDefault()
    {
        return mIsDefault;
    }

    public void setIsDefault(Boolean isDefault)
    {
        mIsDefault = isDefault;
    }

    public Boolean getIsExpress()
    {
        return mIsExpress;
    }

    public void setIsExpress(Boolean isExpress)
    {
        mIsExpress = isExpress;
    }

    public String getPaymentType()
    {
        return mPaymentType;
    }

    public void setPaymentType(String paymentType)
    {
        mPaymentType = paymentType;
    }

    public Long getRow()
    {
        return mRow;
    }

    public void setRow(Long row)
    {
        mRow = row;
    }

    public Boolean getSendShipmentCodeSms()
    {
        return mSendShipmentCodeSms;
    }

    public void setSendShipmentCodeSms(Boolean sendShipmentCodeSms)
    {
        mSendShipmentCodeSms = sendShipmentCodeSms;
    }

    public Boolean getSetDateTimeScope()
    {
        return mSetDateTimeScope;
    }

    public void setSetDateTimeScope(Boolean setDateTimeScope)
    {
        mSetDateTimeScope = setDateTimeScope;
    }

    public String getShippingCost()
    {
        return mShippingCost;
    }

    public void setShippingCost(String shippingCost)
    {
        mShippingCost = shippingCost;
    }

    public Boolean getShowForVisitor()
    {
        return mShowForVisitor;
    }

    public void setShowForVisitor(Boolean showForVisitor)
    {
        mShowForVisitor = showForVisitor;
    }

    public List<TimeScope> getTimeScopes()
    {
        return mTimeScopes;
    }

    public void setTimeScopes(List<TimeScope> timeScopes)
    {
        mTimeScopes = timeScopes;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public Object getWikiId()
    {
        return mWikiId;
    }

    public void setWikiId(Object wikiId)
    {
        mWikiId = wikiId;
    }

}
