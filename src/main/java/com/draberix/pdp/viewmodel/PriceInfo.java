/*
 * Plain holder of the primary, discounted and osm discount price strings for one size and
 * configuration; ProductDetailsViewModel keeps a list of these.
 */
package com.draberix.pdp.viewmodel;

public class PriceInfo {

    /**
     * Ids are numeric here, while ProductDetailsViewModel stores sizeId and configId as strings,
     * so matching the two needs a conversion.
     */
    private long sizeId;

    private long configId;

    private String primaryPrice;

    private String discountedPrice;

    private String osmDiscount;

    public long getSizeId() {
        return sizeId;
    }

    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }

    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getOsmDiscount() {
        return osmDiscount;
    }

    public void setOsmDiscount(String osmDiscount) {
        this.osmDiscount = osmDiscount;
    }
}
