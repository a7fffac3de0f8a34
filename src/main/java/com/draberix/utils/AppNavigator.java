/*
 * Turns a storefront link or a push notification payload into navigation onto the matching screen.
 * processDigistyleUrl pulls out either a search query or a product id from the link. If
 * MainActivity is on top it pushes the fragment directly; if LaunchActivity is on top it hands the
 * raw link to MainActivity through an intent extra. processDigistylePushNotification picks the
 * screen from a numeric link type and pushes it on MainActivity. It does nothing when there is no
 * MainActivity instance.
 */
package com.draberix.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.draberix.App;
import com.draberix.brand.branddetails.BrandsDetailsFragment;
import com.draberix.cart.MainCartFragment;
import com.draberix.cart.nextpurchase.NextPurchaseFragment;
import com.draberix.common.datamodels.viewmodel.CategoryViewModel;
import com.draberix.helper.notification.NotificationModel;
import com.draberix.home.categories.MainCategoryFragment;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.profile.ProfileFragment;
import com.draberix.stylebox.list.StyleBoxListFragment;
import com.draberix.view.LaunchActivity;
import com.draberix.view.PushDestination;
import com.draberix.view.WebViewFragment;
import com.draberix.view.products.ElasticSearchHelper;
import com.draberix.weeklystyle.WeeklyBaseFragment;

/**
 * Routes deep link urls and push notifications to the matching app screens.
 */
public class AppNavigator {

    private static final String TAG = AppNavigator.class.getSimpleName();

    /**
     * Returns true when a screen was opened or the link was passed on to MainActivity, and false
     * otherwise; the caller can then handle the link itself.
     */
    public static boolean processDigistyleUrl(Context context, String url) {

        PushDestination pushDestination = new PushDestination();

        // Search links win over product links: a url containing both "search" and "product" is
        // treated as a search.
        if(url.toLowerCase().contains("search") || url.contains("#!") ) {

            // The index comes from the lowercased copy but the substring is cut from the original,
            // so the query keeps its casing; for a path ending in "/Search/shoes" the query string
            // is "Search/shoes". Without "search" (only "#!"), the known host prefixes are
            // stripped and the rest is the query.
            int searchIndex = url.toLowerCase().lastIndexOf("search");
            if(searchIndex != -1)
                pushDestination.setQueryString(url.substring(searchIndex));
            else
                pushDestination.setQueryString(url.replace("http://www.storefront.example/", "").replace("https://www.storefront.example/", "").replace("http://storefront.example/", ""));

        } else if(url.toLowerCase().contains("product")) {

            try {
                // The product id is the text after the last hyphen; a path ending in
                // "-blue-shirt-4567" gives "4567", and a url with no hyphen gives the whole
                // trimmed url.
                String[] parts = url.trim().split("-");
                pushDestination.setProductId(parts[parts.length - 1]);
            } catch (Exception exp) {
                Log.e("LaunchActivity", "transform: " + exp.toString() );
            }

        }

        if (App.getInstance().getTopActivity() instanceof MainActivity) {
            // The product id is checked before the query string, though at most one of them is set
            // by the branches above.
            if(pushDestination.getProductId() != null) {
                MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(pushDestination.getProductId()));
                return true;
            } else if(pushDestination.getQueryString() != null) {
                MainActivity.getInstance().pushFragment(ProductListGateWay.searchByQueryString(pushDestination.getQueryString(), null));
                return true;
            }

        } else if (App.getInstance().getTopActivity() instanceof LaunchActivity) {
            // The link itself goes in the DEEP_LINK extra, which MainActivity routes.
            Intent intent = new Intent(context, MainActivity.class);
            // MainActivity is started with the original, unparsed url, so it repeats the routing
            // once it exists.
            intent.putExtra(MainActivity.DEEP_LINK, url);
            context.startActivity(intent);
            return true;
        }

        // Reached when the top activity is neither of the two handled ones, or when MainActivity
        // is on top but the link held neither a search nor a product.
        return false;
    }

    /**
     * Every failure, including a link type that is not an integer, is caught and logged, so a bad
     * notification opens nothing and does not crash.
     */
    public static void processDigistylePushNotification(NotificationModel notificationModel) {

        try {
            if(MainActivity.getInstance() == null)
                return;

            // The link type arrives as a string and is parsed here; a non-numeric value throws
            // NumberFormatException and lands in the catch below.
            switch (Integer.parseInt(notificationModel.getLinkType())) {
                case NotificationModel.TYPE_PRODUCT: //ProductDetail

                    MainActivity.getInstance().pushFragment(
                            ProductDetailsFragment.newInstance(notificationModel.getLinkValue()));

                    break;
                case NotificationModel.TYPE_PRODUCT_LIST: //Search

                    // Strips the same host prefixes as processDigistyleUrl, leaving the path and
                    // query to drive the product list search.
                    String searchQuery = notificationModel.getLinkValue()
                            .replace("http://www.storefront.example/", "")
                            .replace("https://www.storefront.example/", "")
                            .replace("http://storefront.example/", "");

                    MainActivity.getInstance().pushFragment(
                            ProductListGateWay.searchByQueryString(searchQuery, null));

                    break;
                case NotificationModel.TYPE_LANDING: //Web View

                    MainActivity.getInstance().pushFragment(
                            WebViewFragment.newInstance(notificationModel.getLinkValue()));

                    break;
                case NotificationModel.TYPE_CART: //My Cart

                    MainActivity.getInstance().pushFragment(
                            MainCartFragment.newInstance());

                    break;
                case NotificationModel.TYPE_PROFILE: //Profile

                    MainActivity.getInstance().pushFragment(
                            ProfileFragment.newInstance());


                    break;
                case NotificationModel.TYPE_CATEGORY: //Category Page

                    // The category title is looked up by url; if no category matches, no screen is
                    // pushed.
                    CategoryViewModel categoryViewModel = ElasticSearchHelper.findCategoryByUrl(notificationModel.getLinkValue());
                    if(categoryViewModel != null) {
                        MainActivity.getInstance().pushFragment(
                                MainCategoryFragment.newInstance(notificationModel.getLinkValue(), categoryViewModel.getTitle()));
                    }

                    break;
                case NotificationModel.TYPE_BRANDS: //Brand Detail

                    MainActivity.getInstance().pushFragment(
                            BrandsDetailsFragment.newInstance(notificationModel.getLinkValue()));

                    break;
                case NotificationModel.TYPE_WISH_LIST: //Favorite Product List

                    MainActivity.getInstance().pushFragment(NextPurchaseFragment.newInstance(true));

                    break;
                case NotificationModel.TYPE_BUNDLE: // StyleBoxes


                    MainActivity.getInstance().pushFragment(new StyleBoxListFragment());

                    break;
                case NotificationModel.TYPE_SPECIAL_OFFERS: // Special offers

                    MainActivity.getInstance().pushFragment(ProductListGateWay.searchByStatus(String.valueOf(12)));

                    break;
                case NotificationModel.TYPE_WEEKLY_STYLE: // WeeklyStyle

                    MainActivity.getInstance().pushFragment(WeeklyBaseFragment.newInstance(notificationModel.getLinkValue()));

                    break;
                // Unknown link types are ignored without logging.
                default: // Invalid state

                    break;
            }
        } catch (Exception exp) {
            Log.e(TAG, exp.getMessage() );
        }
    }
}
