/*
 * Product card model that can be built field by field through setters, from a Parcel, or from a
 * recommendation item whose data map convertItem copies in. Prices are stored as long values, and
 * the displayed labels are computed from them on each call, with exitStatus choosing between a
 * formatted price, a coming-soon label and a not-available label. writeToParcel and the Parcel
 * constructor must keep one field order, and the recommendation object itself is not part of the
 * parcel.
 */
package com.draberix.common.datamodels.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.draberix.helper.analytics.emarsys.predict.RecommendedItem;
import com.draberix.utils.PriceConverter;
import com.draberix.utils.StringUtils;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

import java.util.Iterator;
import java.util.Map;

public class ProductViewModel  implements Parcelable {

    /**
     * Status codes stored in exitStatus; convertItem sets them and getDiscountedPriceLabel
     * switches on them.
     */
    public static final int PRODUCT_STATUS_COMING_STATUS = 1;
    public static final int PRODUCT_STATUS_EXIST = 2;
    public static final int PRODUCT_STATUS_NOT_EXITS = 3;

    /**
     * Fixed label texts that getDiscountedPriceLabel returns in place of a price for matching
     * statuses.
     */
    public static final String LABEL_COMMING_SOON = "به زودی";
    public static final String LABEL_PRODUCTION_STOPPED = "توقف تولید";
    public static final String LABEL_NOT_EXIST = "ناموجود";

    private String id;
    private String thumbnailUrl;
    private String primaryTitle;
    private String secondaryTitle;
    /**
     * These label fields are stored and parceled, but the label getters compute their results from
     * the price values and exitStatus instead of returning them.
     */
    private String primaryPriceLabel;
    private String discountedPriceLabel;
    /**
     * Whole-number prices: from a recommendation, each is the source price rounded and multiplied
     * by 10, and primaryPriceValue is 0 when there is no discount.
     */
    private long primaryPriceValue;
    private long discountedPriceValue;
    private boolean onSale = false;
    private boolean hasGift;
    /**
     * Holds one of the PRODUCT_STATUS_ codes; it is 0 when never set, and getDiscountedPriceLabel
     * treats 0 like the in-stock case.
     */
    private int exitStatus;
    private RecommendedItem recommendedItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setPrimaryTitle(String title) {
        this.primaryTitle = title;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public String getPrimaryPriceLabel() {
        // Only positive prices get a label; a value of 0, which convertItem stores when there is
        // no discount, yields an empty string.
        if (primaryPriceValue > 0) {
            return PriceConverter.getPriceLabel(primaryPriceValue);
        } else {
            return "";
        }
    }

    public void setPrimaryPriceLabel(String primaryPriceLabel) {
        this.primaryPriceLabel = primaryPriceLabel;
    }

    public String getDiscountedPriceLabel() {

        // The coming-soon and not-available statuses replace the price with a fixed label;
        // in-stock and any other value, including the default 0, show the formatted discounted
        // price.
        switch (exitStatus) {

            case PRODUCT_STATUS_COMING_STATUS:
                return LABEL_COMMING_SOON;

            case PRODUCT_STATUS_EXIST:
                return PriceConverter.getPriceLabel(discountedPriceValue);

            case PRODUCT_STATUS_NOT_EXITS:
                return LABEL_NOT_EXIST;
        }

        return PriceConverter.getPriceLabel(discountedPriceValue);
    }

    public void setDiscountedPriceLabel(String discountedPriceLabel) {
        this.discountedPriceLabel = discountedPriceLabel;
    }

    public boolean getOnSale() {
        return onSale;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly; the
        // two booleans go through writeValue as boxed values.
        dest.writeString(id);
        dest.writeString(thumbnailUrl);
        dest.writeString(primaryTitle);
        dest.writeString(secondaryTitle);
        dest.writeString(primaryPriceLabel);
        dest.writeString(discountedPriceLabel);
        dest.writeValue(onSale);
        dest.writeValue(hasGift);
        dest.writeLong(primaryPriceValue);
        dest.writeLong(discountedPriceValue);
        dest.writeInt(exitStatus);
    }

    public static final Creator<ProductViewModel> CREATOR = new Creator<ProductViewModel>() {
        @Override
        public ProductViewModel createFromParcel(Parcel in) {
            return new ProductViewModel(in);
        }

        @Override
        public ProductViewModel[] newArray(int size) {
            return new ProductViewModel[size];
        }
    };

    public int getExitStatus() {
        return exitStatus;
    }

    public void setExitStatus(int exitStatus) {
        this.exitStatus = exitStatus;
    }

    public long getPrimaryPriceValue() {
        return primaryPriceValue;
    }

    public void setPrimaryPriceValue(long primaryPriceValue) {
        this.primaryPriceValue = primaryPriceValue;
    }

    public long getDiscountedPriceValue() {
        return discountedPriceValue;
    }

    public void setDiscountedPriceValue(long discountedPriceValue) {
        this.discountedPriceValue = discountedPriceValue;
    }

    public boolean isHasGift() {
        return hasGift;
    }

    public void setHasGift(boolean hasGift) {
        this.hasGift = hasGift;
    }

    protected ProductViewModel(Parcel in) {
        id = in.readString();
        thumbnailUrl = in.readString();
        primaryTitle = in.readString();
        secondaryTitle = in.readString();
        primaryPriceLabel = in.readString();
        discountedPriceLabel = in.readString();
        // readValue returns the boxed Boolean that writeValue wrote, and the cast lets it unbox
        // into the primitive field.
        onSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasGift= (Boolean) in.readValue(Boolean.class.getClassLoader());
        primaryPriceValue = in.readLong();
        discountedPriceValue = in.readLong();
        exitStatus = in.readInt();
    }

    public ProductViewModel() {

    }

    /**
     * Keeps the recommendation for getRecommendedItem and fills the other fields from its data
     * map. For example, a price of 129.6 and an msrp of 150.0 become 1300 and 1500; because 1500
     * exceeds 1300, the item is marked on sale. Equal prices would clear primaryPriceValue to 0
     * instead.
     */
    public ProductViewModel(RecommendedItem recommendedItem) {
        this.recommendedItem = recommendedItem;
        convertItem(recommendedItem);
    }

    // Copies the recommendation's data fields into this model; prices are multiplied by 10.
    private void convertItem(RecommendedItem item) {
        // Each key sets its own field, so map order does not matter, and the sale check after the
        // loop sees both prices. Keys outside the switch are ignored, as are link, image and
        // category.
        Map<String, Object> data = item.getData();
        Iterator<String> i = data.keySet().iterator();
        while (i.hasNext()) {
            String key = i.next();
            switch (key) {
                case "item":
                    setId((String) data.get(key));

                    break;
                case "zoom_image":
                    // The zoom image URL is passed through the image cropper at SIZE_350 before it
                    // is stored.
                    setThumbnailUrl(ServerImageCropper.cropImage((String) data.get(key), BaseImageSizeEnum.SIZE_350));
                    break;
                case "link":
                    break;
                case "title":
                    String title = (String) data.get(key);
                    // A missing or null title leaves secondaryTitle unchanged; otherwise the text
                    // first passes through StringUtils.replaceAllArabiCharacters.
                    if (null != title)
                        setSecondaryTitle(StringUtils.replaceAllArabiCharacters(title));
                    break;
                case "image":
                    break;
                case "price":
                    // The value must be a non-null Double, or the cast or unboxing throws. For
                    // example, 129.6 rounds to 130 and is stored as 1300, and a missing key leaves
                    // the price at 0.
                    setDiscountedPriceValue(Math.round((Double) data.get(key)) * 10);
                    break;
                case "msrp":
                    // Same scaling as price; the list price becomes primaryPriceValue, which the
                    // check after the loop compares against the discounted value.
                    setPrimaryPriceValue(Math.round((Double) data.get(key)) * 10);
                    break;
                case "category":
                    break;
                case "available":
                    // The value must be a non-null Boolean: true sets the in-stock status and
                    // false the not-available one, while a missing key leaves exitStatus at 0.
                    if ((Boolean) data.get(key)) {
                        setExitStatus(PRODUCT_STATUS_EXIST);
                    } else {
                        setExitStatus(PRODUCT_STATUS_NOT_EXITS);
                    }
                    break;
                case "brand":
                    String brand = (String) data.get(key);
                    // The brand, not the title, becomes primaryTitle after the same character
                    // replacement; a null brand leaves it unchanged.
                    if (null != brand)
                        setPrimaryTitle(StringUtils.replaceAllArabiCharacters(brand));
                    break;
            }


        }
        // Without a discount the primary price is cleared so no label is shown for it.
        if(primaryPriceValue > discountedPriceValue)
            setOnSale(true);
        else primaryPriceValue = 0;
    }

    public RecommendedItem getRecommendedItem() {
        return recommendedItem;
    }

    public void setRecommendedItem(RecommendedItem recommendedItem) {
        this.recommendedItem = recommendedItem;
    }
}
