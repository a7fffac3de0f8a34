/*
 * Holds the price figures nested inside BundlePriceInfo, the total bundle discount and the totals
 * with and without the bundle, all as boxed Long values read by Gson.
 */
package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

public class PriceInfo {

    @SerializedName("TotalBundleDiscount")
    private Long mTotalBundleDiscount;
    /**
     * Underscored JSON keys map onto field names without the underscore; the annotation string,
     * not the field name, decides the match.
     */
    @SerializedName("TotalPrice_WithBundle")
    private Long mTotalPriceWithBundle;
    @SerializedName("TotalPrice_WithoutBundle")
    private Long mTotalPriceWithoutBundle;

    public Long getTotalBundleDiscount() {
        return mTotalBundleDiscount;
    }

    public void setTotalBundleDiscount(Long totalBundleDiscount) {
        mTotalBundleDiscount = totalBundleDiscount;
    }

    public Long getTotalPriceWithBundle() {
        return mTotalPriceWithBundle;
    }

    public void setTotalPriceWithBundle(Long totalPriceWithBundle) {
        mTotalPriceWithBundle = totalPriceWithBundle;
    }

    public Long getTotalPriceWithoutBundle() {
        return mTotalPriceWithoutBundle;
    }

    public void setTotalPriceWithoutBundle(Long totalPriceWithoutBundle) {
        mTotalPriceWithoutBundle = totalPriceWithoutBundle;
    }

}
