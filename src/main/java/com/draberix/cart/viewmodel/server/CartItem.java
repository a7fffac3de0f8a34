package com.draberix.cart.viewmodel.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one cart item as the server sends it. Each field is bound to a JSON key by its
 * SerializedName string, not by the Java field name. A Java field can be renamed freely, but the
 * annotation string must match the server key exactly, including case. Otherwise the field
 * silently keeps its default value. JSON keys that no field names are skipped during parsing.
 */
public class CartItem {

    /**
     * Unlike every other field this one has no m prefix, and its accessors sit at the end of the
     * class. Binding still works because Gson takes the key from the annotation.
     */
    @SerializedName("BrandTitle")
    private String brandTitle;
    /**
     * Fields typed Object take whatever JSON shape arrives. Gson turns a string into String,
     * true/false into Boolean, an object into a map, an array into a list, and any number into
     * Double. A value sent as 5 therefore reads back as 5.0, so callers must check the runtime
     * type before casting.
     */
    @SerializedName("ApplicationType")
    private Object mApplicationType;
    @SerializedName("ApplicationVersion")
    private Object mApplicationVersion;
    @SerializedName("CartItemColorTag")
    private String mCartItemColorTag;
    @SerializedName("CartItemEnTitle")
    private Object mCartItemEnTitle;
    @SerializedName("CartItemFaTitle")
    private Object mCartItemFaTitle;
    /**
     * Boxed Boolean flags stay null when the key is missing or sent as null. Unboxing one
     * directly, as in if (item.getCartItemIsGift()), then throws NullPointerException.
     * Boolean.TRUE.equals(...) treats null as false.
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
    @SerializedName("ColorId")
    private Long mColorId;
    @SerializedName("ColorTitle")
    private String mColorTitle;
    @SerializedName("ConverttoMessageDesc")
    private String mConverttoMessageDesc;
    @SerializedName("ConverttoMessageTitle")
    private String mConverttoMessageTitle;
    /**
     * Boxed Long fields are null when the key is absent or null, and unboxing them then throws. A
     * JSON number with a fraction, such as 12.5, or one beyond 9223372036854775807 fails the parse
     * rather than being rounded or clipped.
     */
    @SerializedName("CostType")
    private Long mCostType;
    /**
     * This is a primitive int, so a missing key and an explicit JSON null both leave it at 0,
     * because Gson never assigns null to a primitive field. A real count of 0 therefore looks the
     * same as an absent one. A number outside the int range, such as 3000000000, or one with a
     * fraction, such as 1.5, fails the whole parse with a JsonSyntaxException.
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
     * This is filled from its own key, separate from Count and ItemCount. None of the three is
     * derived from another here, so they can disagree if the server sends different values.
     */
    @SerializedName("GetCartItemCount")
    private Long mGetCartItemCount;
    @SerializedName("GetLastItemOfList")
    private String mGetLastItemOfList;
    /**
     * Id is a nullable Long, while ItemId is a primitive int that reads 0 when absent. They are
     * filled from separate keys and nothing in this class relates one to the other.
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
    /**
     * Unlike Count, this is Object, so a count sent as 2 comes back as the Double 2.0. ((Number)
     * value).intValue() yields 2, but a cast to Integer throws ClassCastException.
     */
    @SerializedName("ItemCount")
    private Object mItemCount;
    @SerializedName("ItemDiscount")
    private Long mItemDiscount;
    /**
     * This is a primitive int, unlike the Long Id above. Absent or null reads as 0, so 0 here
     * cannot be told apart from a missing ItemId. The same range limit as Count applies.
     */
    @SerializedName("ItemId")
    private int mItemId;
    @SerializedName("ItemIsChangeCount")
    private Boolean mItemIsChangeCount;
    /**
     * This is a primitive int defaulting to 0 when the key is missing. A missing maximum therefore
     * reads the same as a real maximum of zero, and any limit built on it would allow no items.
     */
    @SerializedName("ItemMaxCount")
    private int mItemMaxCount;
    /**
     * This is null when the key is absent or sent as null, so callers must check it before reading
     * nested values.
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
    /**
     * Unlike the neighbouring Long amounts, this is Object, so a numeric value arrives as a
     * Double. For example, 1500 reads back as 1500.0, not as a Long.
     */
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
     * This is declared as String even though the key names an id. Gson also accepts a bare JSON
     * number here and stores its literal text, so both "123" and 123 become "123".
     */
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("ProductWarrantyWikiId")
    private Object mProductWarrantyWikiId;
    /**
     * This is kept as the raw text from the server. No date parsing happens in this class, so
     * whatever format arrives reaches callers unchanged.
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
    /**
     * This is a primitive int with the same rules as Count: absent or null gives 0, and
     * out-of-range numbers fail the parse. ColorId, by contrast, is a Long that stays null.
     */
    @SerializedName("SizeId")
    private int mSizeId;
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
    /**
     * This is null when the key is absent or null, and an empty list when the server sends [].
     * Callers iterating it need to handle both cases.
     */
    @SerializedName("TotalDiscountList")
    private List<TotalDiscount> mTotalDiscountList;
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
    /**
     * This is the text form kept beside the numeric UnitPrice. The two are filled and set
     * independently, and nothing here keeps them in step.
     */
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
     * No args constructor for use in serialization
     */
    public CartItem() {
    }

    /**
     * @return The ApplicationType
     */
    public Object getApplicationType() {
        return mApplicationType;
    }

    /**
     * @param ApplicationType The ApplicationType
     */
    public void setApplicationType(Object ApplicationType) {
        this.mApplicationType = ApplicationType;
    }

    /**
     * @return The ApplicationVersion
     */
    public Object getApplicationVersion() {
        return mApplicationVersion;
    }

    /**
     * @param ApplicationVersion The ApplicationVersion
     */
    public void setApplicationVersion(Object ApplicationVersion) {
        this.mApplicationVersion = ApplicationVersion;
    }

    /**
     * @return The CartItemColorTag
     */
    public String getCartItemColorTag() {
        return mCartItemColorTag;
    }

    /**
     * @param CartItemColorTag The CartItemColorTag
     */
    public void setCartItemColorTag(String CartItemColorTag) {
        this.mCartItemColorTag = CartItemColorTag;
    }

    /**
     * @return The CartItemEnTitle
     */
    public Object getCartItemEnTitle() {
        return mCartItemEnTitle;
    }

    /**
     * @param CartItemEnTitle The CartItemEnTitle
     */
    public void setCartItemEnTitle(Object CartItemEnTitle) {
        this.mCartItemEnTitle = CartItemEnTitle;
    }

    /**
     * @return The CartItemFaTitle
     */
    public Object getCartItemFaTitle() {
        return mCartItemFaTitle;
    }

    /**
     * @param CartItemFaTitle The CartItemFaTitle
     */
    public void setCartItemFaTitle(Object CartItemFaTitle) {
        this.mCartItemFaTitle = CartItemFaTitle;
    }

    /**
     * @return The CartItemIsGift
     */
    public Boolean getCartItemIsGift() {
        return mCartItemIsGift;
    }

    /**
     * @param CartItemIsGift The CartItemIsGift
     */
    public void setCartItemIsGift(Boolean CartItemIsGift) {
        this.mCartItemIsGift = CartItemIsGift;
    }

    /**
     * @return The CartItemSizeTag
     */
    public String getCartItemSizeTag() {
        return mCartItemSizeTag;
    }

    /**
     * @param CartItemSizeTag The CartItemSizeTag
     */
    public void setCartItemSizeTag(String CartItemSizeTag) {
        this.mCartItemSizeTag = CartItemSizeTag;
    }

    /**
     * @return The CartItemWarrantyTag
     */
    public String getCartItemWarrantyTag() {
        return mCartItemWarrantyTag;
    }

    /**
     * @param CartItemWarrantyTag The CartItemWarrantyTag
     */
    public void setCartItemWarrantyTag(String CartItemWarrantyTag) {
        this.mCartItemWarrantyTag = CartItemWarrantyTag;
    }

    /**
     * @return The CheckProductIsActive
     */
    public Boolean getCheckProductIsActive() {
        return mCheckProductIsActive;
    }

    /**
     * @param CheckProductIsActive The CheckProductIsActive
     */
    public void setCheckProductIsActive(Boolean CheckProductIsActive) {
        this.mCheckProductIsActive = CheckProductIsActive;
    }

    /**
     * @return The ColorCode
     */
    public String getColorCode() {
        return mColorCode;
    }

    /**
     * @param ColorCode The ColorCode
     */
    public void setColorCode(String ColorCode) {
        this.mColorCode = ColorCode;
    }

    /**
     * @return The ColorId
     */
    public Long getColorId() {
        return mColorId;
    }

    /**
     * @param ColorId The ColorId
     */
    public void setColorId(Long ColorId) {
        this.mColorId = ColorId;
    }

    /**
     * @return The ColorTitle
     */
    public String getColorTitle() {
        return mColorTitle;
    }

    /**
     * @param ColorTitle The ColorTitle
     */
    public void setColorTitle(String ColorTitle) {
        this.mColorTitle = ColorTitle;
    }

    /**
     * @return The ConverttoMessageDesc
     */
    public String getConverttoMessageDesc() {
        return mConverttoMessageDesc;
    }

    /**
     * @param ConverttoMessageDesc The ConverttoMessageDesc
     */
    public void setConverttoMessageDesc(String ConverttoMessageDesc) {
        this.mConverttoMessageDesc = ConverttoMessageDesc;
    }

    /**
     * @return The ConverttoMessageTitle
     */
    public String getConverttoMessageTitle() {
        return mConverttoMessageTitle;
    }

    /**
     * @param ConverttoMessageTitle The ConverttoMessageTitle
     */
    public void setConverttoMessageTitle(String ConverttoMessageTitle) {
        this.mConverttoMessageTitle = ConverttoMessageTitle;
    }

    /**
     * @return The CostType
     */
    public Long getCostType() {
        return mCostType;
    }

    /**
     * @param CostType The CostType
     */
    public void setCostType(Long CostType) {
        this.mCostType = CostType;
    }

    /**
     * @return The Count
     */
    public int getCount() {
        // This returns 0 both when the server sent 0 and when it omitted Count or sent null.
        return mCount;
    }

    /**
     * @param Count The Count
     */
    public void setCount(int Count) {
        // The value is stored as given. Zero, negative values, and values above ItemMaxCount are
        // not rejected here.
        this.mCount = Count;
    }

    /**
     * @return The Description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @param Description The Description
     */
    public void setDescription(String Description) {
        this.mDescription = Description;
    }

    /**
     * @return The DigibonUsed
     */
    public Long getDigibonUsed() {
        return mDigibonUsed;
    }

    /**
     * @param DigibonUsed The DigibonUsed
     */
    public void setDigibonUsed(Long DigibonUsed) {
        this.mDigibonUsed = DigibonUsed;
    }

    /**
     * @return The DigibonUsedAmount
     */
    public Long getDigibonUsedAmount() {
        return mDigibonUsedAmount;
    }

    /**
     * @param DigibonUsedAmount The DigibonUsedAmount
     */
    public void setDigibonUsedAmount(Long DigibonUsedAmount) {
        this.mDigibonUsedAmount = DigibonUsedAmount;
    }

    /**
     * @return The Discount
     */
    public Long getDiscount() {
        return mDiscount;
    }

    /**
     * @param Discount The Discount
     */
    public void setDiscount(Long Discount) {
        this.mDiscount = Discount;
    }

    /**
     * @return The DiscountType
     */
    public Long getDiscountType() {
        return mDiscountType;
    }

    /**
     * @param DiscountType The DiscountType
     */
    public void setDiscountType(Long DiscountType) {
        this.mDiscountType = DiscountType;
    }

    /**
     * @return The DiscountWithoutVoucher
     */
    public Long getDiscountWithoutVoucher() {
        return mDiscountWithoutVoucher;
    }

    /**
     * @param DiscountWithoutVoucher The DiscountWithoutVoucher
     */
    public void setDiscountWithoutVoucher(Long DiscountWithoutVoucher) {
        this.mDiscountWithoutVoucher = DiscountWithoutVoucher;
    }

    /**
     * @return The EnTitle
     */
    public String getEnTitle() {
        return mEnTitle;
    }

    /**
     * @param EnTitle The EnTitle
     */
    public void setEnTitle(String EnTitle) {
        this.mEnTitle = EnTitle;
    }

    /**
     * @return The FaTitle
     */
    public String getFaTitle() {
        return mFaTitle;
    }

    /**
     * @param FaTitle The FaTitle
     */
    public void setFaTitle(String FaTitle) {
        this.mFaTitle = FaTitle;
    }

    /**
     * @return The GetCartItemCount
     */
    public Long getGetCartItemCount() {
        return mGetCartItemCount;
    }

    /**
     * @param GetCartItemCount The GetCartItemCount
     */
    public void setGetCartItemCount(Long GetCartItemCount) {
        this.mGetCartItemCount = GetCartItemCount;
    }

    /**
     * @return The GetLastItemOfList
     */
    public String getGetLastItemOfList() {
        return mGetLastItemOfList;
    }

    /**
     * @param GetLastItemOfList The GetLastItemOfList
     */
    public void setGetLastItemOfList(String GetLastItemOfList) {
        this.mGetLastItemOfList = GetLastItemOfList;
    }

    /**
     * @return The Id
     */
    public Long getId() {
        return mId;
    }

    /**
     * @param Id The Id
     */
    public void setId(Long Id) {
        this.mId = Id;
    }

    /**
     * @return The ImagePath
     */
    public String getImagePath() {
        return mImagePath;
    }

    /**
     * @param ImagePath The ImagePath
     */
    public void setImagePath(String ImagePath) {
        this.mImagePath = ImagePath;
    }

    /**
     * @return The IsAuction
     */
    public Boolean getIsAuction() {
        return mIsAuction;
    }

    /**
     * @param IsAuction The IsAuction
     */
    public void setIsAuction(Boolean IsAuction) {
        this.mIsAuction = IsAuction;
    }

    /**
     * @return The IsGift
     */
    public Boolean getIsGift() {
        return mIsGift;
    }

    /**
     * @param IsGift The IsGift
     */
    public void setIsGift(Boolean IsGift) {
        this.mIsGift = IsGift;
    }

    /**
     * @return The IsIncredibleOffer
     */
    public Boolean getIsIncredibleOffer() {
        return mIsIncredibleOffer;
    }

    /**
     * @param IsIncredibleOffer The IsIncredibleOffer
     */
    public void setIsIncredibleOffer(Boolean IsIncredibleOffer) {
        this.mIsIncredibleOffer = IsIncredibleOffer;
    }

    /**
     * @return The IsPatna
     */
    public Boolean getIsPatna() {
        return mIsPatna;
    }

    /**
     * @param IsPatna The IsPatna
     */
    public void setIsPatna(Boolean IsPatna) {
        this.mIsPatna = IsPatna;
    }

    /**
     * @return The IsPreSale
     */
    public Boolean getIsPreSale() {
        return mIsPreSale;
    }

    /**
     * @param IsPreSale The IsPreSale
     */
    public void setIsPreSale(Boolean IsPreSale) {
        this.mIsPreSale = IsPreSale;
    }

    /**
     * @return The IsProductBundle
     */
    public Boolean getIsProductBundle() {
        return mIsProductBundle;
    }

    /**
     * @param IsProductBundle The IsProductBundle
     */
    public void setIsProductBundle(Boolean IsProductBundle) {
        this.mIsProductBundle = IsProductBundle;
    }

    /**
     * @return The IsProductConfig
     */
    public Boolean getIsProductConfig() {
        return mIsProductConfig;
    }

    /**
     * @param IsProductConfig The IsProductConfig
     */
    public void setIsProductConfig(Boolean IsProductConfig) {
        this.mIsProductConfig = IsProductConfig;
    }

    /**
     * @return The IsReceivedDigibon
     */
    public Boolean getIsReceivedDigibon() {
        return mIsReceivedDigibon;
    }

    /**
     * @param IsReceivedDigibon The IsReceivedDigibon
     */
    public void setIsReceivedDigibon(Boolean IsReceivedDigibon) {
        this.mIsReceivedDigibon = IsReceivedDigibon;
    }

    /**
     * @return The IsSecretDeal
     */
    public Boolean getIsSecretDeal() {
        return mIsSecretDeal;
    }

    /**
     * @param IsSecretDeal The IsSecretDeal
     */
    public void setIsSecretDeal(Boolean IsSecretDeal) {
        this.mIsSecretDeal = IsSecretDeal;
    }

    /**
     * @return The IsService
     */
    public Boolean getIsService() {
        return mIsService;
    }

    /**
     * @param IsService The IsService
     */
    public void setIsService(Boolean IsService) {
        this.mIsService = IsService;
    }

    /**
     * @return The IsUsableDigibon
     */
    public Boolean getIsUsableDigibon() {
        return mIsUsableDigibon;
    }

    /**
     * @param IsUsableDigibon The IsUsableDigibon
     */
    public void setIsUsableDigibon(Boolean IsUsableDigibon) {
        this.mIsUsableDigibon = IsUsableDigibon;
    }

    /**
     * @return The IsUserBundle
     */
    public Boolean getIsUserBundle() {
        return mIsUserBundle;
    }

    /**
     * @param IsUserBundle The IsUserBundle
     */
    public void setIsUserBundle(Boolean IsUserBundle) {
        this.mIsUserBundle = IsUserBundle;
    }

    /**
     * @return The ItemCount
     */
    public Object getItemCount() {
        // This may return a Double, String, Boolean, map, list or null depending on the JSON
        // received.
        return mItemCount;
    }

    /**
     * @param ItemCount The ItemCount
     */
    public void setItemCount(Object ItemCount) {
        this.mItemCount = ItemCount;
    }

    /**
     * @return The ItemDiscount
     */
    public Long getItemDiscount() {
        return mItemDiscount;
    }

    /**
     * @param ItemDiscount The ItemDiscount
     */
    public void setItemDiscount(Long ItemDiscount) {
        this.mItemDiscount = ItemDiscount;
    }

    /**
     * @return The ItemId
     */
    public int getItemId() {
        // This returns 0 when the key was missing, never null.
        return mItemId;
    }

    /**
     * @param ItemId The ItemId
     */
    public void setItemId(int ItemId) {
        this.mItemId = ItemId;
    }

    /**
     * @return The ItemIsChangeCount
     */
    public Boolean getItemIsChangeCount() {
        return mItemIsChangeCount;
    }

    /**
     * @param ItemIsChangeCount The ItemIsChangeCount
     */
    public void setItemIsChangeCount(Boolean ItemIsChangeCount) {
        this.mItemIsChangeCount = ItemIsChangeCount;
    }

    /**
     * @return The ItemMaxCount
     */
    public int getItemMaxCount() {
        // This returns 0 when the key was missing. Compare against it only after confirming the
        // server sent a value.
        return mItemMaxCount;
    }

    /**
     * @param ItemMaxCount The ItemMaxCount
     */
    public void setItemMaxCount(int ItemMaxCount) {
        this.mItemMaxCount = ItemMaxCount;
    }

    /**
     * @return The ItemMetaData
     */
    public ItemMetaData getItemMetaData() {
        return mItemMetaData;
    }

    /**
     * @param ItemMetaData The ItemMetaData
     */
    public void setItemMetaData(ItemMetaData ItemMetaData) {
        this.mItemMetaData = ItemMetaData;
    }

    /**
     * @return The ItemOSMDiscountAmount
     */
    public Long getItemOSMDiscountAmount() {
        return mItemOSMDiscountAmount;
    }

    /**
     * @param ItemOSMDiscountAmount The ItemOSMDiscountAmount
     */
    public void setItemOSMDiscountAmount(Long ItemOSMDiscountAmount) {
        this.mItemOSMDiscountAmount = ItemOSMDiscountAmount;
    }

    /**
     * @return The ItemType
     */
    public Long getItemType() {
        return mItemType;
    }

    /**
     * @param ItemType The ItemType
     */
    public void setItemType(Long ItemType) {
        this.mItemType = ItemType;
    }

    /**
     * @return The ManagerDiscount
     */
    public Long getManagerDiscount() {
        return mManagerDiscount;
    }

    /**
     * @param ManagerDiscount The ManagerDiscount
     */
    public void setManagerDiscount(Long ManagerDiscount) {
        this.mManagerDiscount = ManagerDiscount;
    }

    /**
     * @return The OSMDiscountAmount
     */
    public Long getOSMDiscountAmount() {
        return mOSMDiscountAmount;
    }

    /**
     * @param OSMDiscountAmount The OSMDiscountAmount
     */
    public void setOSMDiscountAmount(Long OSMDiscountAmount) {
        this.mOSMDiscountAmount = OSMDiscountAmount;
    }

    /**
     * @return The OSMPrepayedAmount
     */
    public Object getOSMPrepayedAmount() {
        // The result is a Double for numeric JSON, not a Long like the other amount getters.
        return mOSMPrepayedAmount;
    }

    /**
     * @param OSMPrepayedAmount The OSMPrepayedAmount
     */
    public void setOSMPrepayedAmount(Object OSMPrepayedAmount) {
        this.mOSMPrepayedAmount = OSMPrepayedAmount;
    }

    /**
     * @return The OrderQuantityLimit
     */
    public Long getOrderQuantityLimit() {
        return mOrderQuantityLimit;
    }

    /**
     * @param OrderQuantityLimit The OrderQuantityLimit
     */
    public void setOrderQuantityLimit(Long OrderQuantityLimit) {
        this.mOrderQuantityLimit = OrderQuantityLimit;
    }

    /**
     * @return The ParentItemId
     */
    public Long getParentItemId() {
        return mParentItemId;
    }

    /**
     * @param ParentItemId The ParentItemId
     */
    public void setParentItemId(Long ParentItemId) {
        this.mParentItemId = ParentItemId;
    }

    /**
     * @return The Payable
     */
    public Long getPayable() {
        return mPayable;
    }

    /**
     * @param Payable The Payable
     */
    public void setPayable(Long Payable) {
        this.mPayable = Payable;
    }

    /**
     * @return The PriceId
     */
    public Long getPriceId() {
        return mPriceId;
    }

    /**
     * @param PriceId The PriceId
     */
    public void setPriceId(Long PriceId) {
        this.mPriceId = PriceId;
    }

    /**
     * @return The ProductId
     */
    public String getProductId() {
        // This always returns the text form, even when the server sent a bare number.
        return mProductId;
    }

    /**
     * @param ProductId The ProductId
     */
    public void setProductId(String ProductId) {
        this.mProductId = ProductId;
    }

    /**
     * @return The ProductWarrantyWikiId
     */
    public Object getProductWarrantyWikiId() {
        // This field is Object, so a numeric value comes back as a Double and a text value as a
        // String.
        return mProductWarrantyWikiId;
    }

    /**
     * @param ProductWarrantyWikiId The ProductWarrantyWikiId
     */
    public void setProductWarrantyWikiId(Object ProductWarrantyWikiId) {
        this.mProductWarrantyWikiId = ProductWarrantyWikiId;
    }

    /**
     * @return The RegDatetime
     */
    public String getRegDatetime() {
        return mRegDatetime;
    }

    /**
     * @param RegDatetime The RegDatetime
     */
    public void setRegDatetime(String RegDatetime) {
        this.mRegDatetime = RegDatetime;
    }

    /**
     * @return The Row
     */
    public Long getRow() {
        return mRow;
    }

    /**
     * @param Row The Row
     */
    public void setRow(Long Row) {
        this.mRow = Row;
    }

    /**
     * @return The SaleUnitPrice
     */
    public Long getSaleUnitPrice() {
        return mSaleUnitPrice;
    }

    /**
     * @param SaleUnitPrice The SaleUnitPrice
     */
    public void setSaleUnitPrice(Long SaleUnitPrice) {
        this.mSaleUnitPrice = SaleUnitPrice;
    }

    /**
     * @return The SellerId
     */
    public Object getSellerId() {
        // This field is Object, so a numeric seller id from the JSON comes back as a Double.
        return mSellerId;
    }

    /**
     * @param SellerId The SellerId
     */
    public void setSellerId(Object SellerId) {
        this.mSellerId = SellerId;
    }

    /**
     * @return The SellerTitle
     */
    public Object getSellerTitle() {
        return mSellerTitle;
    }

    /**
     * @param SellerTitle The SellerTitle
     */
    public void setSellerTitle(Object SellerTitle) {
        this.mSellerTitle = SellerTitle;
    }

    /**
     * @return The Service
     */
    public Object getService() {
        return mService;
    }

    /**
     * @param Service The Service
     */
    public void setService(Object Service) {
        this.mService = Service;
    }

    /**
     * @return The ShowMessage
     */
    public String getShowMessage() {
        return mShowMessage;
    }

    /**
     * @param ShowMessage The ShowMessage
     */
    public void setShowMessage(String ShowMessage) {
        this.mShowMessage = ShowMessage;
    }

    /**
     * @return The SizeId
     */
    public int getSizeId() {
        // This returns 0 when the key was missing, never null.
        return mSizeId;
    }

    /**
     * @param SizeId The SizeId
     */
    public void setSizeId(int SizeId) {
        this.mSizeId = SizeId;
    }

    /**
     * @return The SizeTitle
     */
    public String getSizeTitle() {
        return mSizeTitle;
    }

    /**
     * @param SizeTitle The SizeTitle
     */
    public void setSizeTitle(String SizeTitle) {
        this.mSizeTitle = SizeTitle;
    }

    /**
     * @return The TotalAmount
     */
    public Long getTotalAmount() {
        return mTotalAmount;
    }

    /**
     * @param TotalAmount The TotalAmount
     */
    public void setTotalAmount(Long TotalAmount) {
        this.mTotalAmount = TotalAmount;
    }

    /**
     * @return The TotalCost
     */
    public Long getTotalCost() {
        return mTotalCost;
    }

    /**
     * @param TotalCost The TotalCost
     */
    public void setTotalCost(Long TotalCost) {
        this.mTotalCost = TotalCost;
    }

    /**
     * @return The TotalDigibonReceived
     */
    public Long getTotalDigibonReceived() {
        return mTotalDigibonReceived;
    }

    /**
     * @param TotalDigibonReceived The TotalDigibonReceived
     */
    public void setTotalDigibonReceived(Long TotalDigibonReceived) {
        this.mTotalDigibonReceived = TotalDigibonReceived;
    }

    /**
     * @return The TotalDigibonUsable
     */
    public Long getTotalDigibonUsable() {
        return mTotalDigibonUsable;
    }

    /**
     * @param TotalDigibonUsable The TotalDigibonUsable
     */
    public void setTotalDigibonUsable(Long TotalDigibonUsable) {
        this.mTotalDigibonUsable = TotalDigibonUsable;
    }

    /**
     * @return The TotalDigibonUsableAmount
     */
    public Long getTotalDigibonUsableAmount() {
        return mTotalDigibonUsableAmount;
    }

    /**
     * @param TotalDigibonUsableAmount The TotalDigibonUsableAmount
     */
    public void setTotalDigibonUsableAmount(Long TotalDigibonUsableAmount) {
        this.mTotalDigibonUsableAmount = TotalDigibonUsableAmount;
    }

    /**
     * @return The TotalDiscountList
     */
    public List<TotalDiscount> getTotalDiscountList() {
        // This returns the stored list itself, possibly null. Changes made through the returned
        // list change this item.
        return mTotalDiscountList;
    }

    /**
     * @param TotalDiscountList The TotalDiscountList
     */
    public void setTotalDiscountList(List<TotalDiscount> TotalDiscountList) {
        // This keeps the caller's list object rather than a copy, so later changes to that list
        // show up through this item.
        this.mTotalDiscountList = TotalDiscountList;
    }

    /**
     * @return The TotalPrice
     */
    public Long getTotalPrice() {
        return mTotalPrice;
    }

    /**
     * @param TotalPrice The TotalPrice
     */
    public void setTotalPrice(Long TotalPrice) {
        this.mTotalPrice = TotalPrice;
    }

    /**
     * @return The TotalSaleAmount
     */
    public Long getTotalSaleAmount() {
        return mTotalSaleAmount;
    }

    /**
     * @param TotalSaleAmount The TotalSaleAmount
     */
    public void setTotalSaleAmount(Long TotalSaleAmount) {
        this.mTotalSaleAmount = TotalSaleAmount;
    }

    /**
     * @return The TotalSaleAmountPerUnit
     */
    public Long getTotalSaleAmountPerUnit() {
        return mTotalSaleAmountPerUnit;
    }

    /**
     * @param TotalSaleAmountPerUnit The TotalSaleAmountPerUnit
     */
    public void setTotalSaleAmountPerUnit(Long TotalSaleAmountPerUnit) {
        this.mTotalSaleAmountPerUnit = TotalSaleAmountPerUnit;
    }

    /**
     * @return The TotalSaleAmountWithoutVoucher
     */
    public Long getTotalSaleAmountWithoutVoucher() {
        return mTotalSaleAmountWithoutVoucher;
    }

    /**
     * @param TotalSaleAmountWithoutVoucher The TotalSaleAmountWithoutVoucher
     */
    public void setTotalSaleAmountWithoutVoucher(Long TotalSaleAmountWithoutVoucher) {
        this.mTotalSaleAmountWithoutVoucher = TotalSaleAmountWithoutVoucher;
    }

    /**
     * @return The TotalSalePrice
     */
    public Long getTotalSalePrice() {
        return mTotalSalePrice;
    }

    /**
     * @param TotalSalePrice The TotalSalePrice
     */
    public void setTotalSalePrice(Long TotalSalePrice) {
        this.mTotalSalePrice = TotalSalePrice;
    }

    /**
     * @return The UnitCost
     */
    public Long getUnitCost() {
        return mUnitCost;
    }

    /**
     * @param UnitCost The UnitCost
     */
    public void setUnitCost(Long UnitCost) {
        this.mUnitCost = UnitCost;
    }

    /**
     * @return The UnitDigibonReceived
     */
    public Long getUnitDigibonReceived() {
        return mUnitDigibonReceived;
    }

    /**
     * @param UnitDigibonReceived The UnitDigibonReceived
     */
    public void setUnitDigibonReceived(Long UnitDigibonReceived) {
        this.mUnitDigibonReceived = UnitDigibonReceived;
    }

    /**
     * @return The UnitDigibonUsable
     */
    public Long getUnitDigibonUsable() {
        return mUnitDigibonUsable;
    }

    /**
     * @param UnitDigibonUsable The UnitDigibonUsable
     */
    public void setUnitDigibonUsable(Long UnitDigibonUsable) {
        this.mUnitDigibonUsable = UnitDigibonUsable;
    }

    /**
     * @return The UnitDigibonUsableAmount
     */
    public Long getUnitDigibonUsableAmount() {
        return mUnitDigibonUsableAmount;
    }

    /**
     * @param UnitDigibonUsableAmount The UnitDigibonUsableAmount
     */
    public void setUnitDigibonUsableAmount(Long UnitDigibonUsableAmount) {
        this.mUnitDigibonUsableAmount = UnitDigibonUsableAmount;
    }

    /**
     * @return The UnitDiscount
     */
    public Long getUnitDiscount() {
        return mUnitDiscount;
    }

    /**
     * @param UnitDiscount The UnitDiscount
     */
    public void setUnitDiscount(Long UnitDiscount) {
        this.mUnitDiscount = UnitDiscount;
    }

    /**
     * @return The UnitPrice
     */
    public Long getUnitPrice() {
        return mUnitPrice;
    }

    /**
     * @param UnitPrice The UnitPrice
     */
    public void setUnitPrice(Long UnitPrice) {
        this.mUnitPrice = UnitPrice;
    }

    /**
     * @return The UnitPriceString
     */
    public String getUnitPriceString() {
        return mUnitPriceString;
    }

    /**
     * @param UnitPriceString The UnitPriceString
     */
    public void setUnitPriceString(String UnitPriceString) {
        this.mUnitPriceString = UnitPriceString;
    }

    /**
     * @return The UseDigibon
     */
    public Boolean getUseDigibon() {
        return mUseDigibon;
    }

    /**
     * @param UseDigibon The UseDigibon
     */
    public void setUseDigibon(Boolean UseDigibon) {
        this.mUseDigibon = UseDigibon;
    }

    /**
     * @return The Vat
     */
    public Long getVat() {
        return mVat;
    }

    /**
     * @param Vat The Vat
     */
    public void setVat(Long Vat) {
        this.mVat = Vat;
    }

    /**
     * @return The VoucherDiscount
     */
    public Long getVoucherDiscount() {
        return mVoucherDiscount;
    }

    /**
     * @param VoucherDiscount The VoucherDiscount
     */
    public void setVoucherDiscount(Long VoucherDiscount) {
        this.mVoucherDiscount = VoucherDiscount;
    }

    /**
     * @return The WarrantyId
     */
    public Long getWarrantyId() {
        return mWarrantyId;
    }

    /**
     * @param WarrantyId The WarrantyId
     */
    public void setWarrantyId(Long WarrantyId) {
        this.mWarrantyId = WarrantyId;
    }

    /**
     * @return The WarrantyTitle
     */
    public String getWarrantyTitle() {
        return mWarrantyTitle;
    }

    /**
     * @param WarrantyTitle The WarrantyTitle
     */
    public void setWarrantyTitle(String WarrantyTitle) {
        this.mWarrantyTitle = WarrantyTitle;
    }

    public String getBrandTitle() {
        // This returns null when the JSON had no BrandTitle key or sent null.
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }
}
