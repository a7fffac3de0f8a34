/*
 * Sends user actions to Firebase Analytics: each method builds a fresh Bundle keyed by the PARAM
 * names of UserEventLogger and logs it under the matching EVENT name. All instances share one
 * static FirebaseAnalytics handle, so init must run before any event method, otherwise logEvent is
 * called on null and throws NullPointerException. The checkout methods also turn the raw payment
 * type id into a coarse "cod" or "online" label before logging.
 */
package com.draberix.helper.analytics;

import android.content.Context;
import android.os.Bundle;

import com.draberix.helper.analytics.emarsys.predict.CartItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class FAnalytics implements UserEventLogger {

    // Payment type id used for cash on delivery
    private static final long PAYMENT_TYPE_ID_COD = 4L;

    /**
     * Static, so it is set once by init and shared by every FAnalytics instance, including ones
     * created before init ran.
     */
    private static FirebaseAnalytics sFirebaseAnalytics;

    /**
     * Call once with a Context before any event is logged; FirebaseAnalytics.getInstance hands
     * back the library's shared instance.
     */
    public static void init(Context context) {
        sFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void login(String email, boolean isSuccess) {
        Bundle params = new Bundle();
        params.putString(PARAM.EMAIL, email);
        params.putBoolean(PARAM.IS_SUCCESS, isSuccess);
        sFirebaseAnalytics.logEvent(EVENT.LOGIN, params);
    }

    @Override
    public void logout() {
        //not implemented.
    }

    @Override
    public void signup(String email, boolean isSuccess) {
        Bundle params = new Bundle();
        params.putString(PARAM.EMAIL, email);
        params.putBoolean(PARAM.IS_SUCCESS, isSuccess);
        sFirebaseAnalytics.logEvent(EVENT.SIGN_UP, params);
    }

    @Override
    public void viewProductList(String categoryId) {
        Bundle params = new Bundle();
        params.putString(PARAM.CATEGORY_ID, categoryId);
        sFirebaseAnalytics.logEvent(EVENT.VIEW_PRODUCT_LIST, params);
    }

    @Override
    public void viewCategory(String categoryId) {
         //not implemented.
    }

    @Override
    public void viewProduct(String productId, String productName) {
        Bundle params = new Bundle();
        params.putString(PARAM.PRODUCT_ID, productId);
        params.putString(PARAM.PRODUCT_NAME, productName);
        sFirebaseAnalytics.logEvent(EVENT.VIEW_PRODUCT, params);
    }

    @Override
    public void shareProduct(String productId) {
        Bundle params = new Bundle();
        params.putString(PARAM.PRODUCT_ID, productId);
        sFirebaseAnalytics.logEvent(EVENT.SHARE_PRODUCT, params);
    }

    @Override
    public void addToNextPurchase(String productId, String productName, String productPrice) {
        Bundle params = new Bundle();
        params.putString(PARAM.PRODUCT_ID, productId);
        params.putString(PARAM.PRODUCT_NAME, productName);
        params.putString(PARAM.PRODUCT_PRICE, productPrice);
        sFirebaseAnalytics.logEvent(EVENT.ADD_TO_NEXT_PURCHASE, params);
    }

    @Override
    public void viewSearchResults(String searchQuery) {
        Bundle params = new Bundle();
        params.putString(PARAM.SEARCH_QUERY, searchQuery);
        sFirebaseAnalytics.logEvent(EVENT.VIEW_SEARCH_RESULTS, params);
    }

    @Override
    public void addToCart(String productId, String productName, String productPrice) {
        Bundle params = new Bundle();
        params.putString(PARAM.PRODUCT_ID, productId);
        params.putString(PARAM.PRODUCT_NAME, productName);
        params.putString(PARAM.PRODUCT_PRICE, productPrice);
        sFirebaseAnalytics.logEvent(EVENT.ADD_TO_CART, params);
    }

    @Override
    public void beginCheckout(String cartPrice, int cartItemCount) {
        Bundle params = new Bundle();
        params.putString(PARAM.CART_PRICE, cartPrice);
        params.putInt(PARAM.CART_ITEM_COUNT, cartItemCount);
        sFirebaseAnalytics.logEvent(EVENT.BEGIN_CHECKOUT, params);
    }

    @Override
    public void passShipping(boolean isSuccess) {
        Bundle params = new Bundle();
        sFirebaseAnalytics.logEvent(EVENT.PASS_SHIPPING, params);
    }

    @Override
    public void passReview() {
        // Only the event name carries information; the bundle stays empty.
        Bundle params = new Bundle();
        sFirebaseAnalytics.logEvent(EVENT.PASS_REVIEW, params);
    }

    @Override
    public void closeCart(long cartPrice, String paymentType, boolean isSuccess) {
        Bundle params = new Bundle();
        params.putLong(PARAM.CART_PRICE, cartPrice);
        // paymentType must not be null, since equals is called on it. Example: "4" maps to "cod",
        // while "1" or "4 " with a trailing space maps to "online".
        params.putString(PARAM.PAYMENT_TYPE, paymentType.equals(String.valueOf(PAYMENT_TYPE_ID_COD)) ? PARAM.PAYMENT_TYPE_COD : PARAM.PAYMENT_TYPE_ONLINE);
        params.putBoolean(PARAM.IS_SUCCESS, isSuccess);
        sFirebaseAnalytics.logEvent(EVENT.CLOSE_CART, params);
    }

    @Override
    public void purchase(long cartPrice, String paymentType, boolean isSuccess, String transactionId) {
        Bundle params = new Bundle();
        params.putLong(PARAM.CART_PRICE, cartPrice);
        // Same id-to-label mapping as closeCart, with the same non-null requirement on
        // paymentType.
        params.putString(PARAM.PAYMENT_TYPE, paymentType.equals(String.valueOf(PAYMENT_TYPE_ID_COD)) ? PARAM.PAYMENT_TYPE_COD : PARAM.PAYMENT_TYPE_ONLINE);
        params.putBoolean(PARAM.IS_SUCCESS, isSuccess);
        sFirebaseAnalytics.logEvent(EVENT.PURCHASE, params);
    }

    @Override
    public void cartItems(List<CartItem> cartItems) {
        //not implemented.
    }

}
