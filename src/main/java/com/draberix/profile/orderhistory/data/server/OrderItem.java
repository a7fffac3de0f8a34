/*
 * Gson-mapped line of an order: one product with its identifiers, brand, size and warranty titles,
 * prices, count and links. Every field is a String, including the amounts and the count, so
 * callers that compute with them must parse the text themselves. Gson reads a JSON number into a
 * String field as its text. Missing keys leave null.
 */
package com.draberix.profile.orderhistory.data.server;

import com.google.gson.annotations.SerializedName;

public class OrderItem
{
    /**
     * Uses the same JSON key as Order's ProductIdMobileApp field but is read separately for each
     * item.
     */
    @SerializedName("ProductIdMobileApp")
    private String mProductIdMobileApp;
    /**
     * Id is a String here, while Recipient and TimeScope read their ids as Long.
     */
    @SerializedName("Id")
    private String mId;
    /**
     * Total, discount and unit price are kept as strings exactly as sent. No arithmetic relates
     * them here, so a total is not checked against unit price times count.
     */
    @SerializedName("TotalSaleAmount")
    private String mTotalSaleAmount;
    @SerializedName("Discount")
    private String mDiscount;
    @SerializedName("BrandUrlCode")
    private String mBrandUrlCode;
    @SerializedName("BrandTitle")
    private String mBrandTitle;
    @SerializedName("UnitPrice")
    private String mUnitPrice;
    /**
     * A count of "2" is text and needs Integer.parseInt before it can be used as a number. It is
     * null when the key is absent.
     */
    @SerializedName("ProductCount")
    private String mProductCount;
    @SerializedName("ProductWarrantyTitle")
    private String mProductWarrantyTitle;
    @SerializedName("ProductSizeTitle")
    private String mProductSizeTitle;
    @SerializedName("ProductTitle")
    private String mProductTitle;
    /**
     * ImageUrl and ProductUrl are kept as raw strings and are not parsed into URIs here.
     */
    @SerializedName("ImageUrl")
    private String mImageUrl;
    @SerializedName("ProductUrl")
    private String mProductUrl;

    public String getProductIdMobileApp()
    {
        return mProductIdMobileApp;
    }

    public void setProductIdMobileApp(final String productIdMobileApp)
    {
        mProductIdMobileApp = productIdMobileApp;
    }

    public String getId()
    {
        return mId;
    }

    public void setId(final String id)
    {
        mId = id;
    }

    public String getTotalSaleAmount()
    {
        return mTotalSaleAmount;
    }

    public void setTotalSaleAmount(final String totalSaleAmount)
    {
        mTotalSaleAmount = totalSaleAmount;
    }

    public String getDiscount()
    {
        return mDiscount;
    }

    public void setDiscount(final String discount)
    {
        mDiscount = discount;
    }

    public String getBrandUrlCode()
    {
        return mBrandUrlCode;
    }

    public void setBrandUrlCode(final String brandUrlCode)
    {
        mBrandUrlCode = brandUrlCode;
    }

    public String getBrandTitle()
    {
        return mBrandTitle;
    }

    public void setBrandTitle(final String brandTitle)
    {
        mBrandTitle = brandTitle;
    }

    public String getUnitPrice()
    {
        return mUnitPrice;
    }

    public void setUnitPrice(final String unitPrice)
    {
        mUnitPrice = unitPrice;
    }

    public String getProductCount()
    {
        return mProductCount;
    }

    public void setProductCount(final String productCount)
    {
        mProductCount = productCount;
    }

    public String getProductWarrantyTitle()
    {
        return mProductWarrantyTitle;
    }

    public void setProductWarrantyTitle(final String productWarrantyTitle)
    {
        mProductWarrantyTitle = productWarrantyTitle;
    }

    public String getProductSizeTitle()
    {
        return mProductSizeTitle;
    }

    public void setProductSizeTitle(final String productSizeTitle)
    {
        mProductSizeTitle = productSizeTitle;
    }

    public String getProductTitle()
    {
        return mProductTitle;
    }

    public void setProductTitle(final String productTitle)
    {
        mProductTitle = productTitle;
    }

    public String getImageUrl()
    {
        return mImageUrl;
    }

    public void setImageUrl(final String imageUrl)
    {
        mImageUrl = imageUrl;
    }

    public String getProductUrl()
    {
        return mProductUrl;
    }

    public void setProductUrl(final String productUrl)
    {
        mProductUrl = productUrl;
    }

}
