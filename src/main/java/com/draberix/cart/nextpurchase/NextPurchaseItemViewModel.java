/*
 * Holds one next-purchase item as Gson parses it from the server's JSON, along with two flags that
 * track pending add-to-cart and delete requests for its row. Annotated fields are read from the
 * capitalised JSON keys, while the other fields are matched by their Java names under Gson's
 * default naming.
 */
package com.draberix.cart.nextpurchase;

import com.google.gson.annotations.SerializedName;

public class NextPurchaseItemViewModel {
    @SerializedName("ProductId")
    private String ProductId;
    @SerializedName("BrandTitle")
    private String brandTitle;
    @SerializedName("ProductName")
    private String productName;
    @SerializedName("ImagePath")
    private String ImagePath;
    @SerializedName("SizeTitle")
    private String SizeTitle;
    @SerializedName("ColorTitle")
    private String ColorTitle;
    @SerializedName("ItemCount")
    private String ItemCount;
    @SerializedName("UnitPrice")
    private String unitPrice;
    /**
     * The total price stays a string: the adapter compares it as text against the zero strings and
     * passes it to PriceConverter for display.
     */
    @SerializedName("TotalPrice")
    private String totalPrice;
    @SerializedName("ItemMaxCount")
    private int itemMaxCount;
    /**
     * ItemId is numeric while SizeId is a string; the fragment passes both to the presenter
     * through String.valueOf.
     */
    @SerializedName("ItemId")
    private int ItemId;

    /**
     * Without an annotation, this field is read from a JSON key named analyticPrice if there is
     * one.
     */
    private String analyticPrice;

    @SerializedName("SizeId")
    private String SizeId;

    /**
     * Without an annotation, this field is read from a key spelled "status"; the adapter treats
     * "Unavailable" in any case as an item that cannot be bought.
     */
    private String status;

    /**
     * These flags are client-side state: the adapter sets them to true when a row's add or delete
     * control is tapped, and reads them on each bind to show progress.
     */
    private boolean isWaitingForAddToCart;
    private boolean isWaitingForDelete = false;


    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.ImagePath = ImagePath;
    }

    public String getSizeTitle() {
        return SizeTitle;
    }

    public void setSizeTitle(String SizeTitle) {
        this.SizeTitle = SizeTitle;
    }

    public String getColorTitle() {
        return ColorTitle;
    }

    public void setColorTitle(String ColorTitle) {
        this.ColorTitle = ColorTitle;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String ItemCount) {
        this.ItemCount = ItemCount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getItemMaxCount() {
        return itemMaxCount;
    }

    public void setItemMaxCount(int itemMaxCount) {
        this.itemMaxCount = itemMaxCount;
    }

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public String getSizeId() {
        return SizeId;
    }

    public void setSizeId(String sizeId) {
        SizeId = sizeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isWaitingForAddToCart() {
        return isWaitingForAddToCart;
    }

    public void setWaitingForAddToCart(boolean waitingForAddToCart) {
        isWaitingForAddToCart = waitingForAddToCart;
    }

    public boolean isWaitingForDelete() {
        return isWaitingForDelete;
    }

    public void setWaitingForDelete(boolean waitingForDelete) {
        isWaitingForDelete = waitingForDelete;
    }

    public String getAnalyticPrice() {
        return analyticPrice;
    }

    public void setAnalyticPrice(String analyticPrice) {
        this.analyticPrice = analyticPrice;
    }
}
