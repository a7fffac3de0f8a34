/*
 * A Gson model for a configs reply that extends BaseViewModel and adds an IsOsm flag, one
 * PriceInfo object and a list of ProductSize entries, each bound by @SerializedName to its JSON
 * key.
 */
package com.draberix.pdp.data;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllConfigsResponse extends BaseViewModel {

    /**
     * Boxed Boolean, so a missing IsOsm stays null and unboxing it in a condition throws.
     */
    @SerializedName("IsOsm")
    private Boolean mIsOsm;
    @SerializedName("PriceInfo")
    private PriceInfo mPriceInfo;
    /**
     * Stays null when ProductSizes is absent, so check it before iterating.
     */
    @SerializedName("ProductSizes")
    private List<ProductSize> mProductSizes = null;

    public Boolean getIsOsm() {
        return mIsOsm;
    }

    public void setIsOsm(Boolean isOsm) {
        this.mIsOsm = isOsm;
    }

    public PriceInfo getPriceInfo() {
        return mPriceInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.mPriceInfo = priceInfo;
    }

    public List<ProductSize> getProductSizes() {
        return mProductSizes;
    }

    public void setProductSizes(List<ProductSize> productSizes) {
        this.mProductSizes = productSizes;
    }

}
