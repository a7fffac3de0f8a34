/*
 * Holds a bundle price summary keyed for Gson, with the same three JSON keys and Long fields as
 * PriceInfo.
 */
package com.draberix.stylebox.data.server;

import com.google.gson.annotations.SerializedName;

public class BundlePageBundlePriceInfo {

    @SerializedName("TotalBundleDiscount")
    private Long mTotalBundleDiscount;
    /**
     * The key carries an underscore, "TotalPrice_WithBundle", while the field and accessors drop
     * it; changing the annotation string would stop the value from being read.
     */
    @SerializedName("TotalPrice_WithBundle")
    private Long mTotalPriceWithBundle;
    @SerializedName("TotalPrice_WithoutBundle")
    private Long mTotalPriceWithoutBundle;

    /**
     * Boxed Long values are null when the key is absent.
     */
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
