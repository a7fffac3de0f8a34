/*
 * Static helpers that send Google Analytics hits through the application's default Tracker, plus
 * the screen-name strings and checkout step numbers callers pass in. sendScreenName and
 * sendEcommerceScreen set the tracker's screen name before sending, and because a screen name set
 * on a Tracker stays for later hits, sendEvent reports events against whichever screen was sent
 * last.
 */
package com.draberix.helper.analytics;

import com.draberix.App;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GAnalytics {

    /**
     * Screen names
     **/

    public static final String HOME_SCREEN = "home_screen";
    public static final String CHECKOUT_SCREEN = "checkout_screen";
    public static final String LOGIN_SCREEN = "login_screen";
    public static final String SIGN_UP_SCREEN = "sign_up_screen";
    public static final String PRODUCT_COLLECTION_SCREEN = "product_collection_screen";
    public static final String BUNDLE_DETAILS_SCREEN = "bundle_details_screen";
    /**
     * Names ending in an underscore, like this one and PRODUCT_DETAILS_SCREEN, keep appended text
     * separated: "product_screen_" + "42" gives "product_screen_42".
     */
    public static final String MAIN_CATEGORY_SCREEN = "main_category_screen_";
    public static final String MAIN_CART_SCREEN = "main_cart_screen";
    public static final String NEXT_CART_SCREEN = "next_cart_screen";
    public static final String PRODUCT_DETAILS_SCREEN = "product_screen_";
    public static final String MORE_SCREEN = "more_screen";
    public static final String CATEGORIES_LEVEL_2_SCREEN = "categories_level_2_screen";
    public static final String CATEGORIES_LEVEL_3_SCREEN = "categories_level_3_screen";
    public static final String SEARCH_CATEGORIES_SCREEN = "search_category_screen";
    public static final String PRODUCT_LIST_SCREEN = "product_list_screen";
    public static final String PRODUCT_FILTERS_SCREEN = "product_filters_screen";
    public static final String PROFILE_SCREEN = "profile_screen";
    public static final String PROFILE_NEXT_PURCHASE = "profile_next_purchase";
    public static final String PROFILE_ORDER_HISTORY_SCREEN = "profile_order_history_screen";
    public static final String PROFILE_ADDRESS_LIST_SCREEN = "profile_address_list_screen";
    public static final String PROFILE_CHANGE_PASSWORD_SCREEN = "profile_change_password_screen";
    public static final String PROFILE_COMMENTS_SCREEN = "profile_comments_screen";
    public static final String EDIT_ADDITIONAL_INFO_SCREEN = "edit_additional_info_screen";
    public static final String PROFILE_USER_INFO_SCREEN = "profile_user_info_screen";
    public static final String WEB_VIEW_SCREEN = "web_view_screen_";
    public static final String BRAND_DETAILS_SCREEN = "brand_details_screen_";
    public static final String BRAND_LIST_SCREEN = "brand_list_screen";
    public static final String IMAGE_GALLERY_SCREEN = "image_gallery_screen_";
    public static final String ADD_ADDRESS_SCREEN = "add_address_screen";
    public static final String ADDRESS_LIST_SCREEN = "address_list_screen";
    public static final String PAYMENT_SCREEN = "payment_screen";
    public static final String BUNDLE_LIST_SCREEN = "bundle_list_screen";
    public static final String BUNDLE_ADD_TO_CART_DIALOG = "bundle_add_to_cart_dialog";
    public static final String SHIPPING_SCREEN = "shipping_screen";
    public static final String REVIEW_SCREEN = "review_screen";

    public static final String TAG = "Google Analytics";

    /**
     * Steps are numbered from 1 in checkout order: cart, shipping, review, payment, then final
     * checkout.
     */
    public interface EcommerceCheckoutStep {
        int CART = 1;
        int SHIPPING = 2;
        int REVIEW = 3;
        int PAYMENT = 4;
        int CHECKOUT = 5;

    }

    /**
     * Sends a plain screen view with no extra fields; the screen name stays set on the shared
     * tracker afterwards.
     */
    public static void sendScreenName(String screenName) {
        Tracker tracker = App.getInstance().getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The caller passes an unbuilt builder, for example one carrying ecommerce data, and build is
     * called here just before sending, so the hit goes out under screenName.
     */
    public static void sendEcommerceScreen(String screenName, HitBuilders.ScreenViewBuilder evetBuilder) {
        Tracker tracker = App.getInstance().getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(evetBuilder.build());
    }

    /**
     * No screen name is set here; the event is attached to whatever screen name either screen
     * method set last on the tracker.
     */
    public static void sendEvent(HitBuilders.EventBuilder evenBuilder) {
        App.getInstance().getDefaultTracker().send(evenBuilder.build());
    }
}
