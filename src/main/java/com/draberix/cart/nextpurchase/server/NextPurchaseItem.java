/*
 * Holds one next-purchase entry as the server sends it, filled by Gson from JSON keys named in
 * @SerializedName. NextPurchaseMapper reads only part of it: ProductId, FaTitle, Price, Payable,
 * ImagePath, Id, ProductSize and Status. The other fields are kept but not used in the shown code.
 * Every accessor is a plain getter or setter with no checks.
 */
package com.draberix.cart.nextpurchase.server;

import com.google.gson.annotations.SerializedName;

public class NextPurchaseItem {

    /**
     * Declared as Object, so Gson stores whatever JSON value arrives here, such as null, a String,
     * a Double, a List or a Map.
     */
    @SerializedName("Description")
    private Object mDescription;
    /**
     * Also untyped; the string form comes separately in DiscountStr.
     */
    @SerializedName("Discount")
    private Object mDiscount;
    @SerializedName("DiscountStr")
    private String mDiscountStr;
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EnTitle")
    private String mEnTitle;
    /**
     * Used by the mapper as the product name shown in the cart.
     */
    @SerializedName("FaTitle")
    private String mFaTitle;
    @SerializedName("FavoriteFolderId")
    private Long mFavoriteFolderId;
    /**
     * A primitive int, so a missing or null JSON value leaves it at 0; it becomes the item id used
     * for deletion.
     */
    @SerializedName("Id")
    private int mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("ItemType")
    private Long mItemType;
    /**
     * Kept as text with comma grouping; the mapper uses it both as the total price and, with
     * commas removed, as the analytics price.
     */
    @SerializedName("Payable")
    private String mPayable;
    @SerializedName("Price")
    private String mPrice;
    @SerializedName("ProductConfigId")
    private Long mProductConfigId;
    /**
     * A String, unlike the numeric ids, and passed on as-is when the item is added to the cart.
     */
    @SerializedName("ProductId")
    private String mProductId;
    /**
     * The mapper copies this one value into both the size title and the size id.
     */
    @SerializedName("ProductSize")
    private String mProductSize;
    /**
     * Boxed Long fields such as this one stay null when the key is absent, unlike the int Id.
     */
    @SerializedName("Rate")
    private Long mRate;
    @SerializedName("RegDateTime")
    private String mRegDateTime;
    /**
     * Passed unchanged to the view model; its possible values are not checked here.
     */
    @SerializedName("Status")
    private String mStatus;
    @SerializedName("UserId")
    private Long mUserId;

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(Object description) {
        mDescription = description;
    }

    public Object getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Object discount) {
        mDiscount = discount;
    }

    public String getDiscountStr() {
        return mDiscountStr;
    }

    public void setDiscountStr(String discountStr) {
        mDiscountStr = discountStr;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String editDateTime) {
        mEditDateTime = editDateTime;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(String enTitle) {
        mEnTitle = enTitle;
    }

    public String getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(String faTitle) {
        mFaTitle = faTitle;
    }

    public Long getFavoriteFolderId() {
        return mFavoriteFolderId;
    }

    public void setFavoriteFolderId(Long favoriteFolderId) {
        mFavoriteFolderId = favoriteFolderId;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public Long getItemType() {
        return mItemType;
    }

    public void setItemType(Long itemType) {
        mItemType = itemType;
    }

    public String getPayable() {
        return mPayable;
    }

    public void setPayable(String payable) {
        mPayable = payable;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public Long getProductConfigId() {
        return mProductConfigId;
    }

    public void setProductConfigId(Long productConfigId) {
        mProductConfigId = productConfigId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getProductSize() {
        return mProductSize;
    }

    public void setProductSize(String productSize) {
        mProductSize = productSize;
    }

    public Long getRate() {
        return mRate;
    }

    public void setRate(Long rate) {
        mRate = rate;
    }

    public String getRegDateTime() {
        return mRegDateTime;
    }

    public void setRegDateTime(String regDateTime) {
        mRegDateTime = regDateTime;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

}
