/*
 * Holds the shipping and recipient details for a purchase review and turns five of them into
 * labelled, partly coloured text. Setters store raw strings. The recipient name, address, postal
 * code, emergency phone and telephone getters each prepend a localized label from resources, pass
 * the stored value through NumberConverter.getLocaleBasedNumbers, and colour the value part. The
 * other getters return the stored string unchanged. Parcelling always uses the raw strings, so the
 * formatting happens only on read and never changes what is saved.
 */
package com.draberix.purchase.payment.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.draberix.App;
import com.draberix.R;
import com.draberix.common.BaseViewModel;
import com.draberix.utils.NumberConverter;

/**
 * ShippingInfo viewModel
 */

public class ShippingInfoViewModel extends BaseViewModel implements Parcelable {
    /**
     * These are eleven raw string fields, all written and read by position in the parcel methods
     * below.
     */
    private String shippingCostInfo;
    private String orderShippingInfo;
    private String shippingCost;
    private String recipientFullName;
    private String fullAddress;
    private String postalCode;
    private String emergencyPhoneNumber;
    private String telephone;
    private String deliveryDate;
    private String deliveryTime;
    private String shippingSolutionTitle;

    /**
     * Builds "<label>: <value>" from R.string.review_recipient and the stored name. The setter
     * takes a String while this returns a new SpannableString on every call, so the result cannot
     * be fed back through the setter.
     */
    public SpannableString getRecipientFullName() {
        // Needs the App singleton to exist, since both the label and the colour are looked up
        // through it.
        String s = App.getInstance().getString(R.string.review_recipient);
        SpannableString ss = new SpannableString(s + ": " + NumberConverter.getLocaleBasedNumbers(this.recipientFullName));
        // The span runs from s.length() + 1 to the end. For a 7-character label such as "Address",
        // index 7 is the colon and index 8 the space, so the colour covers the space and the value
        // while the label and colon keep the default colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.txtColor_purchase_fieldValueColor)), s.length() + 1, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void setRecipientFullName(String recipientFullName) {
        this.recipientFullName = recipientFullName;
    }

    /**
     * Same label, colon and value construction as getRecipientFullName, with
     * R.string.review_address as the label.
     */
    public SpannableString getFullAddress() {
        String s = App.getInstance().getString(R.string.review_address);
        SpannableString ss = new SpannableString(s + ": " + NumberConverter.getLocaleBasedNumbers(this.fullAddress));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.txtColor_purchase_fieldValueColor)), s.length() + 1, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * Same construction again, labelled with R.string.review_postalCode, so digits in the code
     * also pass through the locale number conversion.
     */
    public SpannableString getPostalCode() {
        String s = App.getInstance().getString(R.string.review_postalCode);
        SpannableString ss = new SpannableString(s + ": " + NumberConverter.getLocaleBasedNumbers(this.postalCode));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.txtColor_purchase_fieldValueColor)), s.length() + 1, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Same construction with R.string.review_emergencyPhoneNumber as the label.
     */
    public SpannableString getEmergencyPhoneNumber() {
        String s = App.getInstance().getString(R.string.review_emergencyPhoneNumber);
        SpannableString ss = new SpannableString(s + ": " + NumberConverter.getLocaleBasedNumbers(this.emergencyPhoneNumber));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.txtColor_purchase_fieldValueColor)), s.length() + 1, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void setEmergencyPhoneNumber(String emergencyPhoneNumber) {
        this.emergencyPhoneNumber = emergencyPhoneNumber;
    }

    /**
     * Same construction with R.string.review_telephone as the label.
     */
    public SpannableString getTelephone() {
        String s = App.getInstance().getString(R.string.review_telephone);
        SpannableString ss = new SpannableString(s + ": " + NumberConverter.getLocaleBasedNumbers(this.telephone));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.txtColor_purchase_fieldValueColor)), s.length() + 1, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Unlike the five formatted getters, the delivery, shipping-solution and shipping-cost fields
     * come back exactly as stored, with no label and no number conversion.
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getShippingSolutionTitle() {
        return shippingSolutionTitle;
    }

    public void setShippingSolutionTitle(String shippingSolutionTitle) {
        this.shippingSolutionTitle = shippingSolutionTitle;
    }

    public String getShippingCostInfo() {
        return shippingCostInfo;
    }

    public void setShippingCostInfo(String shippingCostInfo) {
        this.shippingCostInfo = shippingCostInfo;
    }

    public String getOrderShippingInfo() {
        return orderShippingInfo;
    }

    public void setOrderShippingInfo(String orderShippingInfo) {
        this.orderShippingInfo = orderShippingInfo;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw strings, not the spans from the getters. The order must match the Parcel
        // constructor exactly because the values are read back by position.
        dest.writeString(this.shippingCostInfo);
        dest.writeString(this.orderShippingInfo);
        dest.writeString(this.shippingCost);
        dest.writeString(this.recipientFullName);
        dest.writeString(this.fullAddress);
        dest.writeString(this.postalCode);
        dest.writeString(this.emergencyPhoneNumber);
        dest.writeString(this.telephone);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.shippingSolutionTitle);
    }

    /**
     * Empty instance for filling through the setters, with every field starting as null.
     */
    public ShippingInfoViewModel() {
    }

    protected ShippingInfoViewModel(Parcel in) {
        // Reads back in the same eleven-slot order as writeToParcel, and a null string written
        // there returns as null.
        this.shippingCostInfo = in.readString();
        this.orderShippingInfo = in.readString();
        this.shippingCost = in.readString();
        this.recipientFullName = in.readString();
        this.fullAddress = in.readString();
        this.postalCode = in.readString();
        this.emergencyPhoneNumber = in.readString();
        this.telephone = in.readString();
        this.deliveryDate = in.readString();
        this.deliveryTime = in.readString();
        this.shippingSolutionTitle = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, and newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<ShippingInfoViewModel> CREATOR = new Parcelable.Creator<ShippingInfoViewModel>() {
        @Override
        public ShippingInfoViewModel createFromParcel(Parcel source) {
            return new ShippingInfoViewModel(source);
        }

        @Override
        public ShippingInfoViewModel[] newArray(int size) {
            return new ShippingInfoViewModel[size];
        }
    };
}
