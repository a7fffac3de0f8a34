/*
 * Holds one cart line for display: product identity and titles, an image path, size and colour,
 * quantity with its upper limit, two prices, a gift flag, a per-item message, a list of discounts
 * and three pending-operation flags. MainCartMapper creates one of these for each server CartItem.
 * It fills the item through the setters and appends discounts to the list that
 * getDiscountViewModels returns. The class has no logic of its own, and every accessor reads or
 * writes exactly one field.
 */
package com.draberix.cart.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class CartItemViewModel {
    /**
     * Upper bound for ItemCount, copied from the server item; nothing in this class compares
     * ItemCount against it, so code that changes the count has to respect the limit itself.
     */
    private int itemMaxCount;
    private String ItemId;
    private String ProductId;
    private String brandTitle;
    private String productName;
    private String ImagePath;
    private String SizeTitle;
    private String ColorTitle;
    private int ItemCount;
    /**
     * Boxed prices that stay null until set; the mapper stores the server's sale unit price and
     * payable amount each multiplied by ten, so a unit price of 1250 arrives here as 12500.
     */
    private Long unitPrice;
    private Long totalPrice;
    private int SizeId;
    /**
     * These plain flags have no behaviour in this class; callers set and clear them independently
     * of one another.
     */
    private boolean isWaitingForChangeItemCount;
    private boolean isWaitingForAddToNextPurchaseList;
    private boolean isWaitingForDelete;
    private String message;
    //discounts
    private List<DiscountViewModel> discountViewModels = new ArrayList<>();

    /**
     * Copied from the server item's gift flag by the mapper; as a primitive it is false until set.
     */
    private boolean isGift;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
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

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getSizeTitle() {
        return SizeTitle;
    }

    public void setSizeTitle(String sizeTitle) {
        SizeTitle = sizeTitle;
    }

    public String getColorTitle() {
        return ColorTitle;
    }

    public void setColorTitle(String colorTitle) {
        ColorTitle = colorTitle;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public void setItemCount(int itemCount) {
        ItemCount = itemCount;
    }

    public Long getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getItemMaxCount() {
        return itemMaxCount;
    }

    public void setItemMaxCount(int itemMaxCount) {
        this.itemMaxCount = itemMaxCount;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public int getSizeId() {
        return SizeId;
    }

    public void setSizeId(int sizeId) {
        SizeId = sizeId;
    }

    public boolean isWaitingForChangeItemCount() {
        return isWaitingForChangeItemCount;
    }

    public void setWaitingForChangeItemCount(boolean waitingForChangeItemCount) {
        isWaitingForChangeItemCount = waitingForChangeItemCount;
    }

    public boolean isWaitingForAddToNextPurchaseList() {
        return isWaitingForAddToNextPurchaseList;
    }

    public void setWaitingForAddToNextPurchaseList(boolean waitingForAddToNextPurchaseList) {
        isWaitingForAddToNextPurchaseList = waitingForAddToNextPurchaseList;
    }

    public boolean isWaitingForDelete() {
        return isWaitingForDelete;
    }

    public void setWaitingForDelete(boolean waitingForDelete) {
        isWaitingForDelete = waitingForDelete;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself rather than a copy, so the mapper's add calls change this
     * item directly. Because the field starts as an empty list, an item with no server discounts
     * reports an empty list rather than null, unless setDiscountViewModels has replaced it.
     */
    public List<DiscountViewModel> getDiscountViewModels() {
        return discountViewModels;
    }

    /**
     * Replaces the list reference outright; passing null makes later getDiscountViewModels calls
     * return null.
     */
    public void setDiscountViewModels(List<DiscountViewModel> discountViewModels) {
        this.discountViewModels = discountViewModels;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }
}
