/*
 * Holds one shopping-cart line as Gson maps it from a JSON object, with each field bound to the
 * JSON key named in its @SerializedName annotation, and exposes every value through a plain getter
 * and setter pair. Gson reads and writes the fields directly by reflection, so the annotation
 * strings, not the field or accessor names, fix the wire format. The class keeps no shared state
 * and needs no call order: values land in the fields during deserialization or through setters and
 * come back unchanged from the getters. Apart from the int count, every field is a reference type,
 * so a key that is absent or null in the JSON leaves it null.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson creates instances through the implicit no-argument one; no
 * field has an initializer, so each starts as null, or 0 for the count, until Gson or a setter
 * fills it.
 */
public class CartItem {

    /**
     * Fields typed Object, such as this one, take whatever JSON shape arrives: with Gson's default
     * settings a number becomes a Double, a string a String, an object a Map and an array a List,
     * so callers must check the runtime type before casting.
     */
    @SerializedName("ApplicationType")
    private Object mApplicationType;
    @SerializedName("ApplicationVersion")
    private Object mApplicationVersion;
    /**
     * String fields are stored as received; Gson also accepts a JSON number or boolean here and
     * keeps its text, so a value of 12 reads back as the string "12".
     */
    @SerializedName("CartItemColorTag")
    private String mCartItemColorTag;
    @SerializedName("CartItemEnTitle")
    private Object mCartItemEnTitle;
    @SerializedName("CartItemFaTitle")
    private Object mCartItemFaTitle;
    /**
     * Boolean keys are boxed, so an absent key yields null rather than false; Gson's Boolean
     * reader also accepts a JSON string and parses it with Boolean.parseBoolean, so "TRUE" in any
     * letter case gives true and any other text gives false.
     */
    @SerializedName("CartItemIsGift")
    private Boolean mCartItemIsGift;
    @SerializedName("CartItemSizeTag")
    private String mCartItemSizeTag;
    @SerializedName("CartItemWarrantyTag")
    private String mCartItemWarrantyTag;
    @SerializedName("CheckProductIsActive")
    private Boolean mCheckProductIsActive;
    @SerializedName("ColorCode")
    private String mColorCode;
    /**
     * Long fields reject a JSON number with a fractional part or one beyond the 64-bit range, and
     * Gson then fails the whole parse with a JsonSyntaxException; a quoted whole number such as
     * "42" is accepted and stored as 42.
     */
    @SerializedName("ColorId")
    private Long mColorId;
    @SerializedName("ColorTitle")
    private String mColorTitle;
    @SerializedName("ConverttoMessageDesc")
    private String mConverttoMessageDesc;
    @SerializedName("ConverttoMessageTitle")
    private String mConverttoMessageTitle;
    @SerializedName("CostType")
    private Long mCostType;
    /**
     * The only primitive field: a missing Count key leaves it at 0, and a JSON null is skipped
     * rather than clearing it, so a missing count cannot be told from an explicit zero; a number
     * outside the int range fails the parse.
     */
    @SerializedName("Count")
    private int mCount;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("DigibonUsed")
    private Long mDigibonUsed;
    @SerializedName("DigibonUsedAmount")
    private Long mDigibonUsedAmount;
    @SerializedName("Discount")
    private Long mDiscount;
    @SerializedName("DiscountType")
    private Long mDiscountType;
    @SerializedName("DiscountWithoutVoucher")
    private Long mDiscountWithoutVoucher;
    @SerializedName("EnTitle")
    private String mEnTitle;
    @SerializedName("FaTitle")
    private String mFaTitle;
    /**
     * The JSON key itself starts with Get, which is why the accessors below read
     * getGetCartItemCount and setGetCartItemCount; Gson binds through the annotation, so the
     * accessor names play no part in parsing.
     */
    @SerializedName("GetCartItemCount")
    private Long mGetCartItemCount;
    @SerializedName("GetLastItemOfList")
    private String mGetLastItemOfList;
    /**
     * Compare two ids with equals, because == on Long objects compares references and only matches
     * by value for autoboxed numbers in the cached range from -128 to 127; for example two ids of
     * 500 can be unequal under ==.
     */
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImagePath")
    private String mImagePath;
    @SerializedName("IsAuction")
    private Boolean mIsAuction;
    @SerializedName("IsGift")
    private Boolean mIsGift;
    @SerializedName("IsIncredibleOffer")
    private Boolean mIsIncredibleOffer;
    @SerializedName("IsPatna")
    private Boolean mIsPatna;
    @SerializedName("IsPreSale")
    private Boolean mIsPreSale;
    @SerializedName("IsProductBundle")
    private Boolean mIsProductBundle;
    @SerializedName("IsProductConfig")
    private Boolean mIsProductConfig;
    @SerializedName("IsReceivedDigibon")
    private Boolean mIsReceivedDigibon;
    @SerializedName("IsSecretDeal")
    private Boolean mIsSecretDeal;
    @SerializedName("IsService")
    private Boolean mIsService;
    @SerializedName("IsUsableDigibon")
    private Boolean mIsUsableDigibon;
    @SerializedName("IsUserBundle")
    private Boolean mIsUserBundle;
    @SerializedName("ItemCount")
    private Object mItemCount;
    @SerializedName("ItemDiscount")
    private Long mItemDiscount;
    @SerializedName("ItemId")
    private Long mItemId;
    @SerializedName("ItemIsChangeCount")
    private Boolean mItemIsChangeCount;
    @SerializedName("ItemMaxCount")
    private Long mItemMaxCount;
    /**
     * The nested JSON object under this key goes through Gson's reflective mapping of the
     * ItemMetaData type; when the key is absent or null the field stays null.
     */
    @SerializedName("ItemMetaData")
    private ItemMetaData mItemMetaData;
    @SerializedName("ItemOSMDiscountAmount")
    private Long mItemOSMDiscountAmount;
    @SerializedName("ItemType")
    private Long mItemType;
    @SerializedName("ManagerDiscount")
    private Long mManagerDiscount;
    @SerializedName("OSMDiscountAmount")
    private Long mOSMDiscountAmount;
    @SerializedName("OSMPrepayedAmount")
    private Object mOSMPrepayedAmount;
    @SerializedName("OrderQuantityLimit")
    private Long mOrderQuantityLimit;
    @SerializedName("ParentItemId")
    private Long mParentItemId;
    @SerializedName("Payable")
    private Long mPayable;
    @SerializedName("PriceId")
    private Long mPriceId;
    /**
     * Kept as text although the other ids are Long, so a numeric JSON value arrives here as its
     * string form and must be parsed by the caller before any arithmetic.
     */
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("ProductWarrantyWikiId")
    private Object mProductWarrantyWikiId;
    /**
     * The date-time value is kept as the raw JSON string; nothing here parses or checks its
     * format, so any date handling is left to the reader.
     */
    @SerializedName("RegDatetime")
    private String mRegDatetime;
    @SerializedName("Row")
    private Long mRow;
    @SerializedName("SaleUnitPrice")
    private Long mSaleUnitPrice;
    @SerializedName("SellerId")
    private Object mSellerId;
    @SerializedName("SellerTitle")
    private Object mSellerTitle;
    @SerializedName("Service")
    private Object mService;
    @SerializedName("ShowMessage")
    private String mShowMessage;
    @SerializedName("SizeId")
    private Long mSizeId;
    @SerializedName("SizeTitle")
    private String mSizeTitle;
    @SerializedName("TotalAmount")
    private Long mTotalAmount;
    @SerializedName("TotalCost")
    private Long mTotalCost;
    @SerializedName("TotalDigibonReceived")
    private Long mTotalDigibonReceived;
    @SerializedName("TotalDigibonUsable")
    private Long mTotalDigibonUsable;
    @SerializedName("TotalDigibonUsableAmount")
    private Long mTotalDigibonUsableAmount;
    @SerializedName("TotalDiscountList")
    private Object mTotalDiscountList;
    @SerializedName("TotalPrice")
    private Long mTotalPrice;
    @SerializedName("TotalSaleAmount")
    private Long mTotalSaleAmount;
    @SerializedName("TotalSaleAmountPerUnit")
    private Long mTotalSaleAmountPerUnit;
    @SerializedName("TotalSaleAmountWithoutVoucher")
    private Long mTotalSaleAmountWithoutVoucher;
    @SerializedName("TotalSalePrice")
    private Long mTotalSalePrice;
    @SerializedName("UnitCost")
    private Long mUnitCost;
    @SerializedName("UnitDigibonReceived")
    private Long mUnitDigibonReceived;
    @SerializedName("UnitDigibonUsable")
    private Long mUnitDigibonUsable;
    @SerializedName("UnitDigibonUsableAmount")
    private Long mUnitDigibonUsableAmount;
    @SerializedName("UnitDiscount")
    private Long mUnitDiscount;
    @SerializedName("UnitPrice")
    private Long mUnitPrice;
    @SerializedName("UnitPriceString")
    private String mUnitPriceString;
    @SerializedName("UseDigibon")
    private Boolean mUseDigibon;
    @SerializedName("Vat")
    private Long mVat;
    @SerializedName("VoucherDiscount")
    private Long mVoucherDiscount;
    @SerializedName("WarrantyId")
    private Long mWarrantyId;
    @SerializedName("WarrantyTitle")
    private String mWarrantyTitle;

    /**
     * Returns the same instance Gson stored, so changing a returned Map or List changes this
     * item's state as well.
     */
    public Object getApplicationType() {
        return mApplicationType;
    }

    /**
     * Accepts any object; when the item is serialized with Gson the runtime type of what was
     * passed decides the JSON written, so a String gives a JSON string and a Long a JSON number.
     */
    public void setApplicationType(Object ApplicationType) {
        this.mApplicationType = ApplicationType;
    }

    public Object getApplicationVersion() {
        return mApplicationVersion;
    }

    public void setApplicationVersion(Object ApplicationVersion) {
        this.mApplicationVersion = ApplicationVersion;
    }

    public String getCartItemColorTag() {
        return mCartItemColorTag;
    }

    public void setCartItemColorTag(String CartItemColorTag) {
        this.mCartItemColorTag = CartItemColorTag;
    }

    public Object getCartItemEnTitle() {
        return mCartItemEnTitle;
    }

    public void setCartItemEnTitle(Object CartItemEnTitle) {
        this.mCartItemEnTitle = CartItemEnTitle;
    }

    public Object getCartItemFaTitle() {
        return mCartItemFaTitle;
    }

    public void setCartItemFaTitle(Object CartItemFaTitle) {
        this.mCartItemFaTitle = CartItemFaTitle;
    }

    /**
     * Unboxing the result directly, as in if (item.getCartItemIsGift()), throws
     * NullPointerException when the key was absent; Boolean.TRUE.equals(...) treats null as false
     * instead.
     */
    public Boolean getCartItemIsGift() {
        return mCartItemIsGift;
    }

    public void setCartItemIsGift(Boolean CartItemIsGift) {
        this.mCartItemIsGift = CartItemIsGift;
    }

    public String getCartItemSizeTag() {
        return mCartItemSizeTag;
    }

    public void setCartItemSizeTag(String CartItemSizeTag) {
        this.mCartItemSizeTag = CartItemSizeTag;
    }

    public String getCartItemWarrantyTag() {
        return mCartItemWarrantyTag;
    }

    public void setCartItemWarrantyTag(String CartItemWarrantyTag) {
        this.mCartItemWarrantyTag = CartItemWarrantyTag;
    }

    public Boolean getCheckProductIsActive() {
        return mCheckProductIsActive;
    }

    public void setCheckProductIsActive(Boolean CheckProductIsActive) {
        this.mCheckProductIsActive = CheckProductIsActive;
    }

    public String getColorCode() {
        return mColorCode;
    }

    public void setColorCode(String ColorCode) {
        this.mColorCode = ColorCode;
    }

    public Long getColorId() {
        return mColorId;
    }

    public void setColorId(Long ColorId) {
        this.mColorId = ColorId;
    }

    public String getColorTitle() {
        return mColorTitle;
    }

    public void setColorTitle(String ColorTitle) {
        this.mColorTitle = ColorTitle;
    }

    public String getConverttoMessageDesc() {
        return mConverttoMessageDesc;
    }

    public void setConverttoMessageDesc(String ConverttoMessageDesc) {
        this.mConverttoMessageDesc = ConverttoMessageDesc;
    }

    public String getConverttoMessageTitle() {
        return mConverttoMessageTitle;
    }

    public void setConverttoMessageTitle(String ConverttoMessageTitle) {
        this.mConverttoMessageTitle = ConverttoMessageTitle;
    }

    public Long getCostType() {
        return mCostType;
    }

    public void setCostType(Long CostType) {
        this.mCostType = CostType;
    }

    /**
     * Distinct from getItemCount, which returns the untyped ItemCount value; this one always
     * yields an int and never null.
     */
    public int getCount() {
        return mCount;
    }

    /**
     * Stores the value with no range check, zero and negatives included, and only changes this
     * object; nothing in this class sends the new count anywhere.
     */
    public void setCount(int Count) {
        this.mCount = Count;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String Description) {
        this.mDescription = Description;
    }

    public Long getDigibonUsed() {
        return mDigibonUsed;
    }

    public void setDigibonUsed(Long DigibonUsed) {
        this.mDigibonUsed = DigibonUsed;
    }

    public Long getDigibonUsedAmount() {
        return mDigibonUsedAmount;
    }

    public void setDigibonUsedAmount(Long DigibonUsedAmount) {
        this.mDigibonUsedAmount = DigibonUsedAmount;
    }

    public Long getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Long Discount) {
        this.mDiscount = Discount;
    }

    public Long getDiscountType() {
        return mDiscountType;
    }

    public void setDiscountType(Long DiscountType) {
        this.mDiscountType = DiscountType;
    }

    public Long getDiscountWithoutVoucher() {
        return mDiscountWithoutVoucher;
    }

    public void setDiscountWithoutVoucher(Long DiscountWithoutVoucher) {
        this.mDiscountWithoutVoucher = DiscountWithoutVoucher;
    }

    public String getEnTitle() {
        return mEnTitle;
    }

    public void setEnTitle(String EnTitle) {
        this.mEnTitle = EnTitle;
    }

    public String getFaTitle() {
        return mFaTitle;
    }

    public void setFaTitle(String FaTitle) {
        this.mFaTitle = FaTitle;
    }

    public Long getGetCartItemCount() {
        return mGetCartItemCount;
    }

    public void setGetCartItemCount(Long GetCartItemCount) {
        this.mGetCartItemCount = GetCartItemCount;
    }

    public String getGetLastItemOfList() {
        return mGetLastItemOfList;
    }

    public void setGetLastItemOfList(String GetLastItemOfList) {
        this.mGetLastItemOfList = GetLastItemOfList;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long Id) {
        this.mId = Id;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.mImagePath = ImagePath;
    }

    public Boolean getIsAuction() {
        return mIsAuction;
    }

    public void setIsAuction(Boolean IsAuction) {
        this.mIsAuction = IsAuction;
    }

    public Boolean getIsGift() {
        return mIsGift;
    }

    public void setIsGift(Boolean IsGift) {
        this.mIsGift = IsGift;
    }

    public Boolean getIsIncredibleOffer() {
        return mIsIncredibleOffer;
    }

    public void setIsIncredibleOffer(Boolean IsIncredibleOffer) {
        this.mIsIncredibleOffer = IsIncredibleOffer;
    }

    public Boolean getIsPatna() {
        return mIsPatna;
    }

    public void setIsPatna(Boolean IsPatna) {
        this.mIsPatna = IsPatna;
    }

    public Boolean getIsPreSale() {
        return mIsPreSale;
    }

    public void setIsPreSale(Boolean IsPreSale) {
        this.mIsPreSale = IsPreSale;
    }

    public Boolean getIsProductBundle() {
        return mIsProductBundle;
    }

    public void setIsProductBundle(Boolean IsProductBundle) {
        this.mIsProductBundle = IsProductBundle;
    }

    public Boolean getIsProductConfig() {
        return mIsProductConfig;
    }

    public void setIsProductConfig(Boolean IsProductConfig) {
        this.mIsProductConfig = IsProductConfig;
    }

    public Boolean getIsReceivedDigibon() {
        return mIsReceivedDigibon;
    }

    public void setIsReceivedDigibon(Boolean IsReceivedDigibon) {
        this.mIsReceivedDigibon = IsReceivedDigibon;
    }

    public Boolean getIsSecretDeal() {
        return mIsSecretDeal;
    }

    public void setIsSecretDeal(Boolean IsSecretDeal) {
        this.mIsSecretDeal = IsSecretDeal;
    }

    public Boolean getIsService() {
        return mIsService;
    }

    public void setIsService(Boolean IsService) {
        this.mIsService = IsService;
    }

    public Boolean getIsUsableDigibon() {
        return mIsUsableDigibon;
    }

    public void setIsUsableDigibon(Boolean IsUsableDigibon) {
        this.mIsUsableDigibon = IsUsableDigibon;
    }

    public Boolean getIsUserBundle() {
        return mIsUserBundle;
    }

    public void setIsUserBundle(Boolean IsUserBundle) {
        this.mIsUserBundle = IsUserBundle;
    }

    /**
     * Typed Object unlike getCount, so under Gson's default settings a numeric ItemCount comes
     * back as a Double: a JSON 3 reads back as 3.0, and a cast to Integer throws
     * ClassCastException.
     */
    public Object getItemCount() {
        return mItemCount;
    }

    public void setItemCount(Object ItemCount) {
        this.mItemCount = ItemCount;
    }

    public Long getItemDiscount() {
        return mItemDiscount;
    }

    public void setItemDiscount(Long ItemDiscount) {
        this.mItemDiscount = ItemDiscount;
    }

    public Long getItemId() {
        return mItemId;
    }

    public void setItemId(Long ItemId) {
        this.mItemId = ItemId;
    }

    public Boolean getItemIsChangeCount() {
        return mItemIsChangeCount;
    }

    public void setItemIsChangeCount(Boolean ItemIsChangeCount) {
        this.mItemIsChangeCount = ItemIsChangeCount;
    }

    public Long getItemMaxCount() {
        return mItemMaxCount;
    }

    public void setItemMaxCount(Long ItemMaxCount) {
        this.mItemMaxCount = ItemMaxCount;
    }

    /**
     * Returns the nested ItemMetaData by reference; it is null when the response lacked that key.
     */
    public ItemMetaData getItemMetaData() {
        return mItemMetaData;
    }

    /**
     * Replaces the reference wholesale; passing null clears the nested data, and Gson's default
     * serialization then omits the ItemMetaData key.
     */
    public void setItemMetaData(ItemMetaData ItemMetaData) {
        this.mItemMetaData = ItemMetaData;
    }

    public Long getItemOSMDiscountAmount() {
        return mItemOSMDiscountAmount;
    }

    public void setItemOSMDiscountAmount(Long ItemOSMDiscountAmount) {
        this.mItemOSMDiscountAmount = ItemOSMDiscountAmount;
    }

    public Long getItemType() {
        return mItemType;
    }

    public void setItemType(Long ItemType) {
        this.mItemType = ItemType;
    }

    public Long getManagerDiscount() {
        return mManagerDiscount;
    }

    public void setManagerDiscount(Long ManagerDiscount) {
        this.mManagerDiscount = ManagerDiscount;
    }

    public Long getOSMDiscountAmount() {
        return mOSMDiscountAmount;
    }

    public void setOSMDiscountAmount(Long OSMDiscountAmount) {
        this.mOSMDiscountAmount = OSMDiscountAmount;
    }

    /**
     * Typed Object even though the neighbouring OSM amounts are Long, so a JSON number read here
     * is a Double, not a Long.
     */
    public Object getOSMPrepayedAmount() {
        return mOSMPrepayedAmount;
    }

    public void setOSMPrepayedAmount(Object OSMPrepayedAmount) {
        this.mOSMPrepayedAmount = OSMPrepayedAmount;
    }

    public Long getOrderQuantityLimit() {
        return mOrderQuantityLimit;
    }

    public void setOrderQuantityLimit(Long OrderQuantityLimit) {
        this.mOrderQuantityLimit = OrderQuantityLimit;
    }

    public Long getParentItemId() {
        return mParentItemId;
    }

    public void setParentItemId(Long ParentItemId) {
        this.mParentItemId = ParentItemId;
    }

    /**
     * Returns the Payable value as received; nothing in this class derives it from the price,
     * discount or voucher fields, so it only changes through the JSON or setPayable.
     */
    public Long getPayable() {
        return mPayable;
    }

    public void setPayable(Long Payable) {
        this.mPayable = Payable;
    }

    public Long getPriceId() {
        return mPriceId;
    }

    public void setPriceId(Long PriceId) {
        this.mPriceId = PriceId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String ProductId) {
        this.mProductId = ProductId;
    }

    public Object getProductWarrantyWikiId() {
        return mProductWarrantyWikiId;
    }

    public void setProductWarrantyWikiId(Object ProductWarrantyWikiId) {
        this.mProductWarrantyWikiId = ProductWarrantyWikiId;
    }

    public String getRegDatetime() {
        return mRegDatetime;
    }

    public void setRegDatetime(String RegDatetime) {
        this.mRegDatetime = RegDatetime;
    }

    public Long getRow() {
        return mRow;
    }

    public void setRow(Long Row) {
        this.mRow = Row;
    }

    public Long getSaleUnitPrice() {
        return mSaleUnitPrice;
    }

    public void setSaleUnitPrice(Long SaleUnitPrice) {
        this.mSaleUnitPrice = SaleUnitPrice;
    }

    public Object getSellerId() {
        return mSellerId;
    }

    public void setSellerId(Object SellerId) {
        this.mSellerId = SellerId;
    }

    public Object getSellerTitle() {
        return mSellerTitle;
    }

    public void setSellerTitle(Object SellerTitle) {
        this.mSellerTitle = SellerTitle;
    }

    public Object getService() {
        return mService;
    }

    public void setService(Object Service) {
        this.mService = Service;
    }

    public String getShowMessage() {
        return mShowMessage;
    }

    public void setShowMessage(String ShowMessage) {
        this.mShowMessage = ShowMessage;
    }

    public Long getSizeId() {
        return mSizeId;
    }

    public void setSizeId(Long SizeId) {
        this.mSizeId = SizeId;
    }

    public String getSizeTitle() {
        return mSizeTitle;
    }

    public void setSizeTitle(String SizeTitle) {
        this.mSizeTitle = SizeTitle;
    }

    public Long getTotalAmount() {
        return mTotalAmount;
    }

    public void setTotalAmount(Long TotalAmount) {
        this.mTotalAmount = TotalAmount;
    }

    public Long getTotalCost() {
        return mTotalCost;
    }

    public void setTotalCost(Long TotalCost) {
        this.mTotalCost = TotalCost;
    }

    public Long getTotalDigibonReceived() {
        return mTotalDigibonReceived;
    }

    public void setTotalDigibonReceived(Long TotalDigibonReceived) {
        this.mTotalDigibonReceived = TotalDigibonReceived;
    }

    public Long getTotalDigibonUsable() {
        return mTotalDigibonUsable;
    }

    public void setTotalDigibonUsable(Long TotalDigibonUsable) {
        this.mTotalDigibonUsable = TotalDigibonUsable;
    }

    public Long getTotalDigibonUsableAmount() {
        return mTotalDigibonUsableAmount;
    }

    public void setTotalDigibonUsableAmount(Long TotalDigibonUsableAmount) {
        this.mTotalDigibonUsableAmount = TotalDigibonUsableAmount;
    }

    /**
     * Under Gson's default settings a JSON array here arrives as a List and a JSON object as a
     * Map; check with instanceof before use.
     */
    public Object getTotalDiscountList() {
        return mTotalDiscountList;
    }

    public void setTotalDiscountList(Object TotalDiscountList) {
        this.mTotalDiscountList = TotalDiscountList;
    }

    public Long getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(Long TotalPrice) {
        this.mTotalPrice = TotalPrice;
    }

    public Long getTotalSaleAmount() {
        return mTotalSaleAmount;
    }

    public void setTotalSaleAmount(Long TotalSaleAmount) {
        this.mTotalSaleAmount = TotalSaleAmount;
    }

    public Long getTotalSaleAmountPerUnit() {
        return mTotalSaleAmountPerUnit;
    }

    public void setTotalSaleAmountPerUnit(Long TotalSaleAmountPerUnit) {
        this.mTotalSaleAmountPerUnit = TotalSaleAmountPerUnit;
    }

    public Long getTotalSaleAmountWithoutVoucher() {
        return mTotalSaleAmountWithoutVoucher;
    }

    public void setTotalSaleAmountWithoutVoucher(Long TotalSaleAmountWithoutVoucher) {
        this.mTotalSaleAmountWithoutVoucher = TotalSaleAmountWithoutVoucher;
    }

    public Long getTotalSalePrice() {
        return mTotalSalePrice;
    }

    public void setTotalSalePrice(Long TotalSalePrice) {
        this.mTotalSalePrice = TotalSalePrice;
    }

    public Long getUnitCost() {
        return mUnitCost;
    }

    public void setUnitCost(Long UnitCost) {
        this.mUnitCost = UnitCost;
    }

    public Long getUnitDigibonReceived() {
        return mUnitDigibonReceived;
    }

    public void setUnitDigibonReceived(Long UnitDigibonReceived) {
        this.mUnitDigibonReceived = UnitDigibonReceived;
    }

    public Long getUnitDigibonUsable() {
        return mUnitDigibonUsable;
    }

    public void setUnitDigibonUsable(Long UnitDigibonUsable) {
        this.mUnitDigibonUsable = UnitDigibonUsable;
    }

    public Long getUnitDigibonUsableAmount() {
        return mUnitDigibonUsableAmount;
    }

    public void setUnitDigibonUsableAmount(Long UnitDigibonUsableAmount) {
        this.mUnitDigibonUsableAmount = UnitDigibonUsableAmount;
    }

    public Long getUnitDiscount() {
        return mUnitDiscount;
    }

    public void setUnitDiscount(Long UnitDiscount) {
        this.mUnitDiscount = UnitDiscount;
    }

    public Long getUnitPrice() {
        return mUnitPrice;
    }

    /**
     * Every unit and total amount is stored on its own and no getter computes one from another, so
     * after setUnitPrice or setCount the totals keep their old values until they are set too.
     */
    public void setUnitPrice(Long UnitPrice) {
        this.mUnitPrice = UnitPrice;
    }

    /**
     * The text form of the unit price as sent; it is not kept in step with getUnitPrice, so the
     * two can disagree after setUnitPrice.
     */
    public String getUnitPriceString() {
        return mUnitPriceString;
    }

    public void setUnitPriceString(String UnitPriceString) {
        this.mUnitPriceString = UnitPriceString;
    }

    /**
     * A null here means the key was missing, which differs from an explicit false once the item is
     * serialized again, since Gson drops null fields by default but writes false.
     */
    public Boolean getUseDigibon() {
        return mUseDigibon;
    }

    public void setUseDigibon(Boolean UseDigibon) {
        this.mUseDigibon = UseDigibon;
    }

    public Long getVat() {
        return mVat;
    }

    public void setVat(Long Vat) {
        this.mVat = Vat;
    }

    public Long getVoucherDiscount() {
        return mVoucherDiscount;
    }

    public void setVoucherDiscount(Long VoucherDiscount) {
        this.mVoucherDiscount = VoucherDiscount;
    }

    public Long getWarrantyId() {
        return mWarrantyId;
    }

    public void setWarrantyId(Long WarrantyId) {
        this.mWarrantyId = WarrantyId;
    }

    public String getWarrantyTitle() {
        return mWarrantyTitle;
    }

    /**
     * Like every setter in this class it assigns the field directly, with no validation or
     * notification.
     */
    public void setWarrantyTitle(String WarrantyTitle) {
        this.mWarrantyTitle = WarrantyTitle;
    }

}
