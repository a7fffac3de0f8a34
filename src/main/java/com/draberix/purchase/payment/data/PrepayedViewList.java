/*
 * Holds one row of a price breakdown, bound by Gson from the JSON keys named in the SerializedName
 * annotations. RegisterVoucherResponseMapper switches on the row key to choose which cart figure
 * the row updates, and it converts the text amount rather than the numeric one.
 */
package com.draberix.purchase.payment.data;

import com.google.gson.annotations.SerializedName;

public class PrepayedViewList {

    /**
     * This field is boxed, so a missing Amount key leaves it null instead of zero.
     */
    @SerializedName("Amount")
    private Long mAmount;
    @SerializedName("AmountString")
    private String mAmountString;
    @SerializedName("ClassCss")
    private String mClassCss;
    @SerializedName("Currency")
    private String mCurrency;
    @SerializedName("PrepayedType")
    private String mPrepayedType;
    /**
     * The mapper compares this value against the DiscountList row-key constants, so it must be
     * present for the mapper's switch to work.
     */
    @SerializedName("RowKey")
    private String mRowKey;
    @SerializedName("Title")
    private String mTitle;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public String getAmountString() {
        return mAmountString;
    }

    public void setAmountString(String amountString) {
        mAmountString = amountString;
    }

    public String getClassCss() {
        return mClassCss;
    }

    public void setClassCss(String classCss) {
        mClassCss = classCss;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public String getPrepayedType() {
        return mPrepayedType;
    }

    public void setPrepayedType(String prepayedType) {
        mPrepayedType = prepayedType;
    }

    public String getRowKey() {
        return mRowKey;
    }

    public void setRowKey(String rowKey) {
        mRowKey = rowKey;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
