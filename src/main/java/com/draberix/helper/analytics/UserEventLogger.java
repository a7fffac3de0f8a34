/*
 * Declares one callback per tracked user action, from signup through purchase, along with the
 * event names and parameter keys that implementations share so every backend reports the same
 * action under the same strings. The interface is package-private, so only classes in this package
 * can implement it.
 */
package com.draberix.helper.analytics;

import com.draberix.helper.analytics.emarsys.predict.CartItem;

import java.util.List;

interface UserEventLogger {

    void signup(String email, boolean isSuccess);

    void login(String email, boolean isSuccess);

    void logout();

    void viewSearchResults(String query);

    void viewProductList(String                                                                                                categoryId);

    void viewCategory(String categoryId);

    void viewProduct(String id, String name);

    void shareProduct(String productId);

    void addToNextPurchase(String productId, String productName, String productPrice);

    void addToCart(String productId, String productName, String productPrice);

    /**
     * cartPrice is text here but a long in closeCart and purchase.
     */
    void beginCheckout(String cartPrice, int cartItemCount);

    void passShipping(boolean isSuccess);

    void passReview();

    void closeCart(long cartPrice, String paymentType, boolean isSuccess);

    void purchase(long cartPrice, String paymentType, boolean isSuccess, String transactionId);

    void cartItems(List<CartItem> items);

    /**
     * Event names as FAnalytics logs them; PURCHASE is sent as "ecommerce_purchase", not
     * "purchase".
     */
    interface EVENT {
        String LOGIN = "login";
        String SIGN_UP = "sign_up";
        String VIEW_PRODUCT = "view_product";
        String VIEW_PRODUCT_LIST = "view_product_list";
        String VIEW_SEARCH_RESULTS = "view_search_results";
        String ADD_TO_CART = "add_to_cart";
        String ADD_TO_NEXT_PURCHASE = "add_to_next_purchase";
        String PASS_SHIPPING = "pass_shipping";
        String PASS_REVIEW = "pass_review";
        String BEGIN_CHECKOUT = "begin_checkout";
        String CLOSE_CART = "close_cart";
        String PURCHASE = "ecommerce_purchase";
        String SHARE_PRODUCT = "share_product";
    }

    /**
     * Mostly bundle keys, but PAYMENT_TYPE_COD and PAYMENT_TYPE_ONLINE are values stored under the
     * PAYMENT_TYPE key.
     */
    interface PARAM {
        String EMAIL = "email";
        String IS_SUCCESS = "is_success";
        String SEARCH_QUERY = "search_query";
        String CATEGORY_ID = "category_id";
        String PRODUCT_ID = "product_id";
        String PRODUCT_NAME = "product_name";
        String PRODUCT_PRICE = "product_price";
        String CART_PRICE = "cart_price";
        String CART_ITEM_COUNT = "cart_item_count";
        String PAYMENT_TYPE = "payment_type";
        String PAYMENT_TYPE_COD = "cod";
        String PAYMENT_TYPE_ONLINE = "online";
        String HAS_VOUCHER = "has_voucher";
    }

}
