/*
 * Carries the checkout endpoint's JSON reply as Gson deserializes it, with each field bound to a
 * server key by @SerializedName and exposed through plain getters and setters.
 * CheckoutViewModelMapper reads it to build the screen's view model from the payment modes, status
 * texts, payable amount, recipient and shipping data, cart item analytics and the optional
 * additional-info message. Boxed fields stay null when their key is absent, while the two
 * primitive fields default to 0 and false.
 */
package com.draberix.purchase.checkout.data.model.server;

import com.draberix.common.BaseViewModel;
import com.draberix.purchase.payment.data.model.CartItemAnalytics;
import com.draberix.purchase.payment.data.model.UserPaymentMode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerCheckoutResponse extends BaseViewModel {

    /**
     * The server key is spelled Addrress, and binding depends on that exact spelling in the
     * annotation.
     */
    @SerializedName("Addrress")
    private String mAddrress;
    /**
     * The mapper turns this into text for the view model's cart id and for the DSC- invoice
     * number.
     */
    @SerializedName("CartId")
    private Long mCartId;
    /**
     * The mapper calls getItems on this object directly, so the response needs it for transform to
     * succeed.
     */
    @SerializedName("CartItemAnalytics")
    private CartItemAnalytics mCartItemAnalytics;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives, for example a Double for a number.
     */
    @SerializedName("CartItemsCount")
    private Object mCartItemsCount;
    @SerializedName("ClientWebApiServiceUrl")
    private String mClientWebApiServiceUrl;
    @SerializedName("EmarsysOrderItems")
    private List<EmarsysOrderItem> mEmarsysOrderItems;
    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    /**
     * Boxed, so it is null when the key is absent. The mapper copies it into the payment status,
     * where the presenter then replaces it with its own flag.
     */
    @SerializedName("OnlinePaymentVerified")
    private Boolean mOnlinePaymentVerified;
    @SerializedName("OrderStatus")
    private String mOrderStatus;
    /**
     * Primitive int: if the key is absent or null in the JSON, Gson leaves it at 0.
     */
    @SerializedName("OrderStatusMobileApp")
    private int mOrderStatusMobileApp;
    @SerializedName("PayStatus")
    private String mPayStatus;
    /**
     * A formatted amount with comma separators rather than a number. The mapper both formats it
     * for display and parses it into a long after removing the commas.
     */
    @SerializedName("Payable")
    private String mPayable;
    @SerializedName("Phone")
    private String mPhone;
    @SerializedName("RecipientFullName")
    private String mRecipientFullName;
    @SerializedName("SaleEnabled")
    private Boolean mSaleEnabled;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("ServiceSuspended")
    private Boolean mServiceSuspended;
    @SerializedName("ShipmentInfo")
    private String mShipmentInfo;
    @SerializedName("TrackStatusMessageMobileApp")
    private String mTrackStatusMessageMobileApp;
    /**
     * Passed to PaymentMethodMapper to build the list that the presenter shows through
     * showPaymentMethods.
     */
    @SerializedName("UserPaymentModes")
    private ArrayList<UserPaymentMode> mUserPaymentModes;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    /**
     * Unlike the fields above, this name has no m prefix; binding depends only on the annotation
     * value PersonalAdditionalInfo.
     */
    @SerializedName("PersonalAdditionalInfo")
    private String additionalInfoMessage;

    /**
     * Gates the message above: the mapper passes additionalInfoMessage on only when this is true.
     * False is the default when the key is absent, and then the presenter shows no message.
     */
    @SerializedName("ShowAdditionalInfo")
    private boolean showAdditionalInfo;

    public String getAddrress() {
        return mAddrress;
    }

    public void setAddrress(String addrress) {
        mAddrress = addrress;
    }

    public Long getCartId() {
        return mCartId;
    }

    public void setCartId(Long cartId) {
        mCartId = cartId;
    }

    public CartItemAnalytics getCartItemAnalytics() {
        return mCartItemAnalytics;
    }

    public void setCartItemAnalytics(CartItemAnalytics cartItemAnalytics) {
        mCartItemAnalytics = cartItemAnalytics;
    }

    public Object getCartItemsCount() {
        return mCartItemsCount;
    }

    public void setCartItemsCount(Object cartItemsCount) {
        mCartItemsCount = cartItemsCount;
    }

    public String getClientWebApiServiceUrl() {
        return mClientWebApiServiceUrl;
    }

    public void setClientWebApiServiceUrl(String clientWebApiServiceUrl) {
        mClientWebApiServiceUrl = clientWebApiServiceUrl;
    }

    public List<EmarsysOrderItem> getEmarsysOrderItems() {
        return mEmarsysOrderItems;
    }

    public void setEmarsysOrderItems(List<EmarsysOrderItem> emarsysOrderItems) {
        mEmarsysOrderItems = emarsysOrderItems;
    }

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        mFileServerUrl = fileServerUrl;
    }

    /**
     * Returns null rather than false when the JSON had no OnlinePaymentVerified key.
     */
    public Boolean getOnlinePaymentVerified() {
        return mOnlinePaymentVerified;
    }

    public void setOnlinePaymentVerified(Boolean onlinePaymentVerified) {
        mOnlinePaymentVerified = onlinePaymentVerified;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        mOrderStatus = orderStatus;
    }

    /**
     * Returns 0 when the JSON had no usable OrderStatusMobileApp value, since the field is a
     * primitive.
     */
    public int getOrderStatusMobileApp() {
        return mOrderStatusMobileApp;
    }

    public void setOrderStatusMobileApp(int orderStatusMobileApp) {
        mOrderStatusMobileApp = orderStatusMobileApp;
    }

    public String getPayStatus() {
        return mPayStatus;
    }

    public void setPayStatus(String payStatus) {
        mPayStatus = payStatus;
    }

    public String getPayable() {
        return mPayable;
    }

    public void setPayable(String payable) {
        mPayable = payable;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getRecipientFullName() {
        return mRecipientFullName;
    }

    public void setRecipientFullName(String recipientFullName) {
        mRecipientFullName = recipientFullName;
    }

    public Boolean getSaleEnabled() {
        return mSaleEnabled;
    }

    public void setSaleEnabled(Boolean saleEnabled) {
        mSaleEnabled = saleEnabled;
    }

    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public void setSearchServiceUrl(String searchServiceUrl) {
        mSearchServiceUrl = searchServiceUrl;
    }

    public Boolean getServiceSuspended() {
        return mServiceSuspended;
    }

    public void setServiceSuspended(Boolean serviceSuspended) {
        mServiceSuspended = serviceSuspended;
    }

    public String getShipmentInfo() {
        return mShipmentInfo;
    }

    public void setShipmentInfo(String shipmentInfo) {
        mShipmentInfo = shipmentInfo;
    }

    public String getTrackStatusMessageMobileApp() {
        return mTrackStatusMessageMobileApp;
    }

    public void setTrackStatusMessageMobileApp(String trackStatusMessageMobileApp) {
        mTrackStatusMessageMobileApp = trackStatusMessageMobileApp;
    }

    public ArrayList<UserPaymentMode> getUserPaymentModes() {
        return mUserPaymentModes;
    }

    public void setUserPaymentModes(ArrayList<UserPaymentMode> userPaymentModes) {
        mUserPaymentModes = userPaymentModes;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        mWebSiteUrl = webSiteUrl;
    }

    public String getAdditionalInfoMessage() {
        return additionalInfoMessage;
    }

    public void setAdditionalInfoMessage(String additionalInfoMessage) {
        this.additionalInfoMessage = additionalInfoMessage;
    }

    public boolean isShowAdditionalInfo() {
        return showAdditionalInfo;
    }

    public void setShowAdditionalInfo(boolean showAdditionalInfo) {
        this.showAdditionalInfo = showAdditionalInfo;
    }
}
