/*
 * Gson builds one of these for each entry of the UserPaymentModes list in ServerPaymentResponse,
 * mapping each JSON key named in SerializedName to a field. Most accessors return and replace
 * fields unchanged. The one derived value is isMpg, which folds the nullable isMPG flag into a
 * primitive boolean. The two bank Object fields stay in Gson's generic form, while
 * BanksGatewayInfo is a typed list.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPaymentMode {
    @SerializedName("BanksAccountInfo")
    private Object mBanksAccountInfo;
    @SerializedName("BanksCardInfo")
    private Object mBanksCardInfo;
    @SerializedName("BanksGatewayInfo")
    private List<BanksGatewayInfo> mBanksGatewayInfo;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("EnTitle")
    private String mEnTitle;
    @SerializedName("FaTitle")
    private String mFaTitle;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("IsActiveForMobile")
    private Boolean mIsActiveForMobile;
    @SerializedName("Row")
    private Long mRow;
    /**
     * This is the only key here that starts in lower case; Gson matches it exactly, so a JSON key
     * spelled IsMPG would not set this field.
     */
    @SerializedName("isMPG")
    private Boolean mIsMpg;

    public Object getBanksAccountInfo() {
        return mBanksAccountInfo;
    }

    public void setBanksAccountInfo(Object banksAccountInfo) {
        this.mBanksAccountInfo = banksAccountInfo;
    }

    public Object getBanksCardInfo() {
        return mBanksCardInfo;
    }

    public void setBanksCardInfo(Object banksCardInfo) {
        this.mBanksCardInfo = banksCardInfo;
    }

    public List<BanksGatewayInfo> getBanksGatewayInfo() {
        return mBanksGatewayInfo;
    }

    public void setBanksGatewayInfo(List<BanksGatewayInfo> banksGatewayInfo) {
        this.mBanksGatewayInfo = banksGatewayInfo;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(String enTitle) {
        this.mEnTitle = enTitle;
    }

    public String getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(String faTitle) {
        this.mFaTitle = faTitle;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    /**
     * Returns the raw wrapper, which is null when the key is absent, unlike isMpg, which maps null
     * to false.
     */
    public Boolean getIsActiveForMobile() {
        return mIsActiveForMobile;
    }

    public void setIsActiveForMobile(Boolean isActiveForMobile) {
        this.mIsActiveForMobile = isActiveForMobile;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(Long row) {
        this.mRow = row;
    }

    // A missing "isMPG" field counts as false
    public boolean isMpg() {
        // The null test runs before unboxing, so an explicit JSON null yields false instead of a
        // NullPointerException.
        return mIsMpg != null && mIsMpg;
    }

    public void setIsMpg(Boolean isMpg) {
        this.mIsMpg = isMpg;
    }

}
