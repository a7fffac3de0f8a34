/*
 * Plain holder of price strings, configuration id and status for a product; unlike
 * ProductDetailsViewModel, its getters return stored values unformatted.
 */
package com.draberix.pdp.viewmodel;

public class ProductDetailsPriceViewModel {

    private String primaryPrice;

    private String discountPrice;

    private String configId;

    /**
     * Defaults to 0, and unlike ProductDetailsViewModel, nothing here maps it to a label.
     */
    private int exitStatus;

    /**
     * Defaults to null, whereas ProductDetailsViewModel starts its analyticPrice at "0".
     */
    private String analyticPrice;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public int getExitStatus() {
        return exitStatus;
    }

    public void setExitStatus(int exitStatus) {
        this.exitStatus = exitStatus;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getAnalyticPrice() {
        return analyticPrice;
    }

    public void setAnalyticPrice(String analyticPrice) {
        this.analyticPrice = analyticPrice;
    }
}
